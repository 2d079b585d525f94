/*
 * A complaint type: a numeric id paired with its text label.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ComplainType(
    val id: Int,
    val type: String
)
