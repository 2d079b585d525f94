/*
 * Wraps a response code with a list of water quality readings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class WaterQualityResDTO(
    val code: String,
    val resultList: List<WaterQualityData>
)
