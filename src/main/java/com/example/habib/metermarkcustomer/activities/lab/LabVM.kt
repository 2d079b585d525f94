/*
 * Loads lab reports for a chosen device and period and exposes the outcome as a StateFlow.
 * getLabReport sets Loading, calls LabReportRepo with the year field that matches the period
 * ordinal, then maps the ApiResult to Success with the report list or to Error with a message.
 * Observers see Init until the first call.
 */
package com.example.habib.metermarkcustomer.activities.lab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.admin.activities.iot.LabReportState
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.LabReport
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LabVM @Inject constructor(
    private val labReportRepo: LabReportRepo
) : ViewModel() {
    private val _uiState = MutableStateFlow<LabReportState>(LabReportState.Init)
    val uiState: StateFlow<LabReportState> = _uiState

    /**
     * Reused across calls: each successful response replaces its whole contents, and Success is
     * handed this same list.
     */
    private val labReportList = mutableListOf<LabReport>()

    fun getLabReport(
        selectedOrdinal: Int,
        selectedDeviceId: Int,
        currentDate: String?,
        selectedMonth: Int?,
        selectedYearMonthly: String?,
        selectedYearQuarterly: String?,
        selectedQuarter: Int?,
        selectedYear: String?
    ) {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _uiState.value = LabReportState.Loading

            // The selected period decides which year value is sent
            val result = when (selectedOrdinal) {
                // Ordinals 0 and 3 both send selectedYear, 1 sends selectedYearMonthly and 2 sends
                // selectedYearQuarterly; date, month and quarter go through unchanged in every
                // branch.
                0 -> labReportRepo.getLabReport(
                    selectedOrdinal,
                    selectedDeviceId,
                    currentDate,
                    selectedMonth,
                    selectedQuarter,
                    selectedYear
                )
                1 -> labReportRepo.getLabReport(
                    selectedOrdinal,
                    selectedDeviceId,
                    currentDate,
                    selectedMonth,
                    selectedQuarter,
                    selectedYearMonthly

                )
                2 -> labReportRepo.getLabReport(
                    selectedOrdinal,
                    selectedDeviceId,
                    currentDate,
                    selectedMonth,
                    selectedQuarter,
                    selectedYearQuarterly
                )
                3 -> labReportRepo.getLabReport(
                    selectedOrdinal,
                    selectedDeviceId,
                    currentDate,
                    selectedMonth,
                    selectedQuarter,
                    selectedYear
                )
                else -> null
            }
            println("result ::: ${result}")

            // An ordinal outside 0 to 3 leaves result null, which reaches the final else and shows
            // "Something wrong" without any request being made.
            when {
                result is ApiResult.GenericError -> _uiState.value = LabReportState.Error("Something wrong")
                result == ApiResult.NetworkError -> _uiState.value = LabReportState.Error("Network Error")
                result is ApiResult.Success -> {
                    val data = result.data

                    // Code "1" marks success; any other code surfaces the server's message, so for
                    // example code "0" shows data.message as the error.
                    if (data.code == "1") {
                        labReportList.clear()
                        labReportList.addAll(data.labReportList)

                        _uiState.value = LabReportState.Success(labReportList)
                    } else {
                        _uiState.value = LabReportState.Error(data.message)
                    }
                }
                else -> _uiState.value = LabReportState.Error("Something wrong")
            }
        }
    }

}
