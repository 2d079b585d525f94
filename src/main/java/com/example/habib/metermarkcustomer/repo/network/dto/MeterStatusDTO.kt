/*
 * Wraps a response code and message around a list of meter statuses.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class MeterStatusDTO(
    val code: String,
    val message: String,
    val resultList: List<MeterStatus>
)
