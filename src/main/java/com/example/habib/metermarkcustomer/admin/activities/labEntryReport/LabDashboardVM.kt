/*
 * Loads the lab dashboard report once, when the view model is created, and exposes it as a
 * read-only state flow. The value is null until a successful response arrives.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.LabDashboardReport

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LabDashboardVM @Inject constructor(private val labReportRepo: LabReportRepo) : ViewModel() {

    /**
     * Only this class writes the mutable flow; collectors get the read-only view below.
     */
    private val _labDashboardReport = MutableStateFlow<LabDashboardReport?>(null)
    val labDashboardReport = _labDashboardReport.asStateFlow()

    init {
        fetchLabDashboardReports()
    }

    private fun fetchLabDashboardReports() {
        viewModelScope.launch {
            // viewModelScope cancels the request when the view model is cleared. On either error
            // branch the flow keeps its current value, which is null on the first load.
            when(val apiResult = labReportRepo.getLabDashboardReport()) {
                is ApiResult.Success -> {
                    _labDashboardReport.value = apiResult.data
                }

                is ApiResult.GenericError -> {}
                ApiResult.NetworkError -> {}
            }
        }
    }

}
