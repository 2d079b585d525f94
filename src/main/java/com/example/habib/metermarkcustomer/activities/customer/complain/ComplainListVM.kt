/*
 * Holds the customer's complaints for a list screen. On creation it fetches all complaints from
 * ComplaintRepo into a private cache. Every fetch result and every filter change rebuilds the
 * exposed list from that cache and the selected status. Loading and error text are published as
 * separate flows.
 */
package com.example.habib.metermarkcustomer.activities.customer.complain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ComplainListVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
) : ViewModel() {

    /**
     * Keeps the unfiltered result of the last fetch, so a filter change can re-filter without
     * another network call; any failed fetch empties it, so an error shows an empty list.
     */
    private val customerComplainCache = mutableListOf<CustomerComplain>()

    private var selectedFilter: ComplainStatus = ComplainStatus.ALL
    private val _customerComplaints = MutableStateFlow<List<CustomerComplain>>(emptyList())
    val customerComplaints = _customerComplaints.asStateFlow()
    /**
     * Starts true because init launches a fetch straight away.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()
    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg = _errorMsg.asStateFlow()


    init {
        fetchAllCustomerComplains()
    }

    private fun fetchAllCustomerComplains() {
        viewModelScope.launch {
            _loading.update { true }
            when (val apiRes = complaintRepo.getComplaintsCustomer()) {
                is ApiResult.GenericError -> {
                    // A null server error message falls back to a fixed text.
                    _errorMsg.update { apiRes.error ?: "Server error" }
                    customerComplainCache.clear()
                    filterByStatus()
                }

                ApiResult.NetworkError -> {
                    _errorMsg.update { "Network error" }
                    customerComplainCache.clear()
                    filterByStatus()
                }

                is ApiResult.Success -> {
                    _errorMsg.update { null }
                    customerComplainCache.clear()
                    customerComplainCache.addAll(apiRes.data)
                    filterByStatus()
                }
            }
            // Reset after whichever branch ran, so loading ends for every result.
            _loading.update { false }
        }
    }

    fun onFilterChanged(filter: ComplainStatus) {
        selectedFilter = filter
        filterByStatus()
    }

    /**
     * With ALL the whole cache is copied; otherwise only complaints whose status equals the
     * selection are kept, e.g. a filter matching two of five cached items publishes those two.
     */
    private fun filterByStatus() {
        if (selectedFilter == ComplainStatus.ALL) {
            _customerComplaints.update { customerComplainCache.toList() }
        } else {
            _customerComplaints.update {
                customerComplainCache.filter {
                    it.complainStatus == selectedFilter
                }
            }
        }
    }

    /**
     * Repeats the full fetch and keeps the current filter.
     */
    fun refresh() {
        fetchAllCustomerComplains()
    }

}
