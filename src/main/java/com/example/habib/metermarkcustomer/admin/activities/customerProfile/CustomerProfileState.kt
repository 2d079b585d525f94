/*
 * The four states of the customer search: Init before any search, Loading, Success with the
 * fetched profile, and Error with a message to show.
 */
package com.example.habib.metermarkcustomer.admin.activities.customerProfile

import com.example.habib.metermarkcustomer.repo.network.dto.CustomerProfileDTO

sealed class CustomerProfileState {
    object Init : CustomerProfileState()
    object Loading : CustomerProfileState()
    class Success(val data: CustomerProfileDTO) : CustomerProfileState()
    class Error(val msg: String) : CustomerProfileState()
}
