package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

/**
 * GIS login answer: the session token and whether the organisation runs the billing system whose
 * customers the map may link.
 */
data class LoginRes(
    val token: String?,
    val isWaterMark: Boolean?
)
