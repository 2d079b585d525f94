package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import com.example.habib.metermarkcustomer.repo.network.dto.Consumption
import com.example.habib.metermarkcustomer.repo.network.dto.Production
import com.example.habib.metermarkcustomer.repo.network.dto.UnbilledConsumption

sealed class NRWReportState {
    object Init : NRWReportState()
    object Loading : NRWReportState()
    class Error(val message: String) : NRWReportState()
    class Success(
        val productionList: List<Production>,
        val consumptionList: List<Consumption>,
        val unbilledList: List<UnbilledConsumption>,
        val totalProduction: Double,
        val totalConsumption: Double,
        val totalUnbilled: Double,
        val nrwPercent: Double
    ) : NRWReportState()
}
