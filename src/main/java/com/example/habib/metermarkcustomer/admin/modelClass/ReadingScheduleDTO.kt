/*
 * A zone's reading day, customer count and remarks, keyed by zone id.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class ReadingScheduleDTO(
    val zoneID: Int,
    val zone: String?,
    val dayForReading: String?,
    val forReading: String?,
    val noOfCustomers: Int,
    val remarks: String?
)
