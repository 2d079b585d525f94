/*
 * Bundles a status, calculation type, water flag, and the customer-type and tap-size option lists.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class CustomerTapTypeDTO(
    val status: Int,
    val calculationType: String,
    val customerType: List<CustomerType>,
    val tapSize: List<TapSize>,
    val water: Boolean
)
