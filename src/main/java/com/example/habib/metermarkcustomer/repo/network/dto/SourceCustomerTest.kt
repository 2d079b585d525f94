package com.example.habib.metermarkcustomer.repo.network.dto

import io.github.aagitoex.nepdate.NepDate

data class SourceCustomerTest(
    val commonName: String,
    val labId: Int,
    val testDate: String,
    val testNo: Int,
    val sampleNo: String,
    val status: String,
    val isSource: Boolean = false
) {
    // Parses "year-month-day"; falls back to today when the format doesn't match
    fun testDate(): NepDate {
        // Non-numeric parts map to 0 instead of triggering the fallback; "2080-05" has two parts,
        // so it returns today.
        val list = testDate.split("-").map { it.toIntOrNull() ?: 0 }
        return if(list.size != 3) NepDate.now()
        else NepDate(list[0], list[1], list[2])
    }
}
