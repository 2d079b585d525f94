// Stand-in for io.github.aagitoex.nepdate.NepDate (not served here): a Bikram Sambat date (month 1..12) whose now()
// converts today's Gregorian date with the DateConverter stand-in; toString() gives "yyyy-MM-dd".
package io.github.aagitoex.nepdate;

import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;
import java.util.Calendar;
import java.util.Locale;

public class NepDate {
    private static final String[] MONTHS = {"Baisakh", "Jestha", "Ashad", "Shrawan", "Bhadra", "Ashwin", "Kartik",
            "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
    private static final String[] MONTHS_NE = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज", "कार्तिक", "मंसिर",
            "पुस", "माघ", "फागुन", "चैत"};

    private final int year;
    private final int month;
    private final int day;

    /** Holds the parts as given; nothing is checked or converted. */
    public NepDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static NepDate now() {
        Model today = new DateConverter().getNepaliDate(Calendar.getInstance());
        return new NepDate(today.getYear(), today.getMonth() + 1, today.getDay());
    }

    public int getYear() { return year; }

    public int getDay() { return day; }

    /** The month's name, in Nepali for a Nepali locale; "" for a month outside 1..12. */
    public String getMonthName(Locale locale) {
        if (month < 1 || month > 12) return "";
        return ("ne".equals(locale.getLanguage()) ? MONTHS_NE : MONTHS)[month - 1];
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
