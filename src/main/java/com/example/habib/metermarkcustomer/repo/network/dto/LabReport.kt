/*
 * Holds one lab entry value for a named parameter, unit and device, with limits that may be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabReport(
    val labEntryValue: String ,
    val nrwDeviceName: String,
    val nrwLowerLimit: Double?,
    val nrwParamName: String,
    val nrwParamUnit: String,
    val nrwUpperLimit: Double?
)
