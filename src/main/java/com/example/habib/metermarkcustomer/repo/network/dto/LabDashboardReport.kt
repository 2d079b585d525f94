/*
 * Dashboard report that groups frequency counts with sample counts and source-sample counts.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabDashboardReport(
    val frequencyWise: List<FrequencyCount>,
    val sample: List<SampleSourceCount>,
    val sourceSample: List<SampleSourceCount>
)
