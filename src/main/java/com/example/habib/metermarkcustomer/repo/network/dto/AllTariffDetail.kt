/*
 * Describes one tariff band by its unit range, per-unit price, minimum price and demand fee.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AllTariffDetail(
    val demandFee: Double,
    val description: String,
    val fromUnit: Double,
    val minimumPrice: Double,
    val perUnitPrice: Double,
    val toUnit: Double
)
