/*
 * Device-log query: organization, parameter name, search index and a string date range.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class DeviceLogRequestDTO(
    val organizationId: Int,
    val paramName: String,
    val searchIndex: Int,
    val fromDate: String,
    val toDate: String
)
