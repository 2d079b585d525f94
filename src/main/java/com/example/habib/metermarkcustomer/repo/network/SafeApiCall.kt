package com.example.habib.metermarkcustomer.repo.network

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs [call] off the main thread: a result becomes Success, an HTTP error status GenericError with
 * the code and the "message" of the error body, a failed connection NetworkError.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = withContext(Dispatchers.IO) {
    try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        ApiResult.GenericError(e.code(), errorMessage(e) ?: e.message())
    } catch (e: IOException) {
        ApiResult.NetworkError
    } catch (e: Exception) {
        ApiResult.GenericError(null, e.message)
    }
}

private fun errorMessage(e: HttpException): String? = try {
    e.response()?.errorBody()?.string()?.let { Gson().fromJson(it, GenericHttpErrorDTO::class.java)?.message }
} catch (_: Exception) {
    null
}
