/*
 * Mutable holder for payment request values; every field is a var, and only billAmount is numeric.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class PaymentRequestDataDTO(
    var merchantKey: String,
    var merchantSecret: String,
    var uniqueId: String,
    var headerUser: String,
    var billAmount: Double

)
