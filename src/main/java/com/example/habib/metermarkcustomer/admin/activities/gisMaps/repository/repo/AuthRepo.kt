/*
 * Wraps the GIS login call, so a successful answer is both returned to the caller and persisted as
 * the current session.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.LoginReq
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.LoginRes
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiServiceGis
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class AuthRepo @Inject constructor(
    private val apiServiceGis: ApiServiceGis,
    private val dataStoreManager: DataStoreManager
) {
    /**
     * Logs in to the GIS service and keeps the session in the DataStore.
     */
    suspend fun login(username: String, password: String, isMobile: Boolean): ApiResult<LoginRes> = safeApiCall {
        val res = apiServiceGis.login(LoginReq(username, password, isMobile))
        // Saved before res is returned, so the session is in the DataStore by the time the caller
        // sees the result. If the login call throws, nothing is saved. Null fields clear the
        // stored keys.
        dataStoreManager.saveLogin(res.token, res.isWaterMark)
        res
    }
}
