/*
 * Response carrying a list of per-status counts alongside the ApiResponse status code and a
 * message that may be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class ComplainCountResDTO(
    val countList: List<ComplainCount>,
    @SerializedName("code")
    override val statusCode: StatusCode?,
    override val message: String?
) : ApiResponse
