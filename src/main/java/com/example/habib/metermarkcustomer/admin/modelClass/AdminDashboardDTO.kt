package com.example.habib.metermarkcustomer.admin.modelClass

import java.io.Serializable

/**
 * One collection-summary row (per payment mode); echoed back as the breakdown request's summary.
 */
data class AdminDashboardDTO(
    val paymentMode: String?,
    val count: Int,
    val amount: Double
) : Serializable
