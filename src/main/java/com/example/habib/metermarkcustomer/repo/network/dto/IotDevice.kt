/*
 * Immutable device record holding a code, a name and an integer level sensor position.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class IotDevice(
    val deviceCode: String,
    val deviceName: String,
    val levelSensorPosition: Int
)
