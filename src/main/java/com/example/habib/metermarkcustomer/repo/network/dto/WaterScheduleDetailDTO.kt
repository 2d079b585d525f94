/*
 * Carries a list of schedule parts and exposes its status code and message through ApiResponse.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class WaterScheduleDetailDTO(
    @SerializedName("code") override val statusCode: StatusCode?,
    override val message: String?,
    val resultList: List<SchedulePart>
) : ApiResponse
