/*
 * Loads complaint counts once per view model instance and publishes them as a read-only list flow.
 * Failures go to a separate message flow instead. Only the private mutable flows are written.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainCount
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CRMDashboardVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
): ViewModel() {

    /**
     * Starts empty, so collectors receive an empty list before the fetch completes.
     */
    private val _complainCount = MutableStateFlow<List<ComplainCount>>(emptyList())
    val complainCount: StateFlow<List<ComplainCount>> = _complainCount.asStateFlow()

    private val _errorMsg = MutableStateFlow("")
    val errorMsg: StateFlow<String> = _errorMsg.asStateFlow()

    /**
     * This runs once per view model instance, so a configuration change reuses the loaded counts
     * without refetching.
     */
    init {
        fetchComplainCount()
    }

    private fun fetchComplainCount(){
        viewModelScope.launch {
            when(val result = complaintRepo.getComplainCount()) {
                is ApiResult.GenericError -> {
                    // A null server message falls back to the same text that a network failure
                    // uses.
                    _errorMsg.update { result.error ?: "Network error." }
                }
                ApiResult.NetworkError -> {
                    _errorMsg.update { "Network error." }
                }
                is ApiResult.Success -> {
                    // A success replaces the whole list and leaves any earlier error message
                    // unchanged.
                    _complainCount.update { result.data }
                }
            }
        }
    }
}
