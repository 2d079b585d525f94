package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.SensorData
import com.github.mikephil.charting.data.Entry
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
 * Returns epoch milliseconds as a Float, or 0f when the text does not parse. DAY stamps have no
 * date, so they land on 1970-01-01 and stay small and precise.
 */
fun parseTimeToFloat(timeFrame: TimeFrame, timeStr: String): Float {
    val parser = when (timeFrame) {
        TimeFrame.DAY -> SimpleDateFormat("hh:mm a", Locale.US)
        // Full dates near 1.7e12 ms keep only about two-minute steps as a Float, which is enough
        // for hour-level stamps.
        TimeFrame.WEEK, TimeFrame.MONTH -> SimpleDateFormat("yyyy-MM-dd hh a", Locale.US)
    }
    return try {
        val date = parser.parse(timeStr)
        date?.time?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * Formats in the same default time zone that parseTimeToFloat used, so the values round-trip.
 */
fun parseFloatToTime(timeFrame: TimeFrame, timeFloat: Float): String {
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

fun parseFloatToTimeDetailed(timeFrame: TimeFrame, timeFloat: Float): String {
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
