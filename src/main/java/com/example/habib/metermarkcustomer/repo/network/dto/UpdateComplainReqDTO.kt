/*
 * Request body for updating one complaint; status and date are plain strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class UpdateComplainReqDTO(
    val complainId: Long,
    val status: String,
    val description: String,
    val date: String
)
