/*
 * Keeps the admin's list of customer complaints and a per-complaint coordinate lookup, and exposes
 * both as state flows. Creating the view model starts a fetch from the repository. The results are
 * kept newest-first in a private cache. The selected status filter is then reapplied to publish
 * the visible list. Filter changes reuse the cache without refetching, and refresh repeats the
 * full fetch. Coordinate requests report separately through uiState, which callers reset to Init
 * once a result has been handled.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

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
class PlumberTaskVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
) : ViewModel() {

    /**
     * This is the full, unfiltered list. Observers only ever receive copies or filtered copies of
     * it, made by filterByStatus.
     */
    private val customerComplainCache = mutableListOf<CustomerComplain>()
    private var selectedFilter: ComplainStatus = ComplainStatus.ALL
    private val _customerComplaints = MutableStateFlow<List<CustomerComplain>>(emptyList())
    val customerComplaints = _customerComplaints.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg = _errorMsg.asStateFlow()

    init {
        fetchAllCustomerComplains()
    }

    /**
     * It is declared after the init block, so the fetch started there must not touch this flow.
     */
    private val _uiState = MutableStateFlow<CoordinatesState>(CoordinatesState.Init)
    val uiState: StateFlow<CoordinatesState> = _uiState


    private fun fetchAllCustomerComplains() {
        viewModelScope.launch {
            _loading.value = true
            when (val result = complaintRepo.getComplaintsAdmin()) {
                is ApiResult.Success -> {
                    _errorMsg.value = null
                    customerComplainCache.clear()
                    // The server order is reversed, so the last item returned appears first.
                    customerComplainCache.addAll(result.data.reversed())
                    filterByStatus()
                }

                is ApiResult.GenericError -> {
                    _errorMsg.value = result.error ?: "Server error"
                    // The cache is emptied on failure, so the visible list becomes empty rather
                    // than stale while the error is shown.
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
        // ALL copies every cached entry. Any other status, for example PENDING, keeps only the
        // complaints whose status equals it.
        _customerComplaints.value = if (selectedFilter == ComplainStatus.ALL) {
            customerComplainCache.toList()
        } else {
            customerComplainCache.filter { it.complainStatus == selectedFilter }
        }
    }

    fun refresh() {
        fetchAllCustomerComplains()
    }

    fun getCoordinates(complainId: Long) {
        viewModelScope.launch {
            _uiState.value = CoordinatesState.Loading
            when (val result = complaintRepo.getCoordinates(complainId)) {
                is ApiResult.Success -> {
                    _errorMsg.value = null
                    _uiState.value = CoordinatesState.Success(result.data)
                }

                is ApiResult.GenericError -> {
                    _uiState.value = CoordinatesState.Error(result.error ?: "Server error")
                }

                ApiResult.NetworkError -> {
                    _uiState.value = CoordinatesState.Error("Network error")
                }
            }
            // This shared loading flag is cleared once the coordinate request finishes, whatever
            // its outcome.
            _loading.value = false
        }
    }

    /**
     * A StateFlow replays its latest value, so resetting to Init keeps a consumed Success or Error
     * from reaching collectors again.
     */
    fun onStateChanged() {
        _uiState.value = CoordinatesState.Init
    }
}
