/*
 * Complaint list response that does not implement ApiResponse and keeps code as a plain String.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ComplaintResDTO(
    val code: String,
    val complainList: List<Complain>,
    val message: String
)
