/*
 * Checks DateConvertorClass converting Gregorian dates to Nepali ones around Nepali month and year
 * ends, converting Nepali dates back, and rejecting out-of-range Nepali dates with ParseException.
 */
package com.example.habib.metermarkcustomer.appUtils

import java.text.ParseException
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DateConvertorClassTest {
    private val converter = DateConvertorClass()
    /**
     * GregorianCalendar counts months from zero, so the month is lowered by one: ad(2024, 4, 12)
     * is 12 April 2024 at local midnight.
     */
    private fun ad(y: Int, m: Int, d: Int) = GregorianCalendar(y, m - 1, d).time

    @Test
    fun gregorianToNepali_acrossMonthAndYearEnds() {
        assertEquals("2000-1-1", converter.convertEngToNepaliDate(ad(1943, 4, 14)))
        assertEquals("2080-12-30", converter.convertEngToNepaliDate(ad(2024, 4, 12)))
        // One day after 2080-12-30 the Nepali year rolls over to 2081-1-1; plain output leaves
        // month and day unpadded.
        assertEquals("2081-1-1", converter.convertEngToNepaliDate(ad(2024, 4, 13)))
        assertEquals("2080-12-1", converter.convertEngToNepaliDatePrevMonth(ad(2024, 4, 13)))
        assertEquals("16 Poush 2081", converter.convertToNepaliDate(ad(2024, 12, 31)))
        // The ISO form pads month and day to two digits, unlike the plain form.
        assertEquals("2081-09-16", converter.convertToNepaliIsoDate(ad(2024, 12, 31)))
        assertEquals(2081, converter.getNepaliYear(ad(2024, 12, 31)))
        assertEquals(9, converter.getNepaliMonth(ad(2024, 12, 31)))
    }

    @Test
    fun nepaliToGregorian_andInvalidDates() {
        assertEquals(ad(2025, 4, 14), converter.convertToEnglishDate("2082-1-1"))
        assertEquals(ad(2024, 4, 12), converter.convertToEnglishDate("2080-12-30"))
        assertEquals(30, converter.nepaliMap.getValue(2080)[12])
        // nepaliMap gives month 12 of 2080 only 30 days, so day 31 is rejected, as is month 13.
        assertThrows(ParseException::class.java) { converter.convertToEnglishDate("2080-12-31") }
        assertThrows(ParseException::class.java) { converter.convertToEnglishDate("2080-13-1") }
    }
}
