/*
 * Groups one customer type with one tap size, each in two string forms, plus a combined label and
 * its tariff details.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

data class CustomerTypeAndTapSize(
    val allTariffDetails: List<AllTariffDetail>,
    val customerType: String,
    val customerTypeNp: String,
    val customerTypeAndTapSizeCombined: String,
    val customerTypeAndTapSizeCombinedNp: String,
    val tapSize: String,
    val tapSizeNp: String)
