/*
 * Immutable unit and loss figures for one named source, tied to an Int device id; nothing is
 * computed here.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Production(
    val lossPercentage: Double,
    val lossUnit: Double,
    val nrwDeviceId: Int,
    val productionUnit: Double,
    val salesUnit: Double,
    val sourceName: String,
    val supplyUnit: Double
)
