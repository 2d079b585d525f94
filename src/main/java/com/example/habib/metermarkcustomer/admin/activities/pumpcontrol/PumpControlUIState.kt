/*
 * Pump screen state: a loading flag plus the pump list.
 */
package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

data class PumpControlUIState(
    val isLoading: Boolean,
    val deviceList: List<PumpStatus>
){
    companion object {
        /**
         * Starting state: not loading, with an empty list.
         */
        fun init() = PumpControlUIState(false, emptyList())
    }
}
