/*
 * Pairs one customer type with one tap size, each given by id and labels, plus combined labels and
 * the list of tariff details.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class CustomerTypeAndTapSize(
    val allTariffDetails: List<AllTariffDetail>,
    val customerType: String,
    val customerTypeNp: String,
    val customerTypeAndTapSizeCombined: String,
    val customerTypeAndTapSizeCombinedNp: String,
    val customerTypeId: Int,
    val tapSize: String,
    val tapSizeNp: String,
    val tapSizeId: Int
)
