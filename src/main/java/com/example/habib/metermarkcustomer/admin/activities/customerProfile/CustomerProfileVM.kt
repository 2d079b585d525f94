/*
 * Loads one customer's profile through the repository and publishes the outcome as a StateFlow for
 * the screen to collect. Each getCustomerDetail call sets Loading and then sets Success only when
 * the call succeeds and the response status is 1. Otherwise it sets Error with the server's
 * message or with fixed text for network and generic failures.
 */
package com.example.habib.metermarkcustomer.admin.activities.customerProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.CustomerProfileRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerProfileVM
@Inject constructor(
    private val customerProfileRepo: CustomerProfileRepo) : ViewModel() {

    // Only this class writes the state; the screen sees the read-only view below, and the state
    // starts as Init.
    private val _customerProfileState = MutableStateFlow<CustomerProfileState>(CustomerProfileState.Init)
    val customerProfileState: StateFlow<CustomerProfileState> = _customerProfileState


    fun getCustomerDetail(customerNumber: String) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        // Overlapping calls are not cancelled, so whichever finishes last sets the final state.
        viewModelScope.launch {
            _customerProfileState.value = CustomerProfileState.Loading

            when (val result = customerProfileRepo.getCustomerProfile(customerNumber)) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A successful HTTP result can still be a failure: any status other than 1
                    // shows the response's own message as an Error.
                    if (data.status == 1) {
                        _customerProfileState.value = CustomerProfileState.Success(data)
                    } else {
                        _customerProfileState.value = CustomerProfileState.Error(data.message)
                    }
                }
                // NetworkError is matched as a single object, while GenericError is matched by
                // type; both discard any details and show fixed text.
                ApiResult.NetworkError -> _customerProfileState.value =
                    CustomerProfileState.Error("Network Error")

                is ApiResult.GenericError -> _customerProfileState.value =
                    CustomerProfileState.Error("Something wrong")
            }
        }
    }
}
