/*
 * Drives the IoT sensor report the way an admin would and checks every shown value against what
 * `server` returns for the same request. After login it opens the report from the dashboard button
 * and waits for today's chart. It then checks that the parameter picker leaves out pump parameters
 * and switches to another parameter. Last, it moves to the week tab and steps the date window back
 * and forward, checking that the window never moves past today.
 */
package com.example.habib.metermarkcustomer.admin.ops

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportActivity
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.tapDialogRow
import com.example.habib.metermarkcustomer.tapShown
import com.example.habib.metermarkcustomer.waitUntil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The IoT sensor report, opened from the admin dashboard's button. */
@RunWith(RobolectricTestRunner::class)
class IoTReportJobsTest {

    /**
     * Formats the date n days before now as yyyy-MM-dd with Locale.US digits. daysAgo(0) is today,
     * so if today is the 10th, daysAgo(7) is the 3rd.
     */
    private fun daysAgo(n: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DATE, -n) }.time)

    /** The stand-in's readings of [code] over the [frame]'s window ending today (0 day, 1 week). */
    private fun readings(code: String, frame: Int, from: String) = server("admin/iotDeviceLog",
        """{"organizationId":464,"paramName":"$code","searchIndex":$frame,"fromDate":"$from","toDate":"${daysAgo(0)}"}""")
        .getJSONArray("resultList").objects().map { it.getString("paramValue").toFloat() }

    /**
     * Each step waits on the screen before asserting, because the report loads its device,
     * parameters and readings asynchronously.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun sensorReportChartsTheChosenParameterForTheDayAndWeek() {
        val board = loginAdmin()
        board.tapShown(R.id.btnIotReports)
        val report = board.next() as IoTReportActivity
        val chart = report.findViewById<LineChart>(R.id.chart)
        val date = report.findViewById<TextView>(R.id.tvDate)
        fun field(id: Int) = report.findViewById<TextView>(id).text.toString()
        fun plotted() = chart.data?.let { (it.getDataSetByIndex(0) as LineDataSet).values.map { e -> e.y } }
        // Pump parameters are dropped by their PUMP_ code prefix, and the test uses indexes 0 and
        // 1, so at least two other parameters must exist.
        val params = server("admin/iotParam").getJSONArray("paramList").objects().filter { !it.getString("paramCode").startsWith("PUMP_") }

        // The date and the chart fill in separately, so both must be ready before the first
        // parameter's values are compared.
        waitUntil { date.text == daysAgo(0) && chart.data != null }
        assertEquals(server("admin/iotDevice/464").getJSONArray("iotDeviceList").getJSONObject(0).getString("deviceName"), field(R.id.etDevices))
        assertEquals(params[0].getString("paramName"), field(R.id.etParams))
        // Compares the plotted y values in order with the paramValue floats of frame 0 (the day)
        // for today only.
        assertEquals(readings(params[0].getString("paramCode"), 0, daysAgo(0)), plotted())

        // Tapping the field opens an AlertDialog whose row count must equal the filtered list, so
        // no PUMP_ parameter is offered.
        report.tapShown(R.id.etParams)
        // the pump parameters are not offered
        assertEquals(params.size, (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter.count)
        tapDialogRow(params[1].getString("paramName"))
        val second = readings(params[1].getString("paramCode"), 0, daysAgo(0))
        // The chart keeps showing the first parameter until the new readings arrive, so this waits
        // for the exact list rather than any change.
        waitUntil { plotted() == second }
        assertEquals(params[1].getString("paramName"), field(R.id.etParams))

        // Taps the tab's own view rather than calling select(), so the tab changes through a touch
        // as a finger would make it.
        report.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.tapShown("the week tab")
        val week = readings(params[1].getString("paramCode"), 1, daysAgo(7))
        // The week label reads "<7 days ago> to <today>", and the plot must equal frame 1's
        // readings for that window.
        waitUntil { date.text == "${daysAgo(7)} to ${daysAgo(0)}" && plotted() == week }
        // A week's readings must outnumber the single day's readings for the same parameter.
        assertTrue(week.size > second.size)

        // Back moves the whole window by seven days, for example from 3rd–10th to the previous
        // 27th–3rd.
        report.tapShown(R.id.btnDateBackward)
        waitUntil { date.text == "${daysAgo(14)} to ${daysAgo(7)}" }
        report.tapShown(R.id.btnDateForward)
        waitUntil { date.text == "${daysAgo(7)} to ${daysAgo(0)}" }
        // This forward tap would pass today, so nothing should change and there is no new state to
        // wait for.
        report.tapShown(R.id.btnDateForward)
        // Sleeps and drains the main looper ten times, about one second in total, so a late answer
        // would have time to show before the label is checked.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("${daysAgo(7)} to ${daysAgo(0)}", date.text)
        // Finishing both screens ends this test without leaving them running.
        report.finish()
        board.finish()
    }
}
