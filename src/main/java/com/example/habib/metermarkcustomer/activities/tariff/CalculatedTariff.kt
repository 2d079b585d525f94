package com.example.habib.metermarkcustomer.activities.tariff

/**
 * The bill for one reading of the range table.
 */
data class CalculatedTariff(val unit: Int, val amount: Double)
