/*
 * A zone or ward label with its unit, tariff, event, EMI and advance sums.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class ZoneWardDTO(
    val displayValue: String?,
    val unitSum: Double,
    val tariffSum: Double,
    val eventSum: Double,
    val emiSum: Double,
    val advanceSum: Double
)
