/*
 * Request payload carrying an organisation id, with metermarkId defaulting to null when it is left
 * out.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class BreakDownReqDTO(
    val orgId: Int,
    val metermarkId: Int? = null
)
