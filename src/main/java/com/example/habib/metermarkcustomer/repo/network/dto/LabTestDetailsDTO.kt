/*
 * Holds a lab detail reply with a code, a single LabDetail and a message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabTestDetailsDTO(
    val code: String,
    val labDetail: LabDetail,
    val message: String
)
