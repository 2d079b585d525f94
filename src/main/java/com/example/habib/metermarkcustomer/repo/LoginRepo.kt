/*
 * Signs admins and customers in through the ApiService and stores what the server returns in the
 * injected SharedPreferences. Each public method is a suspend function whose body runs inside
 * safeApiCall, which turns what the body returns or throws into an ApiResult. A status other than
 * 1 is rethrown as an HttpException with code 405, so a server-side failure follows the same route
 * as a network error. customerLogin repeats the organization fetch before the customer request, so
 * organization and merchant values are stored even when the customer step then fails.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.AdminLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginReq
import com.example.habib.metermarkcustomer.repo.network.dto.LoginRequest
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Hilt supplies the collaborators, and the injected sharedPreferences is the store that every
 * method reads and writes.
 */
class LoginRepo @Inject constructor(
    private val apiService: ApiService,
    @ApplicationContext val context: Context,
    private val sharedPreferences: SharedPreferences
) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    suspend fun adminLogin(username : String, password : String) : ApiResult<AdminLoginDTO> {

        return safeApiCall {
            // toInt throws inside the block if the organization id is not numeric, and the elvis
            // keeps a missing FCM token from reaching the request as null.
            val credentials = LoginRequest(
                BuildConfig.ORGANIZATION_ID.toInt(),
                username = username,
                password = password,
                tokenId = sharedPreferences.getString("fcmToken","") ?: ""
            )
            apiService.adminLogin(credentials)
        }
    }

    /**
     * On success, the organization user and the merchant id and secret are cached for later calls,
     * and the result carries Unit.
     */
    suspend fun fetchOrganizationUser() : ApiResult<Unit>{
        return safeApiCall {
            val response = apiService.getOrgUser()

            // Throwing here stops the block before anything is written, so no values from a failed
            // reply are stored.
            if (response.status != 1){
                throw HttpException(
                    Response.error<Unit>(
                        405,
                        "{\"message\":\"Could not fetch org data.\"}".toResponseBody("application/json".toMediaType())
                    )
                )
            }

            val editor = sharedPreferences.edit()
            editor.putString("organizationUser",response.user)
            editor.putString("merchantId",response.merchantId)
            editor.putString("merchantSecret",response.merchantSecret)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process already see the new values.
            editor.apply()

        }
    }

    suspend fun customerLogin(request: CustomerLoginReq) : ApiResult<Unit>{

        return safeApiCall {
            val orgResponse = apiService.getOrgUser()

            if (orgResponse.status != 1){
                throw HttpException(
                    Response.error<Unit>(
                        405,
                        "{\"message\":\"Could not fetch org data.\"}".toResponseBody("application/json".toMediaType())
                    )
                )
            }

            val orgEditor = sharedPreferences.edit()
            orgEditor.putString("organizationUser",orgResponse.user)
            orgEditor.putString("merchantId",orgResponse.merchantId)
            orgEditor.putString("merchantSecret",orgResponse.merchantSecret)
            orgEditor.apply()

            // The customer request runs only after the organization values are saved, and a
            // failure from this point on leaves them stored.
            val response = apiService.customerLogin(request)
            if (response.status != 1){
                throw HttpException(
                    Response.error<Unit>(
                        405,
                        "{\"message\":\"Could not fetch org data.\"}".toResponseBody("application/json".toMediaType())
                    )
                )
            }

            val editor = sharedPreferences.edit()
            // The whole response is kept as JSON under userDetail, and the separate keys let
            // callers read single fields without parsing it.
            editor.putString("userDetail", Gson().toJson(response))
            editor.putInt("customerId", response.customerId)
            editor.putString("customerNo", response.customerNo)
            editor.putString("oldSystemId", response.oldSystemId)
            editor.putString("photoUrl", response.photoUrl)
            editor.putBoolean("water", response.water)
            // isLoggedIn is set only when both status checks have passed.
            editor.putBoolean("isLoggedIn", true)
            editor.apply()

        }
    }
}
