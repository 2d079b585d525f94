/*
 * Holds the same nine values as AnalysisReportProduction, in the same order, as read-only data
 * without logic.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AnalysisReportSupply (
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
