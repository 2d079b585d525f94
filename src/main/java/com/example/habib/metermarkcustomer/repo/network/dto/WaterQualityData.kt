/*
 * Holds one source's water quality reading and its limit range.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class WaterQualityData(
    val sourceName: String,
    val iotParam: String,
    val labParam: String,
    val latestRecord: String?,
    val lowerLimit: Double,
    val upperLimit: Double
) {
    /**
     * A null or non-numeric latestRecord yields 0.0.
     */
    fun latest(): Double {
        return latestRecord?.toDoubleOrNull() ?: 0.0
    }
}
