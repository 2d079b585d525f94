/*
 * Represents a call outcome as Success with data, GenericError with optional code and message, or
 * NetworkError; the covariant T lets both error cases, typed ApiResult<Nothing>, stand in for any
 * ApiResult<T>.
 */
package com.example.habib.metermarkcustomer.repo.network

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class GenericError(
        val code : Int? = null,
        val error: String? = null
    ) : ApiResult<Nothing>()
    object NetworkError : ApiResult<Nothing>()
}
