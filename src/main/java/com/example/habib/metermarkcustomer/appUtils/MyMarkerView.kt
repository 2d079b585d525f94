/*
 * A chart marker that shows the highlighted entry's y value in tvContent and places itself centred
 * above the touched point.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.content.Context
import android.widget.TextView
import com.example.habib.metermarkcustomer.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Chart marker showing the touched entry's value above the point.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent = findViewById<TextView>(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry leaves the previous text in place.
        if (e != null) tvContent.text = e.y.toString()
        super.refreshContent(e, highlight)
    }

    /**
     * Shifts left by half the width and up by the full height, e.g. a 100x40 marker sits 50 px
     * left and 40 px above.
     */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
}
