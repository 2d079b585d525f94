/*
 * Holds a consumption response: report entries, code, message and total consumption.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ConsumptionDetails(
    val analysisReportConsumption: List<ReportConsumption>,
    val code: String,
    val message: String,
    val totalConsumption: Double,
    )
