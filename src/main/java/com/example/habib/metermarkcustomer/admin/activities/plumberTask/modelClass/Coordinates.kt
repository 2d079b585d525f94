/*
 * Holds a latitude and longitude pair as doubles for one location.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.modelClass

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
