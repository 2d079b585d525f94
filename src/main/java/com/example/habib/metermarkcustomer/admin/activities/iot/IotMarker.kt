/*
 * Shows a chart marker for the highlighted point, with its y value and a date-time built from its
 * x value by formatTimeDetailed for the given timeFrame, placed centred above the point.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.content.Context
import android.widget.TextView
import com.example.habib.metermarkcustomer.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class IotMarker(
    context: Context,
    private val timeFrame: TimeFrame
): MarkerView(context, R.layout.marker_iot_time_value) {

    private val tvValue = findViewById<TextView>(R.id.tvValue)
    private val tvDateTime = findViewById<TextView>(R.id.tvDateTime)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if(e != null) {
            tvValue.text = e.y.toString()
            tvDateTime.text = formatTimeDetailed(timeFrame, e.x)
        }
        // The base call measures and lays out the view after the text changes, so getOffset sees
        // the new width and height.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A 200×80 marker gets offset (-100, -80), so its bottom centre sits on the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
