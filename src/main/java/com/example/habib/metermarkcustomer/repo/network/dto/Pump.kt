/*
 * Immutable pump state; its position is a Double, and its status is a plain string, not an enum.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Pump(
    val mqttKey: String,
    val pumpName: String,
    val pumpPosition: Double,
    val status: String
)
