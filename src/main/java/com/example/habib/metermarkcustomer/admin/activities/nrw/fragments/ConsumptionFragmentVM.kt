/*
 * Loads one consumption report for a fiscal year and month index through NRWRepo and exposes the
 * outcome to the UI as a ConsumptionState flow. getConsumptionReport starts a coroutine in
 * viewModelScope and moves the state from Init to Loading. It then moves to either Error or
 * Success. The lists and totals kept in fields are overwritten only on a successful response, so a
 * failed request leaves the previous report's values stored.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.admin.activities.iot.ConsumptionState
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ReportConsumption
import com.example.habib.metermarkcustomer.repo.network.dto.ReportProduction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsumptionFragmentVM @Inject constructor(
    private val fiscalYearRepo: NRWRepo
) : ViewModel() {
    /**
     * The totals and lists mirror the last successful response; they stay at zero and empty until
     * one arrives.
     */
    private var totalProduction: Double = 0.0
    private var totalConsumption: Double = 0.0
    private var totalLoss: Double = 0.0
    private val productionReportList = mutableListOf<ReportProduction>()
    private val consumptionReportList = mutableListOf<ReportConsumption>()

    /**
     * The state starts as Init before any request. Only this class can write to it, while the UI
     * reads the read-only uiState view.
     */
    private val _uiState: MutableStateFlow<ConsumptionState> = MutableStateFlow(
        ConsumptionState.Init)
    val uiState: StateFlow<ConsumptionState> get() = _uiState

    fun getConsumptionReport(fyId: Int, monthIndex: Int) {
        viewModelScope.launch {
            _uiState.value = ConsumptionState.Loading
            when (val result = fiscalYearRepo.getConsumptionReport(fyId,monthIndex)) {
                is ApiResult.GenericError -> {
                    _uiState.value = ConsumptionState.Error("Something wrong")
                }
                ApiResult.NetworkError -> {
                    _uiState.value = ConsumptionState.Error("Network Error")
                }
                is ApiResult.Success -> {
                    // A response counts as a success only when its code equals the string "1"; any
                    // other code shows the server's message instead of data.
                    if (result.data.code == "1") {
                        // Clearing before addAll replaces the previous report rather than
                        // appending to it, so a second call for another month does not mix the
                        // rows of both months.
                        productionReportList.clear()
                        consumptionReportList.clear()
                        productionReportList.addAll(result.data.analysisReportProduction)
                        consumptionReportList.addAll(result.data.analysisReportConsumption)
                        totalProduction = result.data.totalProduction
                        totalConsumption = result.data.totalConsumption
                        totalLoss = result.data.lossCalculate
                        _uiState.value = ConsumptionState.Success(
                            productionReportList,
                            consumptionReportList,
                            totalProduction,
                            totalConsumption,
                            totalLoss
                        )

                    } else {
                        _uiState.value = ConsumptionState.Error(result.data.message)
                    }
                }
            }
        }
    }
}
