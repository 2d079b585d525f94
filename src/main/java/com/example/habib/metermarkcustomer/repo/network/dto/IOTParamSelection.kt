/*
 * Immutable response value pairing a code and message with a list of Paramaters entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class IOTParamSelection(
    val code: String,
    val message: String,
    val paramList: List<Paramaters>
)
