/*
 * Response value with a code, a message that may be null, and a list of Param entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class IOTParamsDTO(
    val code: String,
    val message: String?,
    val paramList: List<Param>
)
