/*
 * Describes one statement row, with debit, credit and balance amounts, its dates, description and
 * remarks, plus flags for opening rows, migrated readings and whether receipt selection is
 * disabled.
 */
package com.example.habib.metermarkcustomer.activities.customer.modelclass

data class StatementList(
    val balance: Double,
    val billingType: Int,
    val createdDate: String,
    val credit: Double,
    val dailyTableId: Int,
    val date: String,
    val debit: Double,
    val description: String,
    val disableReceiptSelection: Boolean,
    val entrySource: String,
    val openingRow: Boolean,
    val readingAndPaidFromMigration: Boolean,
    val receiptIndex: Int,
    val remarks: String
)
