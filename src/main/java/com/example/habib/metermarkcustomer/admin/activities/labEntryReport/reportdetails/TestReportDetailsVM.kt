/*
 * Loads one lab report by id and exposes its header, a category-filtered parameter list, a loading
 * flag and an error message as StateFlows. Nothing is fetched until setLabId is called. A
 * successful response replaces the cached breakDownList, and filterParamType derives the visible
 * list from that cache and the selected category. Switching category therefore re-filters locally
 * without another network call.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.BreakDown
import com.example.habib.metermarkcustomer.repo.network.dto.LabDetailView
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestReportDetailsVM @Inject constructor(
    private val reportRepo: LabReportRepo
) : ViewModel() {

    /**
     * Stays -1 until setLabId supplies a real id.
     */
    private var selectedLabId: Int = -1
    private var selectedParamType: TestParamType = TestParamType.PHYSICAL
    /**
     * Holds every row from the last successful response, so each category filter starts from the
     * full set.
     */
    private val breakDownList = mutableListOf<BreakDown>()

    private val _breakDown = MutableStateFlow<List<BreakDown>>(listOf())
    val breakDown: StateFlow<List<BreakDown>> = _breakDown.asStateFlow()

    private val _labDetails = MutableStateFlow<LabDetailView?>(null)
    val labDetail: StateFlow<LabDetailView?> = _labDetails.asStateFlow()

    /**
     * Starts true so the screen shows loading before setLabId triggers the first fetch.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg: StateFlow<String?> = _errorMsg.asStateFlow()

    fun setLabId(labId: Int) {
        selectedLabId = labId
        fetchLabDetails()
    }

    private fun fetchLabDetails() {
        viewModelScope.launch {
            _loading.value = true
            when (val response = reportRepo.getLabDetails(selectedLabId)) {
                is ApiResult.GenericError -> {
                    // Prefers the server's message and falls back to a fixed text when it is null.
                    // Earlier details and rows are left in place.
                    _errorMsg.value = response.error ?: "Server error"
                }
                ApiResult.NetworkError -> {
                    _errorMsg.value = "Network error"
                }
                is ApiResult.Success -> {
                    // Cleared so that an error from an earlier attempt does not persist after a
                    // success.
                    _errorMsg.value = null
                    _labDetails.value = LabDetailView(
                        response.data.commonName,
                        response.data.primarySource,
                        response.data.reportDate,
                        response.data.sampleCollectionDate,
                        response.data.testCode,
                        response.data.testDate
                    )
                    // The cache is cleared first so that rows from a previously loaded report do
                    // not mix with the new ones.
                    breakDownList.clear()
                    breakDownList.addAll(response.data.breakDown)
                    filterParamType()
                }
            }
            _loading.value = false
        }
    }

    fun onTestParamChange(param: TestParamType) {
        // The choice is stored even before data arrives, so a later successful fetch filters by
        // it.
        selectedParamType = param
        filterParamType()
    }

    private fun filterParamType() {
        val filteredList = when(selectedParamType) {
            TestParamType.PHYSICAL -> {
                // The match ignores case, so "PHYSICAL" passes. A category outside the three names
                // never appears in any list.
                breakDownList.filter { it.category.equals("Physical", true) }
            }
            TestParamType.CHEMICAL -> {
                breakDownList.filter { it.category.equals("Chemical", true) }
            }
            TestParamType.MICROBIOLOGICAL -> {
                breakDownList.filter { it.category.equals("Microbiological", true) }
            }
        }
        _breakDown.value = filteredList
    }

}
