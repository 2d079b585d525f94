/*
 * Wraps a list of devices together with a code and a message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabReportDevices(
    val code: String,
    val deviceList: List<Device>,
    val message: String
)
