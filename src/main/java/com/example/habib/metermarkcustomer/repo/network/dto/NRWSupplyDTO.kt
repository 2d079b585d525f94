/*
 * Holds an analysis response: supply and consumption entry lists, their totals, a loss value, plus
 * code and message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NRWSupplyDTO(
    val analysisReportConsumption: List<AnalysisReportConsumption>,
    val analysisReportSupply: List<AnalysisReportSupply>,
    val code: String,
    val lossCalculate: Double,
    val message: String,
    val totalConsumption: Double,
    val totalSupply: Double
)
