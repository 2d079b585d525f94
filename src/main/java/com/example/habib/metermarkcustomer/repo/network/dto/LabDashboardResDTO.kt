/*
 * Response with a code and message, plus frequency-wise test counts, sample counts and
 * source-sample counts.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabDashboardResDTO(
    val code: String,
    val message: String,
    val frequencyWiseTest: List<FrequencyCount>,
    val sample: List<SampleSourceCount>,
    val sourceSample: List<SampleSourceCount>
)
