/*
 * Groups a statement's customer, meter and location details, a grand total and StatementBean lines
 * in non-null, reassignable properties.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class BillingStatementDTO(
    var code: String ,
    var message: String,
    var grandTotal: Double,
    var customerName: String,
    var merchant: String,
    var name: String,
    var address: String,
    var meterno: String,
    var meterstatus: Int,
    var zone: String,
    var ward: String,
    var type: String,
    var statement: List<StatementBean>
    )
