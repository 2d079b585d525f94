/*
 * Describes one employee's attendance row: in and out records, work times, remarks, counts, a sort
 * index, and flags marking absence or a footer row.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

/**
 * The five nullable text fields default to a dash only when omitted; passing null explicitly keeps
 * null.
 */
data class HRAttendanceDTO(
    val absentFlg: Boolean,
    val attendanceCount: Int,
    val biometricId: String,
    val count: Int,
    val empId: Int,
    val employeeId: String,
    val employeeName: String,
    val footerFlg: Boolean,
    val inRecord: String? = "-",
    val inRecordDate: String? = "-",
    val outRecord: String? = "-",
    val outRecordDate: String? = "-",
    val remarks: String?="-",
    val sortIndex: Int,
    val workTime: String?="-",
    val workedTimeFormat: String,
    val workingTimeFormat: String
)
