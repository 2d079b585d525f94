/*
 * States of the production analysis; Success carries its rows with production, supply and loss
 * totals.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportProduction

sealed class ProductionState {
    object Init : ProductionState()
    object Loading : ProductionState()
    class Error(val message: String) : ProductionState()
    class Success(
        val productionList: List<AnalysisReportProduction>,
        val production: Double,
        val supply: Double,
        val loss: Double
    ) : ProductionState()
}
