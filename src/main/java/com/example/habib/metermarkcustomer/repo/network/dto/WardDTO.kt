/*
 * Holds a labelled list of wards, with English and Nepali display labels.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class WardDTO(
    val displayLabelEnglish: String,
    val displayLabelNepali: String,
    val label: String,
    val wards: List<Ward>
)
