/*
 * Bundles a complaint's status entries, its detail record and its image strings with the
 * ApiResponse message and status code.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class ComplainBreakdownResDTO(
    override val message: String,
    val resultList : List<ComplainBreakdown>,
    val complainDetail: CustomerComplain,
    val imageList: List<String>,
    @SerializedName("code")
    override val statusCode: StatusCode?
) : ApiResponse
