/*
 * Fetches the schedule list and one schedule's details through safeApiCall, so each call runs on
 * the IO dispatcher and returns an ApiResult instead of throwing. Unlike MeterReadingBreakDownRepo
 * and ReadUnreadReportRepo, it passes BuildConfig.ORGANIZATION_ID unparsed, so no number
 * conversion can fail here.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingScheduleReportResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WaterScheduleDetailDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

/**
 * Water distribution schedules: the list of schedules, then one schedule's week by its master id.
 */
class ReadingScheduleRepo @Inject constructor(private val apiService: ApiService) {
    suspend fun getScheduleList(): ApiResult<ReadingScheduleReportResDTO> = safeApiCall {
        apiService.getScheduleList(BuildConfig.ORGANIZATION_ID)
    }

    suspend fun getScheduleDetails(masterId: Int): ApiResult<WaterScheduleDetailDTO> = safeApiCall {
        apiService.getScheduleDetails(BuildConfig.ORGANIZATION_ID, masterId)
    }
}
