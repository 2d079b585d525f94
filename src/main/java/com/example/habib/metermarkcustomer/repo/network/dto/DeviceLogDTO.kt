/*
 * Device-log response with a code, optional message, sensor readings and table rows.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class DeviceLogDTO(
    val code: String,
    val message: String?,
    val resultList: List<SensorData>,
    val tableReportList: List<Data>
)
