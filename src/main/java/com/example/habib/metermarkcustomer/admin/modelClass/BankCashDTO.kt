/*
 * One detail label with its amount; the label may be null.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class BankCashDTO(
    val detail: String?,
    val amount: Double
)
