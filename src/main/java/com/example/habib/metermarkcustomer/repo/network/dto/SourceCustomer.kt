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
        // Unparsable parts become 0, so "2080-ab-05" yields NepDate(2080, 0, 5); only a part count
        // other than three falls back.
        val list = collectionDate.split("-").map { it.toIntOrNull() ?: 0 }
        return if (list.size != 3) NepDate.now()
        else NepDate(list[0], list[1],list[2])
    }
}
