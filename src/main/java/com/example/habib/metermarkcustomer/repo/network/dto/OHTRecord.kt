/*
 * Holds a latest status string, a tank length, three limit values and a pump-automation flag.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class OHTRecord(
    val latestStatus: String,
    val lowerLimit: Double,
    val pumpAutomation: Boolean,
    val tankLength: Double,
    val thresholdLimit: Double,
    val upperLimit: Double
)
