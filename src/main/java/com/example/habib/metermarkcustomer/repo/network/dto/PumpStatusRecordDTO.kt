/*
 * Gson response body for a pump status request: the JSON "code" maps to statusCode, and the device
 * name and code come with the device's pump and OHT record lists.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class PumpStatusRecordDTO(
    @SerializedName("code")
    override val statusCode: StatusCode?,
    override val message: String?,
    val deviceName: String,
    val deviceCode: String,
    val resultList: List<PumpRecord>,
    val ohtList: List<OHTRecord>
) :ApiResponse
