/*
 * A customer's advance amount, identifiers, zone and ward; every text field may be null.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class AdvancePayableDTO(
    val customerName: String?,
    val customerNumber: String?,
    val oldSystemId: String?,
    val zone: String?,
    val ward: String?,
    val advanceAmount: Double
)
