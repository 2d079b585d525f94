/*
 * States of the supply analysis; Success carries both consumption and supply rows, plus three
 * summary doubles for consumption, supply and loss.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportConsumption
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportSupply

sealed class SupplyState {
    object Init : SupplyState()
    object Loading : SupplyState()
    class Error(val message: String) : SupplyState()
    class Success(
        val consumptionList: List<AnalysisReportConsumption>,
        val supplyList: List<AnalysisReportSupply>,
        val consumption: Double,
        val supply: Double,
        val loss: Double
    ) : SupplyState()
}
