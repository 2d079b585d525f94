/*
 * Retrofit endpoints for a GIS service covering login, feature setup, customer feature data, raw
 * feature data and complaint coordinates, each a suspend call that throws on HTTP or transport
 * failure.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.CustomerFeatureDataRes
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.FeatureSetupRes
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.LoginReq
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto.LoginRes
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.modelClass.Coordinates

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiServiceGis {

    @POST("auth/login")
   suspend fun login(@Body loginReq: LoginReq):LoginRes

    @GET("setup/features")
   suspend fun getFeatureSetup():List<FeatureSetupRes>



    @GET("customer/customerNumberAndName")
    suspend fun getCustomerFeatureData():List<CustomerFeatureDataRes>

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the JSON text itself
     * and must close the body.
     */
    @GET("featureData")
    suspend fun getFeatureDataJson(): ResponseBody

    /**
     * Sends a literal isAuthorizable: false request header, which is not standard HTTP and has an
     * effect only where client code reads it.
     */
    @Headers("isAuthorizable: false")
    @GET("dedicatedApp/coordinatesForComplain/{complainId}")
    suspend fun getCoordinatesForComplain(@Path("complainId") complainId: Long):Coordinates
}
