/*
 * Fetches report data for the app by forwarding each suspend method's arguments to the matching
 * ApiService request, with BuildConfig.ORGANIZATION_ID added. Each request is passed as a lambda
 * to safeApiCall, so callers get an ApiResult rather than a raw response. The methods share no
 * state beyond the injected ApiService, so they need no call order.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.ConsumptionDetails
import com.example.habib.metermarkcustomer.repo.network.dto.FiscalYearDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWConsumptionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWProductionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWReportDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWSupplyDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall

import javax.inject.Inject

/**
 * Every request sends the organisation id as its first argument.
 */
class NRWRepo @Inject constructor(val apiService: ApiService) {
    /**
     * Needs no input besides the build-time organisation id, so it can run before any fiscal-year
     * id is known.
     */
    suspend fun getFiscalYear(): ApiResult<FiscalYearDTO> {
        return safeApiCall(call = {
            apiService.getFiscalYearList(
                BuildConfig.ORGANIZATION_ID
            )
        })
    }

    /**
     * type and data are forwarded as given, with no checks here, and sent in the order type, fyId,
     * data.
     */
    suspend fun getNRWReport(type:String, fyId:Int, data:String): ApiResult<NRWReportDTO> {
        return safeApiCall(call = {
            apiService.getNRWReport(
                BuildConfig.ORGANIZATION_ID,
                type,
                fyId,
                data
            )
        })
    }

    /**
     * This and the three methods below take the same (fyId, monthIndex) pair and differ only in
     * endpoint and result type. monthIndex is sent unchanged, so its base and range must match
     * what the server endpoint expects.
     */
    suspend fun getProductionReport(fyId:Int, monthIndex:Int): ApiResult<NRWProductionDTO> {
        return safeApiCall(call = {
            apiService.getProductionReport(
                BuildConfig.ORGANIZATION_ID,
                fyId,
                monthIndex
            )
        })
    }

    suspend fun getConsumptionReport(fyId:Int, monthIndex:Int): ApiResult<NRWConsumptionDTO> {
        return safeApiCall(call = {
            apiService.getConsumptionReport(
                BuildConfig.ORGANIZATION_ID,
                fyId,
                monthIndex
            )
        })
    }

    suspend fun getSupplyReport(fyId:Int, monthIndex:Int): ApiResult<NRWSupplyDTO> {
        return safeApiCall(call = {
            apiService.getSupplyReport(
                BuildConfig.ORGANIZATION_ID,
                fyId,
                monthIndex
            )
        })
    }

    /**
     * Same arguments as the monthly reports, but the result type is ConsumptionDetails.
     */
    suspend fun getConsumptionDetails(fyId:Int, monthIndex:Int): ApiResult<ConsumptionDetails> {
        return safeApiCall(call = {
            apiService.getConsumptionDetails(
                BuildConfig.ORGANIZATION_ID,
                fyId,
                monthIndex
            )
        })
    }
}
