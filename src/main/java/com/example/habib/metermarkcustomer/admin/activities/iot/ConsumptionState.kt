/*
 * States of the consumption report. Success carries the production and consumption rows together
 * with three summary figures, for production, consumption and loss, as plain doubles.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.ReportConsumption
import com.example.habib.metermarkcustomer.repo.network.dto.ReportProduction

sealed class ConsumptionState {
    object Init : ConsumptionState()
    object Loading : ConsumptionState()
    class Error(val message: String) : ConsumptionState()
    class Success(
        val productionList: List<ReportProduction>,
        val consumptionList: List<ReportConsumption>,
        val production: Double,
        val consumption: Double,
        val loss: Double
    ) : ConsumptionState()
}
