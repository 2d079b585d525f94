package com.example.habib.metermarkcustomer.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Status of an ApiResponse, read from its "code"/"status"/"statusCode" key; unknown values are null.
 */
enum class StatusCode {
    @SerializedName(value = "1", alternate = ["WM200", "200", "SUCCESS"]) SUCCESS,
    @SerializedName(value = "0", alternate = ["FAILED", "ERROR"]) FAILED
}
