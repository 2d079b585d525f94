/*
 * A zone or ward name with its total advance, as PayableZoneWardAdapter shows it.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class PayableZoneWardDTO(
    val displayName: String?,
    val totalAdvanceAmount: Double
)
