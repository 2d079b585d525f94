/*
 * Describes one tank by its name, mqttKey, length, limits and current value.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class WaterTank(
    val tankName: String,
    val mqttKey: String,
    val lowerLimit: Double,
    val tankLength: Double,
    val upperLimit: Double,
    val currentValue: Double,
)
