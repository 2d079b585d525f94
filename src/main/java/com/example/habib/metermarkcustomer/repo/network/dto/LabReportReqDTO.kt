/*
 * Carries an organization id and an optional customer id that defaults to null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabReportReqDTO(
    val organizationId: Int,
    val customerId: Int? = null

)
