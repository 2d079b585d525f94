/*
 * Carries customer details; only customerNumber, name and zone are non-null, the rest may be null.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

data class CustomerDetails(
    val customerNumber: String,
    val name: String,
    val address: String?,
    val fatherName: String?,
    val zone: String,
    val ward: String?,
    val oldCustomerNumber: String?,
    val image: String?
)
