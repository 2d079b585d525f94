/*
 * Has the same shape as the consumption result but sets production against supply; both lists use
 * the AnalysisReportProduction row type.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NRWProductionDTO(
    val analysisReportProduction: List<AnalysisReportProduction>,
    val analysisReportSupply: List<AnalysisReportProduction>,
    val code: String,
    val lossCalculate: Double,
    val message: String,
    val totalProduction: Double,
    val totalSupply: Double
)
