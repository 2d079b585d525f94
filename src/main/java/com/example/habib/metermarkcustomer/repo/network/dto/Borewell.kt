/*
 * Carries one borewell's depth, name, key, sensor position and current reading as immutable
 * values.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Borewell(
    val borewellDepth: Double,
    val borewellName: String,
    val mqttKey: String,
    val sensorPosition: Double,
    val currentValue: Double
)
