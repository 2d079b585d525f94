/*
 * Mutable data class holding one past meter reading with its units, tariff amount and payment
 * status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingHistoryDTO(
    var year: String,
    var month: String,
    var previousUnit: Int,
    var currentUnit: Int,
    var consumedUnit: Int,
    var readingDate: String,
    var tariffAmount: Double,
    var paid: String,
    var readingId: Int
)
