/*
 * Holds one parameter as a code paired with its name.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Param(
    val paramCode: String,
    val paramName: String
)
