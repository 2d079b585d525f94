/*
 * Lists the extra readings, each with a label string and an optional drawable. IotMiscParamAdapter
 * hides the icon where it is null, as for CUMULATIVE_FLOW and WATER_EC.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.R

enum class MiscMqttParam(val nameRes: Int, val icon: Int?) {
    AMBIENT_HUMIDITY(R.string.ambient_humidity, R.drawable.ic_humidity),
    AMBIENT_TEMPERATURE(R.string.ambient_temperature, R.drawable.ic_thermometer),
    WATER_PH(R.string.water_ph, R.drawable.ic_water_ph),
    WATER_TURBIDITY1(R.string.water_turbidity, R.drawable.ic_water_turbidity),
    WATER_RESIDUAL(R.string.water_residual, R.drawable.ic_water_residual),
    FLOW_IN_LITER(R.string.flow_in_litre, R.drawable.ic_flow_meter),
    CUMULATIVE_FLOW(R.string.cumulative_flow, null),
    WATER_EC(R.string.water_ec, null),
}
