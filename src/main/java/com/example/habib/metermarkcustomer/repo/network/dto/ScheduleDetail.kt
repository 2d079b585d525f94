/*
 * Describes one schedule entry by weekday, day part and secSource, with fromTime and toTime
 * allowed to be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ScheduleDetail(
        val dayPart: String,
        val fromTime: String?,
        val scheduleDetailId: Int,
        val secSource: String,
        val secSourceId: Int,
        val toTime: String?,
        val weekDay: String,
        val weekDayName: String
)
