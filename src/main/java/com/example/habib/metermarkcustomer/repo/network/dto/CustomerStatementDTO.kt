/*
 * Describes one statement transaction, with mutable fields and its list of detail rows.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class CustomerStatementDTO(
    var transactionId: Int,
    var date: String,
    var amount: Double,
    var referenceNo: String,
    var detail: List<DetailBean>
)
