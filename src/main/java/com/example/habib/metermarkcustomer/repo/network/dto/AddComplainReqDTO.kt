/*
 * Request body for filing a complaint; Gson sends these field names.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AddComplainReqDTO(
    val date: String,
    val customerId: Int,
    val municipalityId: Int,
    val complaintId: Int,
    val description: String
)
