/*
 * Response carrying a code, an optional message and the IoT device list.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class DeviceListDTO(
    val code: String,
    val message: String?,
    val iotDeviceList: List<IotDevice>
)
