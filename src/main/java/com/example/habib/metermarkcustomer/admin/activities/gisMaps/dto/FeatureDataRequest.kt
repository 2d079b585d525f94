/*
 * Describes a feature to send, with its type, geometry and properties.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.FeatureType

data class FeatureDataRequest(
    val featureTypeId: String,
    val featureType: FeatureType,
    val point: List<Double>?,
    val lineString: List<List<Double>>?,
    val properties: FeatureDataProperty
    )
