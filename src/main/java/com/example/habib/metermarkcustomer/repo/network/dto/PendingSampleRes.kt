/*
 * Response wrapper that carries a code, a message and a list of PendingSamples.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class PendingSampleRes(
    val code: String,
    val message: String,
    val resultList: List<PendingSamples>
)
