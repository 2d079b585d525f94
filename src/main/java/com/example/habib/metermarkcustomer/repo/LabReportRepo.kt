/*
 * Wraps the calls of the injected ApiService for lab reports, pump status, lab samples and lab
 * tests, and runs each inside safeApiCall so that every method returns an ApiResult. Most requests
 * start with the organisation id, parsed from BuildConfig.ORGANIZATION_ID. The sample and test
 * lookups can also be scoped to a customer, using the "customerId" stored in the injected
 * SharedPreferences. Several methods reshape the raw response into the smaller type the caller
 * expects. The class keeps no state between calls.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.SharedPreferences

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabDashboardReport
import com.example.habib.metermarkcustomer.repo.network.dto.LabDetail
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestDetailsReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.PendingSampleRes
import com.example.habib.metermarkcustomer.repo.network.dto.PumpStatusRecordDTO
import com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer
import com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomerTest

import javax.inject.Inject

class LabReportRepo @Inject constructor(
    val apiService: ApiService,
    val sharedPreferences: SharedPreferences
) {
    /**
     * Packs the organisation id and the period selectors into a LabReportRequestDTO in the order
     * given. The nullable date, month, quarter and year values are passed through as they are, and
     * nothing here checks that they match periodicOrdinal.
     */
    suspend fun getLabReport(
        periodicOrdinal: Int,
        deviceId: Int,
        dateSelect: String?,
        monthSelect: Int?,
        quarterSelect: Int?,
        yearSelect: String?
    ): ApiResult<LabReportResponseDTO> {
        return safeApiCall {
            apiService.getLabReport(
                LabReportRequestDTO(
                    Integer.parseInt(BuildConfig.ORGANIZATION_ID),
                    periodicOrdinal,
                    deviceId,
                    dateSelect,
                    monthSelect,
                    quarterSelect,
                    yearSelect
                )
            )
        }
    }

    suspend fun getPumpStatusRecord(): ApiResult<PumpStatusRecordDTO> {
        return safeApiCall {
            apiService.getPumpStatusRecord()
        }
    }

    suspend fun togglePump(
        index: Int
    ): ApiResult<DeviceLogDTO> {
        return safeApiCall {
            // This call passes the organisation id as a string, while the other requests parse it
            // to an Int.
            apiService.togglePump(BuildConfig.ORGANIZATION_ID, index)
        }
    }

    /**
     * Only the sourceCustomer list is taken from the response, and the rest is discarded.
     */
    suspend fun getSampleSource(): ApiResult<List<SourceCustomer>> {
        return safeApiCall {
            val response = apiService.getLabSampleSource()
            response.sourceCustomer
        }
    }

    /**
     * When isCustomer is true, the stored "customerId" is sent, or -1 if none was saved; when it
     * is false, the customer field is null. The test methods below follow the same rule.
     */
    suspend fun getSampleCustomer(isCustomer: Boolean): ApiResult<List<SourceCustomer>> {
        return safeApiCall {
            val response = apiService.getLabSampleCustomer(
                LabReportReqDTO(
                    Integer.parseInt(BuildConfig.ORGANIZATION_ID),
                    if (isCustomer) sharedPreferences.getInt("customerId", -1) else null
                )
            )
            response.sourceCustomer
        }
    }

    suspend fun getTestSource(isCustomer: Boolean): ApiResult<List<SourceCustomerTest>> {
        return safeApiCall {
            val response = apiService.getLabTestSource(
                LabReportReqDTO(
                    Integer.parseInt(BuildConfig.ORGANIZATION_ID),
                    if (isCustomer) sharedPreferences.getInt("customerId", -1) else null
                )
            )
            // Null entries are dropped, and each remaining item is copied with isSource set to
            // true, so every item records which endpoint supplied it.
            response.list.mapNotNull { it?.copy(isSource = true) }
        }
    }

    suspend fun getTestCustomer(isCustomer: Boolean): ApiResult<List<SourceCustomerTest>> {
        return safeApiCall {
            val response = apiService.getLabTestCustomer(
                LabReportReqDTO(
                    Integer.parseInt(BuildConfig.ORGANIZATION_ID),
                    if (isCustomer) sharedPreferences.getInt("customerId", -1) else null
                )
            )
            // This uses the same filtering as getTestSource, but the items are marked with
            // isSource = false.
            response.list.mapNotNull { it?.copy(isSource = false) }
        }
    }

    /**
     * The organisation id and the chosen lab id form the request, and only the labDetail part of
     * the response is returned.
     */
    suspend fun getLabDetails(selectedLabId: Int): ApiResult<LabDetail> {
        return safeApiCall {
            val response = apiService.getLabTestDetails(
                LabTestDetailsReqDTO(
                    Integer.parseInt(BuildConfig.ORGANIZATION_ID),
                    selectedLabId
                )
            )
            response.labDetail
        }
    }

    suspend fun getLabDashboardReport(): ApiResult<LabDashboardReport> {
        return safeApiCall {
            val response = apiService.getLabDashboard()
            // Builds a LabDashboardReport from just three fields of the dashboard response.
            LabDashboardReport(
                response.frequencyWiseTest,
                response.sample,
                response.sourceSample
            )

        }
    }

    suspend fun getPendingSamples(date: String?): ApiResult<PendingSampleRes> {
        return safeApiCall {
            // fetch raw response from ApiService
            val resDto = apiService.getPendingSamples(date)

            // Copies code, message and resultList into a new PendingSampleRes; a null date is
            // forwarded unchanged to the request.
            PendingSampleRes(
                code = resDto.code,
                message = resDto.message,
                resultList = resDto.resultList

            )
        }
    }

}
