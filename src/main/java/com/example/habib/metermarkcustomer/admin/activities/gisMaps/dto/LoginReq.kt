/*
 * Request body that carries login credentials and a flag marking the client as mobile.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

data class LoginReq(
    val username: String,
    val password: String,
    val isMobile: Boolean,
)
