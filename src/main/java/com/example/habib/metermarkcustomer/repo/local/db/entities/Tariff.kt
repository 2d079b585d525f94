package com.example.habib.metermarkcustomer.repo.local.db.entities

/**
 * Tariff period with nested size entries; yearMonth is numeric while month and year stay strings.
 */
data class Tariff (
    val id: Int,
    val yearMonth:Int,
    val month: String,
    val year: String,
    val customerTypeAndTapSize: List<CustomerTypeAndTapSize>
)
