/*
 * Wraps SourceCustomerTest entries as an ApiResponse, and Gson reads them from the "list" key.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

/**
 * The list elements are nullable, so readers of this list must allow for null entries.
 */
data class LabTestResDTO(
    @SerializedName("list") val list: List<SourceCustomerTest?>, override val statusCode: StatusCode?, override val message: String?
): ApiResponse
