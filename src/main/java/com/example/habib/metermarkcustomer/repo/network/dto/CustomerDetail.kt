/*
 * Holds one customer's profile as immutable values, each field given in both English and Nepali
 * form.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * Every property is a non-null String except photoUrl, so readers must handle a missing photo.
 */
data class CustomerDetail(
    val addressEnglish: String,
    val addressNepali: String,
    val citizenshipNumberEnglish: String,
    val citizenshipNumberNepali: String,
    val connectionDateEnglish: String,
    val connectionDateNepali: String,
    val mobileNumberEnglish: String,
    val mobileNumberNepali: String,
    val nameEnglish: String,
    val nameNepali: String,
    val numberEnglish: String,
    val numberNepali: String,
    val photoUrl: String?,
    val zoneEnglish: String,
    val zoneNepali: String
)
