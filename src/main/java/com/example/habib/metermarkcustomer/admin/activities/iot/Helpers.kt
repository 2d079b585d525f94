/*
 * Builds chart entries from SensorData by turning each timestamp string into epoch milliseconds on
 * the x axis, with the reading on the y axis. The formatters turn those milliseconds back into
 * short or detailed labels for the chosen TimeFrame. The chart styling and the shared tab and
 * arrow wiring also live here. The same TimeFrame must be used for parsing and for labelling, or
 * the label patterns will not match the parsed values.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.view.View
import androidx.core.content.ContextCompat
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.oht.DayAxisValueFormatter
import com.example.habib.metermarkcustomer.repo.network.dto.SensorData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun sensorDataToChartEntry(timeFrame: TimeFrame, sensorDataList: List<SensorData>) =
    sensorDataList.map {
        Entry(
            parseTimeToFloat(timeFrame, it.timeFormat),
            it.paramValue.toFloat()
        )
    }

/**
 * The DAY pattern has no date part, so "02:30 PM" parses to 14:30 on 1 January 1970 in the default
 * time zone. WEEK and MONTH strings must look like "2024-03-05 02 PM".
 */
fun parseTimeToFloat(timeFrame: TimeFrame, timeStr: String): Float {
    val parser = when (timeFrame) {
        TimeFrame.DAY -> SimpleDateFormat("hh:mm a", Locale.US)
        TimeFrame.WEEK, TimeFrame.MONTH -> SimpleDateFormat("yyyy-MM-dd hh a", Locale.US)
    }
    return try {
        // A null parse or an exception maps to 0f, so unreadable timestamps plot at the epoch
        // origin instead of failing.
        parser.parse(timeStr)?.time?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * Short axis-style label for an x value: DAY gives "02 PM", WEEK gives "Tue-05", MONTH gives
 * "03-05".
 */
fun formatTime(timeFrame: TimeFrame, timeFloat: Float): String {
    val date = Date(timeFloat.toLong())
    val parser = when (timeFrame) {
        TimeFrame.DAY -> SimpleDateFormat("hh a", Locale.US)
        TimeFrame.WEEK -> SimpleDateFormat("EEE-dd", Locale.US)
        TimeFrame.MONTH -> SimpleDateFormat("MM-dd", Locale.US)
    }
    return try {
        parser.format(date)
    } catch (e: Exception) {
        "N/A"
    }
}

/**
 * Longer label for the same x value, for example WEEK gives "05 02:30 PM" and MONTH gives "03-05
 * 02 PM".
 */
fun formatTimeDetailed(timeFrame: TimeFrame, timeFloat: Float): String {
    val date = Date(timeFloat.toLong())
    val parser = when (timeFrame) {
        TimeFrame.DAY -> SimpleDateFormat("hh:mm a", Locale.US)
        TimeFrame.WEEK -> SimpleDateFormat("dd hh:mm a", Locale.US)
        TimeFrame.MONTH -> SimpleDateFormat("MM-dd hh a", Locale.US)
    }
    return try {
        parser.format(date)
    } catch (e: Exception) {
        "N/A"
    }
}

/** Charts one parameter's readings of the [timeFrame] (the sensor and borewell reports); no entries clear the chart. */
fun LineChart.showReadings(timeFrame: TimeFrame, title: String, entries: List<Entry>) {
    // Setting data to null and invalidating makes the chart draw its no-data state instead of
    // keeping stale lines.
    if (entries.isEmpty()) {
        data = null
        invalidate()
        return
    }
    xAxis.setLabelCount(6)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.valueFormatter = DayAxisValueFormatter(timeFrame, this)
    val set = LineDataSet(entries, title)
    set.color = ContextCompat.getColor(context, R.color.colorPrimary)
    set.mode = LineDataSet.Mode.CUBIC_BEZIER
    set.setDrawCircles(false)
    set.setDrawValues(false)
    set.setDrawFilled(true)
    set.fillColor = ContextCompat.getColor(context, R.color.colorPrimary)
    data = LineData(listOf(set))
    // The marker is rebuilt on each call so that tapped-point labels use the current time frame.
    marker = IotMarker(context, timeFrame)
    animateY(300)
}

/**
 * The pair order is the tab order; tab.position indexes back into this list to find the TimeFrame.
 */
private val reportTimeFrames = listOf(TimeFrame.DAY to R.string.daily, TimeFrame.WEEK to R.string.weekly, TimeFrame.MONTH to R.string.monthly)

/**
 * The controls the sensor and borewell reports share: the date arrows [step] the window back or forward, a tab per
 * time frame [pick]s it, and the chart neither zooms nor shows a description.
 */
fun bindReportControls(tabs: TabLayout, backward: View, forward: View, chart: LineChart, step: (backwards: Boolean) -> Unit, pick: (TimeFrame) -> Unit) {
    backward.setOnClickListener { step(true) }
    forward.setOnClickListener { step(false) }
    // Tabs are appended on every call, so binding twice duplicates them. The first tab added
    // becomes selected before the listener exists, so pick is not called for the initial DAY tab.
    reportTimeFrames.forEach { tabs.addTab(tabs.newTab().setText(it.second)) }
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = pick(reportTimeFrames[tab.position].first)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    chart.description.isEnabled = false
    chart.setPinchZoom(false)
    chart.setDoubleTapToZoomEnabled(false)
}
