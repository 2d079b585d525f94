/*
 * Wraps one customer's details together with the response's status code and message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class CustomerProfileDTO(
    val customerDetail: CustomerDetail,
    val message: String,
    val status: Int
)
