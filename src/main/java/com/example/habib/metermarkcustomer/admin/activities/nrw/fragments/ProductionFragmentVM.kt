/*
 * Fetches a production report for a fiscal year and month index and lets the UI switch between its
 * production and supply rows without another request. getProductionDetails stores both row lists
 * and the three totals in fields, then publishes the production rows in a ProductionState.Success.
 * onProductionSupplyChanged later rebuilds Success from those fields, so it shows real data only
 * after a successful load. Both lists are emptied as soon as a load starts, before the outcome is
 * known.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.admin.activities.iot.ProductionState
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportProduction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductionFragmentVM @Inject constructor(
    private val nrwRepo: NRWRepo
) : ViewModel() {
    /**
     * These hold the values of the last successful response so onProductionSupplyChanged can
     * re-emit them without calling the repository.
     */
    private var totalProduction: Double = 0.0
    private var totalSupply: Double = 0.0
    private var totalLoss: Double = 0.0
    private val productionReportList = mutableListOf<AnalysisReportProduction>()
    private val supplyReportList = mutableListOf<AnalysisReportProduction>()

    private val _uiState: MutableStateFlow<ProductionState> = MutableStateFlow(
        ProductionState.Init)
    val uiState: StateFlow<ProductionState> get() = _uiState

    fun getProductionDetails(fyId: Int, monthIndex: Int) {
        viewModelScope.launch {
            _uiState.value = ProductionState.Loading
            // The lists are emptied here, before the request, but the totals are only overwritten
            // on success. After an error, the lists are empty while the totals still hold the
            // previous report's numbers.
            productionReportList.clear()
            supplyReportList.clear()
            when (val result = nrwRepo.getProductionReport(fyId,monthIndex)) {
                is ApiResult.GenericError -> {
                    _uiState.value = ProductionState.Error("Something wrong")
                }
                ApiResult.NetworkError -> {
                    _uiState.value = ProductionState.Error("Network Error")
                }
                is ApiResult.Success -> {
                    // Only code "1" is treated as success; any other code makes the server's
                    // message the error text.
                    if (result.data.code == "1") {
                        totalProduction = result.data.totalProduction
                        totalSupply = result.data.totalSupply
                        totalLoss = result.data.lossCalculate
                        productionReportList.addAll(result.data.analysisReportProduction)
                        supplyReportList.addAll(result.data.analysisReportSupply)
                        // The first Success after loading carries the production rows; supply rows
                        // appear only through onProductionSupplyChanged(false).
                        _uiState.value = ProductionState.Success(
                            productionReportList,
                            totalProduction,
                            totalSupply,
                            totalLoss
                        )
                    } else {
                        _uiState.value = ProductionState.Error(result.data.message)
                    }
                }
            }
        }
    }

    /**
     * With the default true, this re-emits the production rows; with false, it emits the supply
     * rows in the same Success shape with the same totals. It does not check the current state, so
     * calling it during Loading or Error replaces that state with Success.
     */
    fun onProductionSupplyChanged(production: Boolean = true) {
        if (production) {
            _uiState.value = ProductionState.Success(
                productionReportList,
                totalProduction,
                totalSupply,
                totalLoss
            )
        } else {
            _uiState.value = ProductionState.Success(
                supplyReportList,
                totalProduction,
                totalSupply,
                totalLoss
            )
        }
    }
}
