/*
 * Wraps a code, a message and a non-null list of Schedule entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingScheduleReportResDTO(
    val code: String,
    val masterList: List<Schedule>,
    val message: String)
