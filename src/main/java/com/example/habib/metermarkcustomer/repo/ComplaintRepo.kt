/*
 * Fetches and submits complaint data through two service interfaces: ApiService for complaint
 * records and ApiServiceGis for map coordinates. Every method runs its call inside safeApiCall and
 * returns the ApiResult it produces, and several unwrap one list field from the response body.
 * Besides the injected services, the only inputs read are the customerId kept in SharedPreferences
 * and the build-time organisation id. Submit and update both send images as multipart parts
 * alongside a Gson-serialised request object.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.SharedPreferences

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.modelClass.Coordinates
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.ApiServiceGis
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.AddComplainReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdownResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainCount
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainType
import com.example.habib.metermarkcustomer.repo.network.dto.ComplaintResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import com.example.habib.metermarkcustomer.repo.network.dto.GenericResponse
import com.example.habib.metermarkcustomer.repo.network.dto.UpdateComplainReqDTO
import com.google.gson.Gson

import io.github.aagitoex.nepdate.NepDate

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The repo keeps no state of its own; all dependencies are injected, so each call reads
 * preferences afresh.
 */
class ComplaintRepo @Inject constructor(
    private val apiService: ApiService,
    private val apiServiceGis: ApiServiceGis,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {
    suspend fun getComplaints(): ApiResult<ComplaintResDTO> {
        return safeApiCall {
            // The same organisation id is sent as the municipality id in submitComplain.
            apiService.getComplaintReports(BuildConfig.ORGANIZATION_ID)
        }
    }

    suspend fun getComplaintsCustomer(): ApiResult<List<CustomerComplain>> {
        return safeApiCall {
            // When no customerId has been saved, getInt falls back to -1, and that value is what
            // gets sent.
            val customerId = sharedPreferences.getInt("customerId", -1)
            // The id is sent as a string, so 42 goes out as "42"; only the resultList of the
            // response reaches the caller.
            return@safeApiCall apiService.getCustomerComplains("$customerId").resultList
        }
    }

    suspend fun getComplaintsAdmin(): ApiResult<List<CustomerComplain>>{
        return safeApiCall {
            return@safeApiCall apiService.getComplaintAdmin().resultList
        }
    }

    suspend fun getCoordinates(complainId:Long): ApiResult<Coordinates> {
        return safeApiCall {
            // Coordinates come from the GIS service rather than the main API.
            return@safeApiCall apiServiceGis.getCoordinatesForComplain(complainId)
        }
    }


    suspend fun getComplainBreakdown(complainId: Long): ApiResult<ComplainBreakdownResDTO> {
        return safeApiCall {
            apiService.getComplainBreakdown(complainId)
        }
    }

    suspend fun getComplainTypes(): ApiResult<List<ComplainType>> {
        return safeApiCall {
            apiService.getComplainTypes().complaintType
        }
    }

    suspend fun submitComplain(
        complainTypeId: Int,
        description: String,
        files: List<File>
    ): ApiResult<GenericResponse> {
        return safeApiCall {
            val customerId = sharedPreferences.getInt("customerId", -1)
            // The date is taken at the moment of submission in NepDate's string form, not supplied
            // by the caller.
            val date = NepDate.now().toString()
            val addComplainDTO = AddComplainReqDTO(
                date = date,
                customerId = customerId,
                municipalityId = BuildConfig.ORGANIZATION_ID.toInt(),
                complaintId = complainTypeId,
                description = description
            )
            val fileParts = files.map { file ->
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/*".toMediaType())
                )
            }.toTypedArray()
            val jsonString = gson.toJson(addComplainDTO)
            // The JSON from the injected Gson is labelled text/plain, so it travels as a text part
            // next to the files.
            val dtoRequestBody = jsonString.toRequestBody("text/plain".toMediaType())
            return@safeApiCall apiService.submitComplain(fileParts, dtoRequestBody)
        }
    }

    suspend fun updateComplain(
        complainId: Long,
        status: String,
        description: String,
        date: String,
        files: List<File>
    ): ApiResult<GenericResponse> {
        return safeApiCall {
            // Unlike submitComplain, the date comes from the caller and no customer or
            // organisation id is attached; the arguments are positional, so their order must match
            // UpdateComplainReqDTO's constructor.
            val updateComplainReqDTO = UpdateComplainReqDTO(complainId, status, description, date)
            val fileParts = files.map { file ->
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/*".toMediaType())
                )
            }.toTypedArray()
            val jsonString = gson.toJson(updateComplainReqDTO)
            val dtoRequestBody = jsonString.toRequestBody("text/plain".toMediaType())
            return@safeApiCall apiService.updateComplain(fileParts, dtoRequestBody)
        }
    }

    suspend fun getComplainCount(): ApiResult<List<ComplainCount>>{
        return safeApiCall {
            // Only the countList of the response is returned.
            return@safeApiCall apiService.getComplaintCount().countList
        }
    }
}
