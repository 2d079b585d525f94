/*
 * Fetches attendance details for one date through the injected ApiService, returning what
 * safeApiCall produces as an ApiResult of AttendanceDetails.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.admin.modelClass.AttendanceDetails
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class HrModuleRepo @Inject constructor(
    val apiService: ApiService
) {
    /**
     * attendanceDate is forwarded unparsed, so its format is the caller's concern.
     */
    suspend fun getAttendance(attendanceDate: String): ApiResult<AttendanceDetails> = safeApiCall {
        apiService.getAttendance(attendanceDate)
    }
}
