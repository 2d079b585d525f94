/*
 * Fetches lab samples that are still pending for today's date as soon as the view model is
 * created, and publishes the repository's data through a read-only StateFlow. The flow starts as
 * null, and only a successful result writes to it.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.PendingSampleRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PendingSampleCollectionVM @Inject constructor(
    private val labReportRepo: LabReportRepo
) : ViewModel() {

    private val _pendingSampleCollection = MutableStateFlow<PendingSampleRes?>(null)
    val pendingSampleCollection = _pendingSampleCollection.asStateFlow()
    /**
     * Declared before currentDate because property initializers run in order. Locale.US keeps the
     * digits ASCII on any device locale.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Computed once at construction, so every fetch made by this instance sends the same date.
     */
    private val currentDate = sdf.format(Date())

    init {
        // The fetch runs once per view model, so a configuration change that keeps the view model
        // does not request again.
        fetchPendingSampleData()
    }

    private fun fetchPendingSampleData() {
        viewModelScope.launch {
            when (val res = labReportRepo.getPendingSamples(currentDate)) {
                is ApiResult.GenericError -> {
                }
                ApiResult.NetworkError -> {
                }
                is ApiResult.Success -> {
                    _pendingSampleCollection.value = res.data
                }
            }
        }
    }
}
