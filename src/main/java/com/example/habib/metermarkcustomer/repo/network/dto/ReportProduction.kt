/*
 * Holds one device's production report row as an immutable value.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * Loss is carried both as lossPercentage and lossUnit, and no field is nullable, so every value
 * must be present.
 */
data class ReportProduction(
        val concattedDevicename: String,
        val deviceName: String,
        val lossPercentage: Double,
        val lossUnit: Double,
        val nrwDeviceId: Int,
        val productionUnit: Double,
        val salesUnit: Double,
        val sourceName: String,
        val supplyUnit: Double
)
