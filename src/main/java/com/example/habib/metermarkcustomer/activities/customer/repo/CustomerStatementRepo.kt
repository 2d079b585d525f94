/*
 * Fetches a customer's statement through the injected ApiService and wraps the call in
 * safeApiCall, so callers get the result as an ApiResult of StatementDTO.
 */
package com.example.habib.metermarkcustomer.activities.customer.repo

import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementDTO
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall

import javax.inject.Inject

class CustomerStatementRepo @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * customerId is passed to getCustomerStatement unchanged; because the function suspends, it
     * must be called from a coroutine.
     */
    suspend fun fetchCustomerStatement(customerId: String): ApiResult<StatementDTO> {
        return safeApiCall { apiService.getCustomerStatement(customerId) }
    }
}
