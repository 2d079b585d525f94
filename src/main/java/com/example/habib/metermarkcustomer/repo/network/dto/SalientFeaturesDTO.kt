/*
 * Wraps a list of local SalientFeatures database entities together with an integer status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures

data class SalientFeaturesDTO(
    val aboutUsDetails: List<SalientFeatures>,
    val status: Int
)
