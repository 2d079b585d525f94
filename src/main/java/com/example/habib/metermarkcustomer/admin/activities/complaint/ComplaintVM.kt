/*
 * Loads the complaints through the repository when created and on refresh, keeps them in a private
 * cache, and publishes a status-filtered copy in customerComplaints. A failed load sets errorMsg
 * and empties the cache, so the list becomes empty rather than keeping old rows. Changing the
 * filter only re-filters the cache and sends no new request. loading is true from the start of
 * each request until its result is applied.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ComplaintVM @Inject constructor(
  private val complaintRepo: ComplaintRepo
) : ViewModel() {

  /**
   * Holds the last successful result unfiltered; filterByStatus reads it whenever the filter or
   * the data changes.
   */
  private val customerComplainCache = mutableListOf<CustomerComplain>()
  private var selectedFilter: ComplainStatus = ComplainStatus.ALL
  private val _customerComplaints = MutableStateFlow<List<CustomerComplain>>(listOf())
  val customerComplaints: StateFlow<List<CustomerComplain>> = _customerComplaints.asStateFlow()

  private val _loading = MutableStateFlow(true)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()

  private val _errorMsg = MutableStateFlow<String?>(null)
  val errorMsg: StateFlow<String?> = _errorMsg.asStateFlow()

  init {
    fetchAllCustomerComplains()
  }

  private fun fetchAllCustomerComplains() {
    viewModelScope.launch {
      _loading.value = true

      when (val result = complaintRepo.getComplaintsAdmin()) {
        is ApiResult.Success -> {
          // A success clears any message left by an earlier failure.
          _errorMsg.value = null
          customerComplainCache.clear()
          customerComplainCache.addAll(result.data)
          filterByStatus()
        }

        is ApiResult.GenericError -> {
          // Uses the server's message when present, else a fixed text.
          _errorMsg.value = result.error ?: "Server error"
          customerComplainCache.clear()
          filterByStatus()
        }

        ApiResult.NetworkError -> {
          _errorMsg.value = "Network error"
          customerComplainCache.clear()
          filterByStatus()
        }
      }

      _loading.value = false
    }
  }

  fun onFilterChanged(filter: ComplainStatus) {
    selectedFilter = filter
    filterByStatus()
  }

  private fun filterByStatus() {
    // A copy is published so a refilled cache is seen as a new value
    _customerComplaints.value = if (selectedFilter == ComplainStatus.ALL) {
      customerComplainCache.toList()
    } else {
      // Status is matched by equality, so complaints with a null status appear only under ALL.
      customerComplainCache.filter { it.complainStatus == selectedFilter }
    }
  }

  fun refresh() = fetchAllCustomerComplains()
}
