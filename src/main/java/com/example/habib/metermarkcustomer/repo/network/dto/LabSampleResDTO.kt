/*
 * Carries lab sample sources as an ApiResponse whose status code and message may be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

/**
 * Gson fills sourceCustomer from either a "source" or a "customer" JSON key.
 */
data class LabSampleResDTO(
    @SerializedName(value = "source", alternate = ["customer"])
    val sourceCustomer: List<SourceCustomer>, override val statusCode: StatusCode?, override val message: String?
): ApiResponse
