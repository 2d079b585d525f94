/*
 * Tracks a parameter-list load: not started, loading, or loaded with the list and an optional
 * chosen entry, null by default.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.Param

sealed class ParamsListState {
    object Init: ParamsListState()
    object Loading: ParamsListState()
    class Success(
        val paramList: List<Param>,
        val selectedParam: Param? = null
    ): ParamsListState()
}
