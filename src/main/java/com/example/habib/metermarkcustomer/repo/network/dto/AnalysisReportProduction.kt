/*
 * Holds one device's production, supply, sales and loss figures as read-only values, with no logic
 * of its own.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AnalysisReportProduction(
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
