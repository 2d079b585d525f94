package com.example.habib.metermarkcustomer.appUtils

object DateUtil {
    private val months = arrayOf(
        "Baisakh", "Jestha", "Asadh", "Shrawan", "Bhadra", "Ashoj", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"
    )

    /** English name of a 1-based Nepali (BS) month. */
    fun getNepaliMonth(month: Int): String = months[month - 1]
}
