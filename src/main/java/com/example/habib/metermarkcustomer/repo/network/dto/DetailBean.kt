/*
 * Holds one detail line: an amount, its type, unit and description, all mutable.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class DetailBean(
    var amount: Double,
    var type: String,
    var unit: Int,
    var description: String
)
