package com.example.habib.metermarkcustomer.repo.network.dto

import io.github.aagitoex.nepdate.NepDate

data class SourceCustomer(
        val collectedBy: String,
        val collectionDate: String,
        val commonName: String,
        val isSource: Boolean,
        val sampleNo: String,
        val status: SampleStatus
) {
    // Parses "year-month-day"; falls back to today when the format doesn't match
    fun collectionDate(): NepDate {
        // Anything other than three numeric parts falls back, so "2080-ab-05" gives today.
        val list = collectionDate.split("-").map { it.toIntOrNull() }
        return if (list.size != 3 || null in list) NepDate.now()
        else NepDate(list[0]!!, list[1]!!, list[2]!!)
    }
}
