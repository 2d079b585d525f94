/*
 * An item's opening stock, the purchase, sales, return and consumption quantities named Between,
 * and the available quantity.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class StockDetailSummaryDTO(
    val itemName: String?,
    val openingStock: Double,
    val purchaseBetween: Double,
    val purchaseReturnBetween: Double,
    val salesBetween: Double,
    val salesReturnBetween: Double,
    val consumeBetween: Double,
    val available: Double
)
