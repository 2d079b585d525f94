/*
 * Report screen states: Init before the first request, Loading, Success with the raw rows
 * including footer rows, and Error with a message.
 */
package com.example.habib.metermarkcustomer.admin.activities.hrModule.activities

import com.example.habib.metermarkcustomer.admin.modelClass.HRAttendanceDTO

sealed class AttendanceReportState {
    object Init : AttendanceReportState()
    object Loading : AttendanceReportState()
    class Success(val list: List<HRAttendanceDTO>) : AttendanceReportState()
    class Error(val msg: String) : AttendanceReportState()
}
