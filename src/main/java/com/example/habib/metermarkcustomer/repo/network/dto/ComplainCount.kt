/*
 * Pairs a count with the ComplainStatus that it counts.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ComplainCount(
    val trackCount: Int,
    val trackName: ComplainStatus
)
