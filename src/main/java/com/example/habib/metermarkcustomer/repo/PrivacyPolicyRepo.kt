/*
 * Loads the privacy policy through the separate ApiServicePrivacy client.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiServicePrivacy
import com.example.habib.metermarkcustomer.repo.network.safeApiCall

import javax.inject.Inject

import retrofit2.Response

class PrivacyPolicyRepo @Inject constructor(val apiService: ApiServicePrivacy) {
    /**
     * The ApiResult still holds the Retrofit Response<String>, so callers read the body and status
     * from it.
     */
    suspend fun getPrivacyPolicy(): ApiResult<Response<String>> {
        return safeApiCall(call = {
            apiService.getPrivacyPolicy()
        })
    }
}
