/*
 * Unit and loss figures for one device; only sourceName is declared nullable.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class UnbilledConsumption(
    val lossPercentage: Double,
    val lossUnit: Double,
    val nrwDeviceId: Int,
    val productionUnit: Double,
    val salesUnit: Double,
    val sourceName: String?,
    val supplyUnit: Double
)
