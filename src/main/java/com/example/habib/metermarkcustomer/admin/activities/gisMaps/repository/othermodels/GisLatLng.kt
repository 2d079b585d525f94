/*
 * A plain latitude and longitude pair, separate from the Maps library's LatLng class.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.othermodels

data class GisLatLng(val latitude: Double, val longitude: Double)
