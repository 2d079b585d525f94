/*
 * Identifies a schedule by numeric id and name, alongside its weekCount.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Schedule(
        val id: Int,
        val scheduleName: String,
        val weekCount: Int
)
