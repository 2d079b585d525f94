/*
 * Counts for one period: total, pending and tested.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class FrequencyCount(
    val countTotal: Int,
    val pendingCount: Int,
    val period: String,
    val testedCount: Int
)
