// Stand-in for the Nepali date library's com.hornet.dateconverter.DateConverter (not served here): Bikram Sambat <->
// Gregorian conversion counted in days from BS 2000-01-01 = AD 1943-04-14 over a table of BS month lengths.
// BS 2000-2082 follow the published calendars (each new year 2070-2083 and festival dates of 2079-2083 checked);
// BS 2083 is fixed where its published dates are known (Baisakh 1, Asoj 1, Kartik 1); BS 2084-2090 are a projection
// from computed sankranti times, not a published calendar.
package com.hornet.dateconverter;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateConverter {
    private static final int FIRST_YEAR = 2000;
    // days of Baisakh..Chaitra of each BS year from FIRST_YEAR, one digit per month: days - 29
    private static final String[] MONTHS = {
            "132321110102", "223222101011", "223321101011", "232321110012", "132321110102", // 2000
            "223222101011", "223321101011", "232321110012", "222322011002", "223222101011", // 2005
            "223321101011", "232321110012", "222322011011", "223222101011", "223321101011", // 2010
            "232321110012", "222322011011", "223222101011", "232321101011", "232321110102", // 2015
            "222322101011", "223222101011", "232321110011", "232321110102", "222322101011", // 2020
            "223222101011", "232321110012", "132321110102", "223222101011", "223231101011", // 2025
            "232321110012", "132321110102", "223222101011", "223321101011", "232321110012", // 2030
            "132322011002", "223222101011", "223321101011", "232321110012", "222322011011", // 2035
            "223222101011", "223321101011", "232321110012", "222322011011", "223222101011", // 2040
            "232321101011", "232321110012", "222322101011", "223222101011", "232321110011", // 2045
            "232321110102", "222322101011", "223222101011", "232321110011", "232321110102", // 2050
            "223222101011", "223231101011", "232321110012", "132321110102", "223222101011", // 2055
            "223321101011", "232321110012", "132322010102", "223222101011", "223321101011", // 2060
            "232321110012", "222322011002", "223222101011", "223321101011", "232321110012", // 2065
            "222322011011", "223222101011", "232321101011", "232321110012", "222322101011", // 2070
            "223222101011", "232321110011", "232321110102", "222322101011", "223222101011", // 2075
            "232321110011", "232321110102", "223222100111", "223221111011", "232321110012", // 2080
            "133221110102", "223222100111", "223321101011", "232321110012", "133221110102", // 2085
            "223222100111" // 2090
    };
    private static final long EPOCH_DAY = dayNumber(1943, Calendar.APRIL, 14);

    /** Days in BS month {@code month} (1..12) of {@code year}. */
    public static int monthLength(int year, int month) {
        if (year < FIRST_YEAR || year >= FIRST_YEAR + MONTHS.length || month < 1 || month > 12)
            throw new IllegalArgumentException("Nepali date out of range: " + year + "-" + month);
        return MONTHS[year - FIRST_YEAR].charAt(month - 1) - '0' + 29;
    }

    private static long dayNumber(int year, int month0, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month0, day);
        return utc.getTimeInMillis() / 86_400_000L; // exact: UTC midnight
    }

    /** The BS date of the Gregorian day {@code date} falls on; the result's month is 0-based. */
    public Model getNepaliDate(Calendar date) {
        long days = dayNumber(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)) - EPOCH_DAY;
        for (int year = FIRST_YEAR; days >= 0 && year < FIRST_YEAR + MONTHS.length; year++) {
            for (int month = 1; month <= 12; month++) {
                int length = monthLength(year, month);
                if (days < length) return new Model(year, month - 1, (int) days + 1);
                days -= length;
            }
        }
        throw new IllegalArgumentException("English date out of range: " + date.getTime());
    }

    /** @param month Gregorian month 1..12; the result's month is 0-based */
    public Model getNepaliDate(int year, int month, int day) {
        return getNepaliDate(new GregorianCalendar(year, month - 1, day));
    }

    /** @param month BS month 1..12; the result is the Gregorian date, its month 0-based */
    public Model getEnglishDate(int year, int month, int day) {
        long days = day - 1;
        for (int y = FIRST_YEAR; y < year; y++) for (int m = 1; m <= 12; m++) days += monthLength(y, m);
        for (int m = 1; m < month; m++) days += monthLength(year, m);
        monthLength(year, month);
        Calendar result = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        result.setTimeInMillis((EPOCH_DAY + days) * 86_400_000L);
        return new Model(result.get(Calendar.YEAR), result.get(Calendar.MONTH), result.get(Calendar.DAY_OF_MONTH));
    }
}
