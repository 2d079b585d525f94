/*
 * Holds one parameter's observed value next to its lower and upper limits, with units, category,
 * period and remarks as text.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class BreakDown(
    val category: String,
    val lowerLimit: Double,
    val observeValue: Double,
    val paramName: String,
    val periodic: String,
    val remarks: String,
    val units: String,
    val upperLimit: Double
)
