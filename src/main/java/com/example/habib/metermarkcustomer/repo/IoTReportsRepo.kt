/*
 * Forwards IoT report requests to the injected ApiService inside safeApiCall, so every public
 * method here returns an ApiResult. Parameter lists, device setup and the water quality report are
 * plain fetches that take no arguments. Sensor logs are fetched by building a DeviceLogRequestDTO
 * from a selected parameter, a from/to date pair and a TimeFrame. Two overloads, one for a
 * top-level Param and one for a SubParam, build the same request.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.admin.activities.iot.TimeFrame
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.IotDeviceSetupRes
import com.example.habib.metermarkcustomer.repo.network.dto.Param
import com.example.habib.metermarkcustomer.repo.network.dto.SubParam
import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityResDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class IoTReportsRepo @Inject constructor(
    val apiService: ApiService,
    @ApplicationContext val context: Context
) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val gson = Gson()

    suspend fun getIoTParams(): ApiResult<IOTParamsDTO> = safeApiCall {
        apiService.getIoTParams()
    }

    suspend fun getSensorData(
        selectedParam: Param,
        from: String,
        to: String,
        timeFrame: TimeFrame
    ): ApiResult<DeviceLogDTO> = safeApiCall {
        // The organization id is a fixed value here, not taken from selectedParam. from and to are sent
        // unformatted, and timeFrame is sent as its index.
        apiService.getSensorData(
            DeviceLogRequestDTO(
                organizationId = (Integer.parseInt(BuildConfig.ORGANIZATION_ID)),
                paramName = selectedParam.paramCode,
                searchIndex = timeFrame.index,
                fromDate = from,
                toDate = to
            )
        )
    }

    /**
     * Overload for a SubParam: only its paramCode is read, so the request has the same fields as
     * the Param version, including the same fixed organization id.
     */
    suspend fun getSensorData(
        selectedParam: SubParam,
        from: String,
        to: String,
        timeFrame: TimeFrame
    ): ApiResult<DeviceLogDTO> = safeApiCall {
        // Integer.parseInt runs on every call and throws NumberFormatException if ORGANIZATION_ID
        // is not a plain integer. That throw happens inside the safeApiCall block.
        apiService.getSensorData(
            DeviceLogRequestDTO(
                organizationId = (Integer.parseInt(BuildConfig.ORGANIZATION_ID)),
                paramName = selectedParam.paramCode,
                searchIndex = timeFrame.index,
                fromDate = from,
                toDate = to
            )
        )
    }

    suspend fun getIoTDeviceSetup(): ApiResult<IotDeviceSetupRes> = safeApiCall {
        apiService.getIoTDeviceSetup()
    }

    suspend fun getWaterQualityReport(): ApiResult<WaterQualityResDTO> = safeApiCall {
        apiService.getWaterQualityReport()
    }
}
