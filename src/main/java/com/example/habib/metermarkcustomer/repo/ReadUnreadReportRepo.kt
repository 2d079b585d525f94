/*
 * Loads the report's filter lists and the report itself, each through safeApiCall on the IO
 * dispatcher. getReadUnreadReport also copies the report's read and unread lists into shared
 * preferences before returning it, so a reader of those keys sees the lists of the most recent
 * successful report.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.MeterStatusDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WardDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ZoneDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Monthly read/unread report with its filters (zones, wards, meter statuses). The last report's
 * read and unread lists are kept as JSON under AppText.readJson / AppText.unreadJson for the
 * details screen.
 */
class ReadUnreadReportRepo @Inject constructor(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) {
    suspend fun getZones(): ApiResult<ZoneDTO> = safeApiCall { apiService.getZones() }

    suspend fun getWards(): ApiResult<WardDTO> = safeApiCall { apiService.getWards() }

    suspend fun getMeterStatus(): ApiResult<MeterStatusDTO> = safeApiCall { apiService.getMeterStatus() }

    suspend fun getReadUnreadReport(
        year: String,
        month: Int,
        zoneId: Int,
        wardId: Int,
        meterStatusList: List<Int>
    ): ApiResult<ReadUnreadDTO> = safeApiCall {
        // The organization id is parsed with toInt inside the safeApiCall block, so a non-numeric
        // value becomes GenericError rather than a crash.
        val report = apiService.getReadUnreadReport(
            ReadUnreadReqDTO(BuildConfig.ORGANIZATION_ID.toInt(), year, month, zoneId, wardId, meterStatusList)
        )
        val gson = Gson()
        // This runs only after the call has returned. On an HTTP or network error, safeApiCall
        // catches the exception first, so both keys keep the previous report's lists. edit without
        // commit=true applies the write asynchronously.
        sharedPreferences.edit {
            putString(AppText.readJson, gson.toJson(report.readList))
            putString(AppText.unreadJson, gson.toJson(report.unreadList))
        }
        // The report is returned unchanged; the JSON copies are only a side effect.
        report
    }
}
