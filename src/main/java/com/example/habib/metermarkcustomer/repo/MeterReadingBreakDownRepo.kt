/*
 * Fetches one meter mark's reading breakdown through safeApiCall, so the call runs on the IO
 * dispatcher and any failure comes back as an ApiResult instead of throwing.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.BreakDownReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingBreakDownDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class MeterReadingBreakDownRepo @Inject constructor(private val apiService: ApiService) {
    /**
     * ORGANIZATION_ID is parsed with toInt inside the safeApiCall block, so a non-numeric value
     * ends as GenericError with no code rather than a crash.
     */
    suspend fun getReadingBreakDown(meterMarkId: Int): ApiResult<ReadingBreakDownDTO> = safeApiCall {
        apiService.getReadingDetails(BreakDownReqDTO(BuildConfig.ORGANIZATION_ID.toInt(), meterMarkId))
    }
}
