package com.example.habib.metermarkcustomer.repo.local.db.entities

/**
 * order is held apart from id. Data-class equality still compares all four fields.
 */
data class SalientFeatures(
    val id: Int,
    val order: Int,
    val header: String,
    val message: String
)
