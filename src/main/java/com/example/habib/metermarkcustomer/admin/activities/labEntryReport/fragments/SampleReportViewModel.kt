/*
 * Holds the lab sample list for a screen that switches between source samples and customer samples
 * and filters them by sample number. Each fetch coroutine calls the repository, stores a
 * successful result in its own cache list and then reapplies the current search. The visible list
 * is written only by searchBySampleNo, from the cache chosen by isSource plus the search text.
 * loading and errorMsg are exposed beside it, and a failed fetch sets a message and leaves the
 * cache as it was.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SampleReportViewModel @Inject constructor(
    private val labReportRepo: LabReportRepo,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * True shows sourceData and false shows customerData; the choice only takes effect through
     * searchBySampleNo.
     */
    private var isSource = true
    private val sourceData = mutableListOf<com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer>()
    private val customerData = mutableListOf<com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer>()
    /**
     * True unless the admin flag is stored as true, so a missing key counts as customer; it is
     * read once and kept for the ViewModel's lifetime.
     */
    private val isCustomer: Boolean by lazy {
        !sharedPreferences.getBoolean("isAdminLoggedIn", false)
    }
    private var searchString = ""

    private val _sourceCustomerList = MutableStateFlow<List<com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer>>(listOf())
    val sourceCustomerList: StateFlow<List<com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer>> = _sourceCustomerList.asStateFlow()
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg: StateFlow<String?> = _errorMsg.asStateFlow()

    /**
     * Customers start on their customer samples, with isSource turned off; everyone else starts on
     * source samples with isSource left true.
     */
    init {
        if (isCustomer) {
            fetchCustomerData()
            isSource = false
        } else {
            fetchSourceData()
        }
    }

    fun getIsCustomer(): Boolean = isCustomer

    /**
     * Loading is set on entry and cleared after any outcome; on failure the old sourceData stays
     * and the visible list is not recomputed.
     */
    private fun fetchSourceData() = viewModelScope.launch {
        _loading.update { true }

        when (val x = labReportRepo.getSampleSource()) {
            is ApiResult.GenericError -> {
                _errorMsg.update { x.error ?: "Server error" }
            }
            ApiResult.NetworkError -> {
                _errorMsg.update { "Network error" }
            }
            is ApiResult.Success -> {
                // Replacing rather than appending keeps a refetch from duplicating rows, and the
                // saved search is then reapplied to the fresh data.
                sourceData.clear()
                sourceData.addAll(x.data)
                _errorMsg.update { null }
                searchBySampleNo(searchString)
            }
        }

        _loading.update { false }
    }

    private fun fetchCustomerData() = viewModelScope.launch {
        _loading.update { true }

        // isCustomer is passed through to the repository, whether this runs from init or from a
        // switch.
        when (val x = labReportRepo.getSampleCustomer(isCustomer)) {
            is ApiResult.GenericError -> {
                _errorMsg.update { x.error ?: "Server error" }
            }
            ApiResult.NetworkError -> {
                _errorMsg.update { "Network error" }
            }
            is ApiResult.Success -> {
                customerData.clear()
                customerData.addAll(x.data)
                _errorMsg.update { null }
                searchBySampleNo(searchString)
            }
        }

        _loading.update { false }
    }

    /**
     * A checked switch means customer mode; the list is first refiltered from the new mode's
     * cached data so it changes at once, then refreshed from the server.
     */
    fun switchSourceCustomer(isChecked: Boolean) {
        isSource = !isChecked

        searchBySampleNo(searchString)
        if (isSource) {
            fetchSourceData()
        } else {
            fetchCustomerData()
        }
    }

    /**
     * Case-insensitive substring match on sampleNo, so "ab1" matches "XAB12"; searchString only
     * changes when the text differs ignoring case.
     */
    fun searchBySampleNo(text: String) {
        if (!searchString.equals(text, true)) {
            searchString = text
        }

        if (searchString.isBlank()) {
            // toList copies the cache, so a later clear and addAll cannot alter a list already
            // emitted.
            _sourceCustomerList.update { (if (isSource) sourceData else customerData).toList() }
        } else {
            val filtered = if (isSource) {
                sourceData.filter {
                    it.sampleNo.lowercase().contains(text.lowercase())
                }
            } else {
                customerData.filter {
                    it.sampleNo.lowercase().contains(text.lowercase())
                }
            }
            _sourceCustomerList.update { filtered }
        }
    }
}
