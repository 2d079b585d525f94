/*
 * One stock item's closing quantity, rate and amount, with its name, code and categories.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class ClosingStockDTO(
    val name: String?,
    val code: String?,
    val category: String?,
    val subCategory: String?,
    val closingQty: Double,
    val rate: Double,
    val amount: Double
)
