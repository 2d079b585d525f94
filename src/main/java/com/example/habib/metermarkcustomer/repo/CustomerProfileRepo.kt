/*
 * Fetches a customer's profile through the injected ApiService and returns the outcome wrapped by
 * safeApiCall as an ApiResult.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerProfileDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class CustomerProfileRepo @Inject constructor(val apiService: ApiService) {
    /**
     * customerNumber goes to the service as given, with no trimming or empty check here.
     */
    suspend fun getCustomerProfile(customerNumber: String): ApiResult<CustomerProfileDTO> = safeApiCall {
        apiService.getCustomerProfile(customerNumber)
    }
}
