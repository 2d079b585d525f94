/*
 * Room table feature_data holding captured map features, each with a setup id, a feature type, a
 * nullable point and a nullable line of GisLatLng values, a property list, and an optional
 * customer number and image list.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.velvilix.gis.repo.othermodels.GeoJsonProperty
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.FeatureType
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.othermodels.GisLatLng
import java.util.Date

/**
 * The id defaults to 0, so Room assigns a new key on insert; uploaded defaults to null.
 */
@Entity(tableName = "feature_data")
data class FeatureData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val featureSetupId: String,
    val featureType: FeatureType,
    val point: GisLatLng?,
    val lineString: List<GisLatLng>?,
    val properties: List<GeoJsonProperty>,
    val customerNo: String?,
    val images: List<String>?,
    val uploaded: Date? = null
)
