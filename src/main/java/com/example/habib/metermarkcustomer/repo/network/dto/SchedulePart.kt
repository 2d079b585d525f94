/*
 * Groups ScheduleDetail entries under a single secSource and dayPart pair.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class SchedulePart(
    val secSource: String,
    val dayPart: String,
    val scheduleDetailList: List<ScheduleDetail>
)
