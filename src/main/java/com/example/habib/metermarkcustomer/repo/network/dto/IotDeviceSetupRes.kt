/*
 * Device setup response that provides ApiResponse's status and message, plus the device's code,
 * name, reading date, and lists of borewells, pumps, tanks and MQTT parameters.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.network.ApiResponse
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.google.gson.annotations.SerializedName

data class IotDeviceSetupRes(
    @SerializedName("code")
    override val statusCode: StatusCode?,
    override val message: String?,
    val deviceCode: String,
    val deviceName: String,
    val readingDate: String,
    val borewellList: List<Borewell>,
    val pumpList: List<Pump>,
    val tankList: List<WaterTank>,
    val mqttParamList: List<MqttParam>
) : ApiResponse
