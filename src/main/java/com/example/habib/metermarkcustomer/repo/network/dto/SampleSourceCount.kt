/*
 * Pairs a testStatus string with an integer testCount as an immutable value.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class SampleSourceCount(
    val testCount: Int,
    val testStatus: String
)
