/*
 * Holds lab test entries in two caches, source and customer, and exposes one filtered list to the
 * UI through StateFlows. Source entries load when the view model is created. A toggle switch first
 * re-filters the cached list for the chosen side, then refetches that side from the repository.
 * Each fetch sets loading, stores either the data or an error message, and reapplies the current
 * search text.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomerTest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestReportViewModel @Inject constructor(
    private val labReportRepo: LabReportRepo,
    private val sharedPreferences : SharedPreferences
) :
    ViewModel() {
    
    private var isSource = true
    /**
     * Read once, on first use; true when no admin is logged in, and passed to both repository
     * calls.
     */
    private val isCustomer by lazy {
        !sharedPreferences.getBoolean("isAdminLoggedIn", false)
    }
    private val sourceData = arrayListOf<SourceCustomerTest>()
    private val customerData = arrayListOf<SourceCustomerTest>()
    private var searchString = ""

    private val _sourceCustomerList =
        MutableStateFlow<List<SourceCustomerTest>>(emptyList())
    val sourceCustomerList: StateFlow<List<SourceCustomerTest>> = _sourceCustomerList.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg: StateFlow<String?> = _errorMsg.asStateFlow()

    init {
        fetchSourceData()
    }

    private fun fetchSourceData() {
        viewModelScope.launch {
            _loading.value = true
            val apiResult = labReportRepo.getTestSource(isCustomer)
            when (apiResult) {
                is ApiResult.GenericError -> {
                    // A null error text falls back to a fixed message, and the cached list is left
                    // unchanged.
                    _errorMsg.value = apiResult.error ?: "Server error"
                }
                ApiResult.NetworkError -> {
                    _errorMsg.value = "Network error"
                }
                is ApiResult.Success -> {
                    sourceData.clear()
                    sourceData.addAll(apiResult.data)
                    _errorMsg.value = null
                    // Reapplies the last search so new data appears already filtered; if the view
                    // was switched to customer meanwhile, this filters customer data instead.
                    searchBySampleNo(searchString)
                }
            }
            
            _loading.value = false
        }
    }

    private fun fetchCustomerData() {
        viewModelScope.launch {
            _loading.value = true
            val apiResult = labReportRepo.getTestCustomer(isCustomer)
            when (apiResult) {
                is ApiResult.GenericError -> {
                    _errorMsg.value = apiResult.error ?: "Server error"
                }
                ApiResult.NetworkError -> {
                    _errorMsg.value = "Network error"
                }
                is ApiResult.Success -> {
                    customerData.clear()
                    customerData.addAll(apiResult.data)
                    _errorMsg.value = null
                    searchBySampleNo(searchString)
                }
            }
            _loading.value = false
        }
    }

    fun switchSourceCustomer(isChecked: Boolean) {
        // A checked toggle selects the customer view.
        isSource = !isChecked

        // Shows the cached data for the new side at once, before the fetch below completes.
        searchBySampleNo(searchString)
        if (isSource) fetchSourceData() else fetchCustomerData()
    }

    fun searchBySampleNo(text: String) {
        // Text differing only in case leaves searchString unchanged; the filter lowercases both
        // sides, so the result is the same.
        if (!searchString.equals(text, true)) searchString = text

        if (searchString.isBlank()) {
            // Blank or whitespace-only text shows everything; toList copies the cache so later
            // clear/addAll calls don't alter the emitted list.
            _sourceCustomerList.value = (if (isSource) sourceData else customerData).toList()
        } else {
            val filteredList = (if (isSource) sourceData else customerData)
                .filter { it.sampleNo.lowercase().contains(text.lowercase()) }

            _sourceCustomerList.value = filteredList
        }
    }
}
