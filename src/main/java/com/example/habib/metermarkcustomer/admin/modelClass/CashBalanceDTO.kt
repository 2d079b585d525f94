/*
 * A cash account's closing balance with its nullable account name.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class CashBalanceDTO(
    val accountName: String?,
    val closingBalance: Double
)
