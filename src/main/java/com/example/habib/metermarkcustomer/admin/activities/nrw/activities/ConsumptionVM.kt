/*
 * Fetches a consumption report for a fiscal year ID and month index and exposes its progress as a
 * StateFlow of ConsumptionDetailsState. Observers see Init until the first call to
 * getConsumptionReport. Each call launches a coroutine in viewModelScope that moves the state to
 * Loading and then to Success or Error. Repeated calls each launch their own request, and
 * whichever finishes last sets the final state.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.admin.activities.iot.ConsumptionDetailsState
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ReportConsumption

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsumptionVM @Inject constructor(
    private val fiscalYearRepo: NRWRepo
) : ViewModel() {

    /**
     * Cleared and refilled on every successful response with code "1"; Success carries this same
     * list instance.
     */
    private val consumptionReportList: MutableList<ReportConsumption> = mutableListOf()

    private val _uiState = MutableStateFlow<ConsumptionDetailsState>(ConsumptionDetailsState.Init)
    val uiState: StateFlow<ConsumptionDetailsState> = _uiState

    fun getConsumptionReport(fyId: Int, monthIndex: Int) {
        viewModelScope.launch {
            _uiState.value = ConsumptionDetailsState.Loading
            when (val result = fiscalYearRepo.getConsumptionDetails(fyId, monthIndex)) {
                is ApiResult.GenericError -> {
                    _uiState.value = ConsumptionDetailsState.Error("Something wrong")
                }

                ApiResult.NetworkError -> {
                    _uiState.value = ConsumptionDetailsState.Error("Network Error")
                }

                is ApiResult.Success -> {
                    // A response code of "1" counts as success; any other code becomes an Error
                    // carrying the server's message.
                    if (result.data.code == "1") {
                        consumptionReportList.clear()
                        consumptionReportList.addAll(result.data.analysisReportConsumption)
                        _uiState.value =
                            ConsumptionDetailsState.Success(consumptionReportList)
                    } else {
                        _uiState.value =
                            ConsumptionDetailsState.Error(result.data.message)
                    }
                }
            }
        }
    }
}
