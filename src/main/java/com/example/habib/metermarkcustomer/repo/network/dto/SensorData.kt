/*
 * Holds one sensor reading, with paramValue and timeFormat both kept as strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class SensorData(
    val paramValue: String,
    val timeFormat: String
)
