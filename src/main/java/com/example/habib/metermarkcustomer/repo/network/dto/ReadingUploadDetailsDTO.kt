/*
 * Immutable payload for one reading upload; every value, including the unit, is a String.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingUploadDetailsDTO(
    val customerNumber: String,
    val organizationId: String,
    val readingYear: String,
    val readingMonth: String,
    val readingUnit: String
)
