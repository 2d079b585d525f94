/*
 * Requests a supply report for a fiscal year and month index from NRWRepo and publishes it as a
 * SupplyState flow for the UI. getSupplyReport runs in viewModelScope and sets Loading. It then
 * ends in either Error, with a fixed or server-supplied message, or Success carrying both
 * consumption and supply rows with three totals. The lists and totals in fields change only on
 * success, so an error leaves the previous report's data stored.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.admin.activities.iot.SupplyState
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportConsumption
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportSupply
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SupplyFragmentVM @Inject constructor(
    private val nrwRepo: NRWRepo
) : ViewModel() {
    /**
     * The totals default to zero and the lists to empty until the first successful response.
     */
    private var totalConsumption: Double = 0.0
    private var totalLoss: Double = 0.0
    private var totalSupply: Double = 0.0
    private val consumptionReportList = mutableListOf<AnalysisReportConsumption>()
    private val supplyReportList = mutableListOf<AnalysisReportSupply>()

    private val _uiState: MutableStateFlow<SupplyState> = MutableStateFlow(
        SupplyState.Init)
    val uiState: StateFlow<SupplyState> get() = _uiState

    fun getSupplyReport(fyId: Int, monthIndex: Int) {
        viewModelScope.launch {
            _uiState.value = SupplyState.Loading
            when (val result = nrwRepo.getSupplyReport(fyId,monthIndex)) {
                is ApiResult.GenericError -> {
                    _uiState.value = SupplyState.Error("Something wrong")
                }
                ApiResult.NetworkError -> {
                    _uiState.value = SupplyState.Error("Network Error")
                }
                is ApiResult.Success -> {
                    // Code "1" marks success; any other code sends result.data.message to the UI
                    // as the error.
                    if (result.data.code == "1") {
                        totalConsumption = result.data.totalConsumption
                        totalSupply = result.data.totalSupply
                        totalLoss = result.data.lossCalculate
                        // The lists are cleared after the totals are set but before the new rows
                        // are added. Each success therefore holds only that response's rows,
                        // instead of accumulating rows across months.
                        consumptionReportList.clear()
                        supplyReportList.clear()
                        consumptionReportList.addAll(result.data.analysisReportConsumption)
                        supplyReportList.addAll(result.data.analysisReportSupply)
                        _uiState.value = SupplyState.Success(
                            consumptionReportList,
                            supplyReportList,
                            totalConsumption,
                            totalSupply,
                            totalLoss
                        )
                    } else {
                        _uiState.value = SupplyState.Error(result.data.message)
                    }
                }
            }
        }
    }
}
