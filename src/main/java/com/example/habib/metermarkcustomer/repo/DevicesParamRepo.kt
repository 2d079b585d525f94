/*
 * Loads the device parameter selection from the injected ApiService in a single suspend call,
 * returning the result wrapped by safeApiCall as an ApiResult.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamSelection
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class DevicesParamRepo @Inject constructor(
    val apiService: ApiService
) {
    suspend fun getDeviceParams(): ApiResult<IOTParamSelection> =
        safeApiCall { apiService.getDevicesParam() }
}
