/*
 * One consumption point: a fractional unit amount paired with its reading month as a String.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReportConsumption(
    val consumeUnit: Double,
    val readingMth: String)
