/*
 * States of the consumption details request: Init, Loading, Error with a message, and Success with
 * the consumption rows.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.ReportConsumption

sealed class ConsumptionDetailsState {
    object Init : ConsumptionDetailsState()
    object Loading : ConsumptionDetailsState()
    class Error(val message: String) : ConsumptionDetailsState()
    class Success(val consumptionList: List<ReportConsumption>) : ConsumptionDetailsState()
}
