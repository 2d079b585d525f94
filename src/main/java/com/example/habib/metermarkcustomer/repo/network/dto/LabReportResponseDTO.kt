/*
 * Holds a lab report reply with a code, the report list and a message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabReportResponseDTO(
    val code: String,
    val labReportList: List<LabReport>,
    val message: String
)
