package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities

/**
 * Pairs a customer number with a name; neither value can be null.
 */
data class CustomerData(
    val customerNo: String,
    val name: String
)
