/*
 * Holds a labelled list of zones, with English and Nepali display labels.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ZoneDTO(
    val displayLabelEnglish: String,
    val displayLabelNepali: String,
    val label: String,
    val zones: List<Zone>
)
