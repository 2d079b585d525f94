/*
 * The two geometry kinds a GIS feature can have: point or line string.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums

enum class FeatureType { POINT, LINE_STRING }
