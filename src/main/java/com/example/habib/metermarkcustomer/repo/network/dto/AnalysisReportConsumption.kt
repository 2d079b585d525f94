/*
 * Holds one reading month's consumed units and amount, both as doubles.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AnalysisReportConsumption(val consumeUnit: Double, val amount: Double, val readingMth: String)
