/*
 * One dated entry whose average is numeric while its max and min are strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Data(
    val eventDate: String,
    val paramValueAvg: Double,
    val paramValueMax: String,
    val paramValueMin: String
)
