/*
 * A bank account's closing balance, with nullable bank and account names.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class BankBalanceDTO(
    val bankName: String?,
    val accountName: String?,
    val closingBalance: Double
)
