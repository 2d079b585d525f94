/*
 * Lab report query: organization, periodic ordinal and device ids are required, while the date,
 * month, quarter and year selections default to null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabReportRequestDTO(
    val organizationId: Int,
    val periodicOrdinal: Int,
    val deviceId: Int,
    val dateSelect: String? = null,
    val monthSelect: Int? = null,
    val quarterSelect: Int? = null,
    val yearSelect: String? = null

)
