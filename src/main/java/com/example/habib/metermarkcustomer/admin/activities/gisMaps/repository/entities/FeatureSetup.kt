/*
 * Room table feature_setup describing one kind of map feature, keyed by a string id, with its
 * label, color, type and drawing options.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.FeatureType
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.PointShape

/**
 * pointShape and strokeWidth are nullable; isCustomer and hasImage are plain boolean flags.
 */
@Entity(tableName = "feature_setup")
data class FeatureSetup (
    @PrimaryKey val id: String,
    val label: String,
    val color: String,
    val featureType: FeatureType,
    val pointShape: PointShape?,
    val strokeWidth: Float?,
    val isCustomer: Boolean,
    val hasImage: Boolean
)
