/*
 * Identifies one lab within an organization by their integer ids.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabTestDetailsReqDTO(
    val organizationId: Int,
    val labId: Int
)
