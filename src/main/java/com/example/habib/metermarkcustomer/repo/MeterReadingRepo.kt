/*
 * Uploads a meter photo together with its reading as a two-part multipart request. The customer
 * number is read from the default SharedPreferences and joined with the build-time organization id
 * and the caller's year, month and unit into a DTO. Gson serializes that DTO, and it is sent as a
 * JSON part beside the image file part. safeApiCall wraps the server reply as an ApiResult.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingUploadDetailsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingUploadResponse
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MeterReadingRepo @Inject constructor(
    val apiService: ApiService,
    @ApplicationContext context: Context
) {

    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    private val gson: Gson = Gson()

    /**
     * path must name a readable image file, and readingMonth, readingYear and readingUnit are sent
     * exactly as given, without checks.
     */
    suspend fun uploadReadingDetails(path : String, readingUnit : String, readingMonth : String, readingYear : String):  ApiResult<ReadingUploadResponse>{
        return  safeApiCall {
            val customerNo = prefs.getString("customerNo","")!!
            val readingUploadDetailsDto = ReadingUploadDetailsDTO(customerNo,
                BuildConfig.ORGANIZATION_ID,readingYear,readingMonth,readingUnit)
            val imageFile = File(path)
            // asRequestBody reads the file only when the request is written, so a missing file
            // shows up as a failure during the call, not on this line.
            val requestBody = imageFile.asRequestBody("image/*".toMediaType())
            // meterImage is the form field name, and the file's own name is sent as the filename.
            val imagePart = MultipartBody.Part.createFormData("meterImage",imageFile.name,requestBody)
            val jsonString = gson.toJson(readingUploadDetailsDto)
            // The reading details go as a raw JSON body part, not as separate form fields.
            val readingDetailsPart = jsonString.toRequestBody("application/json".toMediaType())

            apiService.uploadMeterReadingImage(imagePart,readingDetailsPart)
        }
    }
}
