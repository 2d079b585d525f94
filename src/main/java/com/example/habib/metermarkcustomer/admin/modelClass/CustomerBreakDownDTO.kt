/*
 * One customer's identifiers, mobile, zone, ward and type with a charge amount; text fields may be
 * null.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class CustomerBreakDownDTO(
    val fullName: String?,
    val newCustomerNumber: String?,
    val oldCustomerId: String?,
    val mobileNumber: String?,
    val zone: String?,
    val ward: String?,
    val customerType: String?,
    val chargeAmount: Double
)
