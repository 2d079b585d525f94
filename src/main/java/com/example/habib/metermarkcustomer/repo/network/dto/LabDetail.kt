/*
 * Holds one lab test record: its dates, test code, source fields and breakdown entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabDetail(
    val isSource: Int?,
    val commonName: String,
    val primarySource: String?,
    val reportDate: String,
    val sampleCollectionDate: String,
    val testCode: Int,
    val testDate: String,
    val breakDown: List<BreakDown>
)
