/*
 * Unit figures for one source and nrwDeviceId: production, supply, sales and loss, with loss also
 * given as a percentage.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Consumption(
    val lossPercentage: Double,
    val lossUnit: Double,
    val nrwDeviceId: Int,
    val productionUnit: Double,
    val salesUnit: Double,
    val sourceName: String,
    val supplyUnit: Double
)
