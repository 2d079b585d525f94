/*
 * Pairs an enum parameter code and a display name with that parameter's nested SubParam entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.admin.IotWaterLevelSensorEnum

data class Paramaters(
    val paramCode: IotWaterLevelSensorEnum,
    val paramName: String,
    val subParamList: List<SubParam>
)
