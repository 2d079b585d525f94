/*
 * Carries consumption and production report rows with their totals, a loss figure, and a response
 * code and message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NRWConsumptionDTO(
    val analysisReportConsumption: List<ReportConsumption>,
    val analysisReportProduction: List<ReportProduction>,
    val code: String,
    val lossCalculate: Double,
    val message: String,
    val totalConsumption: Double,
    val totalProduction: Double
)
