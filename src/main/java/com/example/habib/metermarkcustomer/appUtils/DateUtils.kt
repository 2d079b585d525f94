package com.example.habib.metermarkcustomer.appUtils

import java.util.Date

/** Today in the Nepali (BS) calendar. */
object DateUtils {
    fun getCurrentYear(): Int = DateConvertorClass().getNepaliYear(Date())

    /** 1-based (Baisakh = 1). */
    fun getCurrentMonth(): Int = DateConvertorClass().getNepaliMonth(Date())
}
