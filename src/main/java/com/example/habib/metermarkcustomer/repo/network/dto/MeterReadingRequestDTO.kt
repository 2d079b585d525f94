/*
 * Meter reading query for an organization id held as a string, with optional from and to dates and
 * an optional status summary.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingStatusDTO

data class MeterReadingRequestDTO(
    val orgId: String,
    val fromDate: String?,
    val toDate: String?,
    val meterStatusSummary: MeterReadingStatusDTO?
)
