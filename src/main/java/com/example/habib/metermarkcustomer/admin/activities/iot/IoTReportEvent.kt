package com.example.habib.metermarkcustomer.admin.activities.iot

import androidx.annotation.StringRes

sealed class IoTReportEvent {
    /**
     * serverMessage, when given, is shown instead of the string msg.
     */
    class Error(@StringRes val msg: Int, val serverMessage: String? = null) : IoTReportEvent()
}
