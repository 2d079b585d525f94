/*
 * Plain tariff slab, not a Room entity: unit range, prices and fee.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

data class AllTariffDetail(
    val demandFee: Int,
    val description: String,
    val fromUnit: Int,
    val minimumPrice: Int,
    val perUnitPrice: Double,
    val toUnit: Int
)
