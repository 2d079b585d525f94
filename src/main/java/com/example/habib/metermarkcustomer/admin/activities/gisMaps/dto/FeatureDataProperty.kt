/*
 * Groups a feature's properties: customerId and images may be null, while propertySetup is a
 * required GeoJsonProperty list.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

import com.velvilix.gis.repo.othermodels.GeoJsonProperty

data class FeatureDataProperty(val customerId: String?, val images: List<String>?,
                               val propertySetup: List<GeoJsonProperty>
)
