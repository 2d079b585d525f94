/*
 * Holds the customer and meter data from a login, plus a list of AllowedPaymentGateway entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * Unlike CustomerDetail, photoUrl here cannot be null.
 */
data class CustomerLoginDTO(
    val address: String,
    val customerId: Int,
    val customerNo: String,
    val meterId: Int,
    val name: String,
    val oldSystemId: String,
    val photoUrl: String,
    val serialNumber: String,
    val status: Int,
    val statusEnum: String,
    val allowedPaymentGateways: List<AllowedPaymentGateway>,
    val water: Boolean
)
