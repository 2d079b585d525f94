package com.example.habib.metermarkcustomer.admin.activities.iot

/**
 * Span of an IoT report; index is the searchIndex sent with the device-log request.
 */
enum class TimeFrame(val index: Int) { DAY(0), WEEK(1), MONTH(2) }
