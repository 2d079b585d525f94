/*
 * Fetches the organisation's privacy policy as HTML; returning Response<String> lets callers check
 * the HTTP status instead of catching exceptions.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.example.habib.metermarkcustomer.BuildConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ApiServicePrivacy {

    @Headers("Accept: text/html")
    @GET("privacyPolicy/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getPrivacyPolicy() : Response<String>
}
