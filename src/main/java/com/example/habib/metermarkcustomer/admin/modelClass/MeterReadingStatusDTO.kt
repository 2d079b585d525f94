package com.example.habib.metermarkcustomer.admin.modelClass

import java.io.Serializable

/**
 * One meter-status summary row; echoed back as the breakdown request's meterStatusSummary.
 */
data class MeterReadingStatusDTO(
    val statusType: String?,
    val count: Int,
    val amount: Double
) : Serializable
