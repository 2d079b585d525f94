/*
 * Pairs a parameter key and its current string value with an optional MiscMqttParam.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.admin.activities.iot.MiscMqttParam

data class MqttParam(
    val paramKey: String,
    val paramValue: MiscMqttParam?,
    val currentValue: String
)
