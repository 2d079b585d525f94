/*
 * Describes one feature type's setup: label, color, geometry kind, optional point shape and stroke
 * width, its property setups, and flags for customers and images.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.FeatureType
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.PointShape

data class FeatureSetupRes(
    val id: String,
    val label: String?,
    val color: String,
    val featureType: FeatureType,
    val pointShape: PointShape?,
    val propertySetups: List<PropertySetupRes>,
    val strokeWidth: Float?,
    val isCustomer: Boolean,
    val hasImage: Boolean
)
