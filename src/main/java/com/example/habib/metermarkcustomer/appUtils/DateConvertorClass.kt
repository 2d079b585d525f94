/*
 * Converts between Gregorian dates and Nepali (BS) year, month and day by counting whole days from
 * a fixed anchor day through a table of month lengths. toNepali does the Gregorian-to-BS walk, and
 * each public method of that direction formats its [year, month, day] array. convertToEnglishDate
 * goes the other way by summing month lengths up to the given date. Day counts are taken at UTC
 * midnight so time of day and daylight saving do not shift them; dates outside the table throw.
 */
package com.example.habib.metermarkcustomer.appUtils

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Bikram Sambat (Nepali) <-> Gregorian dates, from the month lengths of BS 2000-2090
 * (2000-01-01 BS = 1943-04-14 AD).
 */
class DateConvertorClass {
    /** BS year -> days per month, indexed 1..12 (index 0 unused). */
    val nepaliMap: Map<Int, IntArray> get() = MONTHS

    fun getNepaliYear(date: Date): Int = toNepali(date)[0]

    /** 1-based. */
    fun getNepaliMonth(date: Date): Int = toNepali(date)[1]

    /**
     * Today's BS month as unpadded text, e.g. "1" for the first month.
     */
    fun currentNepaliMonth(): String = getNepaliMonth(Date()).toString()

    /** "d Month yyyy", e.g. "1 Baisakh 2081". */
    fun convertToNepaliDate(date: Date): String =
        toNepali(date).let { "${it[2]} ${DateUtil.getNepaliMonth(it[1])} ${it[0]}" }

    /** "yyyy-MM-dd", zero-padded. */
    fun convertToNepaliIsoDate(date: Date): String = toNepali(date).let { "%d-%02d-%02d".format(it[0], it[1], it[2]) }

    /** "yyyy-M-d", unpadded, as the Nepali date pickers write it. */
    fun convertEngToNepaliDate(date: Date): String = toNepali(date).joinToString("-")

    /** convertEngToNepaliDate for the same day one Nepali month earlier (clamped to that month's length). */
    fun convertEngToNepaliDatePrevMonth(date: Date): String {
        // Month 1 steps back to month 12 of the previous year; the day is capped to that month's
        // length, e.g. day 32 into a 30-day month gives 30. A previous year outside the table
        // keeps the day unchanged.
        val (y, m, d) = toNepali(date).toList()
        val py = if (m == 1) y - 1 else y
        val pm = if (m == 1) 12 else m - 1
        return "$py-$pm-${minOf(d, MONTHS[py]?.get(pm) ?: d)}"
    }

    /** "yyyy-M-d" (BS) -> local midnight of that Gregorian day. */
    @Throws(ParseException::class)
    fun convertToEnglishDate(date: String): Date {
        // Every part must be an integer, so "2081-1-a" throws ParseException; whitespace is
        // trimmed only at the ends of the whole string.
        val p = date.trim().split("-").map { it.toIntOrNull() ?: throw ParseException(date, 0) }
        val months = MONTHS[p.getOrNull(0)]
        // Needs exactly three parts, a year in the table, month 1..12 and a day within that
        // month's length.
        if (p.size != 3 || months == null || p[1] !in 1..12 || p[2] !in 1..months[p[1]]) throw ParseException(date, 0)
        // Days since the anchor: the day offset, plus every full year from FIRST_YEAR, plus
        // earlier months of this year; e.g. 2000-02-01 gives 0 plus the length of 2000's month 1.
        var days = p[2] - 1L
        for (y in FIRST_YEAR until p[0]) days += MONTHS.getValue(y).sum()
        for (m in 1 until p[1]) days += months[m]
        // The count is turned into a UTC date, then the same calendar day is rebuilt at local
        // midnight so the local offset cannot move it to a neighbouring day.
        val utc = utc().apply { timeInMillis = (ANCHOR + days) * DAY }
        return GregorianCalendar(utc[Calendar.YEAR], utc[Calendar.MONTH], utc[Calendar.DAY_OF_MONTH]).time
    }

    private fun toNepali(date: Date): IntArray {
        val c = Calendar.getInstance().apply { time = date }
        // The local calendar day is set on a cleared UTC calendar, so its millis are an exact
        // multiple of DAY; subtracting ANCHOR makes 2000-01-01 BS day 0.
        var days = utc().apply { clear(); set(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]) }.timeInMillis / DAY - ANCHOR
        require(days >= 0) { "Date before 2000 BS: $date" }
        var y = FIRST_YEAR
        var m = 1
        while (true) {
            // Months are consumed one at a time; running past the last table year makes MONTHS[y]
            // null and throws.
            val len = MONTHS[y]?.get(m) ?: throw IllegalArgumentException("Date after ${FIRST_YEAR + LENGTHS.size - 1} BS: $date")
            // Once fewer days remain than this month's length, the remainder plus one is the
            // 1-based day.
            if (days < len) return intArrayOf(y, m, days.toInt() + 1)
            days -= len
            if (++m > 12) { m = 1; y++ }
        }
    }

    /**
     * A new UTC calendar on each call, so callers can mutate it freely.
     */
    private fun utc() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    private companion object {
        const val FIRST_YEAR = 2000
        const val DAY = 86_400_000L
        /** 1943-04-14 as days since 1970-01-01. */
        const val ANCHOR = -9759L

        /** Per BS year from 2000, each month's length minus 29. */
        val LENGTHS = listOf(
        "132321110102 223222101011 223321101011 232321110012 132321110102 223222101011 223321101011 232321110012",
        "222322011002 223222101011 223321101011 232321110012 222322011011 223222101011 223321101011 232321110012",
        "222322011011 223222101011 232321101011 232321110102 222322101011 223222101011 232321110011 232321110102",
        "222322101011 223222101011 232321110012 132321110102 223222101011 223231101011 232321110012 132321110102",
        "223222101011 223321101011 232321110012 132322011002 223222101011 223321101011 232321110012 222322011011",
        "223222101011 223321101011 232321110012 222322011011 223222101011 232321101011 232321110012 222322101011",
        "223222101011 232321110011 232321110102 222322101011 223222101011 232321110011 232321110102 223222101011",
        "223231101011 232321110012 132321110102 223222101011 223321101011 232321110012 132322010102 223222101011",
        "223321101011 232321110012 222322011002 223222101011 223321101011 232321110012 222322011011 223222101011",
        "232321101011 232321110012 222322101011 223222101011 232321110011 232321110102 222322101011 223222101011",
        "232321110011 232321110102 223222100111 223221111011 232321110012 133221110102 223222100111 223321101011",
        "232321110012 133221110102 223222100111"
        ).flatMap { it.split(" ") }

        // Maps each year to a 13-entry array where entry m is 29 plus the m-th digit, e.g. digit
        // '2' gives 31 days; the year is FIRST_YEAR plus the group's position.
        val MONTHS: Map<Int, IntArray> = LENGTHS.withIndex().associate { (i, s) ->
            FIRST_YEAR + i to IntArray(13) { if (it == 0) 0 else 29 + (s[it - 1] - '0') }
        }
    }
}
