/*
 * Holds latitude, longitude, zoom, tilt and bearing; each defaults to zero, so no argument is
 * required.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore

data class CameraPosStore(val lat: Double = 0.0, val lon: Double = 0.0, val zoom: Float = 0f, val tilt: Float = 0f,
    val bearing: Float =0f)
