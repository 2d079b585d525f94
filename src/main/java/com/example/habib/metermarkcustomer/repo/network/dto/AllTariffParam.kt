/*
 * Groups customer type and tap size entries for one month and year.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AllTariffParam(
    val customerTypeAndTapSize: List<CustomerTypeAndTapSize>,
    val month: String,
    val year: String,
    val yearMonth: Int
)
