// Stand-in for the Nepali date library's com.hornet.dateconverter.Model (not served here): a date as DateConverter
// returns it, with a 0-based month.
package com.hornet.dateconverter;

public class Model {
    private final int year;
    private final int month;
    private final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }

    /** 0-based (Baisakh or January = 0). */
    public int getMonth() { return month; }

    public int getDay() { return day; }
}
