/*
 * Response carrying a list of CustomerComplain records; it implements ApiResponse, and Gson maps
 * the JSON field "code" onto the nullable statusCode.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class NewComplainResDTO(
        @SerializedName("code")
        override val statusCode: StatusCode?,
        override val message: String,
        val resultList: List<CustomerComplain>
) : ApiResponse
