/*
 * A response shape that carries just a status code and an optional message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

/**
 * Gson fills statusCode from the JSON key "statusCode", "status" or "code", whichever is present.
 */
data class GenericResponse(
        @SerializedName(value = "statusCode", alternate = ["status", "code"])
        override val statusCode: StatusCode?,
        override val message: String?) : ApiResponse
