/*
 * States of the parameter list; Success holds the parameters and the chosen one, which is null
 * while none is chosen.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.SubParam

sealed class IOTParamsListState {
    object Init : IOTParamsListState()
    object Loading : IOTParamsListState()
    class Error(val message: String) : IOTParamsListState()
    class Success(val paramList: List<SubParam>, val selectedParam: SubParam?) : IOTParamsListState()
}
