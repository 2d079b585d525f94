package com.example.habib.metermarkcustomer.admin.activities.oht

import com.example.habib.metermarkcustomer.admin.activities.iot.TimeFrame
import com.example.habib.metermarkcustomer.admin.activities.iot.formatTime
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X-axis labels of the IoT report charts: the entry x (epoch millis) as a time of day, weekday or date.
 */
class DayAxisValueFormatter(private val timeFrame: TimeFrame, private val chart: LineChart) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = formatTime(timeFrame, value)
}
