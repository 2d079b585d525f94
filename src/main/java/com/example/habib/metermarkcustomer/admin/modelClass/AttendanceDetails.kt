/*
 * Pairs a string code and message with a list of per-employee attendance rows.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class AttendanceDetails(
    val code: String,
    val resultList: List<HRAttendanceDTO>,
    val message: String
)
