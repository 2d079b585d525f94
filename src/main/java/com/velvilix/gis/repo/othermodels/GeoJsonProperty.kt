/*
 * Holds one property as an id, a display label and a text value.
 */
package com.velvilix.gis.repo.othermodels

data class GeoJsonProperty(
    val propertyId: String,
    val label: String,
    val value: String
)
