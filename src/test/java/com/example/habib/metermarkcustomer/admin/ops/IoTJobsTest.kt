package com.example.habib.metermarkcustomer.admin.ops

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.admin.activities.iot.PumpDetailAdapter
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTReportActivity
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlActivity
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.prefs
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.tapShown
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.waitUntil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The smart-water dashboard live from the device, the tank and borewell reports and pump control. */
@RunWith(RobolectricTestRunner::class)
class IoTJobsTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /** Screens that listen to the device are closed, as leaving them would: their MQTT loops end with them. */
    @After
    fun close() = screens.reversed().forEach { it.pause().stop().destroy() }

    /** Opens the screen [from] started last, as the app would, and keeps it to close after the test. */
    private fun opened(from: Activity): Activity {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    /** Admin login, then the dashboard tile of [role]. */
    private fun tile(role: RoleEnum): Activity {
        val board = loginAdmin() as DashboardActivity
        val grid = board.findViewById<RecyclerView>(R.id.rVMenuLayout)
        val label = app.getString(role.roleString)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { label in texts(it) }.performClick()
        return opened(board)
    }

    /** Lets answers that would come back arrive: for what must not change. */
    private fun settle() = repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun Activity.rowTexts(id: Int) = texts(list(id))

    private fun points(chart: LineChart) = (chart.data!!.getDataSetByIndex(0) as LineDataSet).values.size

    /** How many readings the stand-in answers today for the sensor named [name]: one an hour up to now. */
    private fun todaysReadings(name: String): Int {
        val code = server("admin/iotParamSelectives/464").getJSONArray("paramList").objects()
            .flatMap { it.getJSONArray("subParamList").objects() }.first { it.getString("paramName") == name }.getString("paramCode")
        return server("admin/iotDeviceLog", """{"organizationId":464,"paramName":"$code","searchIndex":0,"fromDate":"${today()}","toDate":"${today()}"}""")
            .getJSONArray("resultList").length()
    }

    /** The pumps on the dashboard's sideways list. */
    private fun pumps(board: Activity) = (board.list(R.id.rvPump).adapter as PumpDetailAdapter).currentList

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun daysAgo(n: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DATE, -n) }.time)

    /** Opens the tank report from the dashboard's first tank row, tapped as a finger would: shown, scrolled onto the screen and on it. */
    private fun tankReport(board: Activity): OHTReportActivity {
        board.list(R.id.rvTanks).getChildAt(0).tapShown("the tank row")
        return opened(board) as OHTReportActivity
    }

    /** The cumulative flow on the dashboard's screen: it counts up every second, so a new value is the device's next message. */
    private fun cumulative(board: Activity) = board.rowTexts(R.id.rvOtherParams).let { it[it.indexOf("Cumulative Flow") + 1] }

    /**
     * The dashboard once the device's first message has reached it: its MQTT client has connected and subscribed, so
     * closing it disconnects from the receive loop, not in the middle of connecting or subscribing, where the
     * disconnect races the broker and the next test's client.
     */
    private fun dashboard(): IotDashboardActivity {
        val board = tile(RoleEnum.BORING_REPORT) as IotDashboardActivity
        waitUntil { board.rowTexts(R.id.rvTanks).size >= 2 && board.list(R.id.rvBoreWell).childCount == 1 }
        val vm = ViewModelProvider(board)[IotDashboardVM::class.java]
        fun flow() = vm.otherParams.value.first { it.paramKey == "CFLOW" }.currentValue
        val loaded = flow()
        waitUntil { flow() != loaded }
        return board
    }

    @Test
    fun smartWater_showsTheDeviceAndFollowsItLive() {
        val board = dashboard()
        assertEquals(listOf("Overhead Tank 1", "Overhead Tank 2"), board.rowTexts(R.id.rvTanks))
        assertTrue("Deep Boring 1" in board.rowTexts(R.id.rvBoreWell))
        assertEquals(listOf("Boring Pump", "Transfer Pump", "Booster Pump"), pumps(board).map { it.pumpName })
        assertTrue(board.findViewById<TextView>(R.id.tVReadingTime).text.startsWith(today()))
        // subscribed (see dashboard): the next message shows on screen
        val first = cumulative(board)
        assertTrue(first.endsWith(" L"))
        waitUntil { cumulative(board) != first }
        // a switched pump shows as the device reports it
        val before = pumps(board)[2].status
        server("admin/pumpAction/464/3")
        waitUntil { pumps(board)[2].status != before }
        server("admin/pumpAction/464/3")
    }

    @Test
    fun smartWater_serverErrorStopsLoadingAndListsNothing() {
        val down = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500).setBody("{\"message\":\"down\"}")) }
        val api = Retrofit.Builder().baseUrl(down.url("/")).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val vm = IotDashboardVM(IoTReportsRepo(api, app), LabReportRepo(api, prefs))
        assertEquals("/admin/rmuDevice/464", down.takeRequest(10, TimeUnit.SECONDS)!!.path)
        settle()
        assertEquals(false, vm.loading.value)
        assertTrue(vm.waterTanks.value.isEmpty() && vm.pumpList.value.isEmpty())
        assertEquals("GPA", vm.device.value)
        down.shutdown()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun tankReport_chartsAndTabulatesTheDayWeekAndMonth() {
        val report = tankReport(dashboard())
        val chart = report.findViewById<LineChart>(R.id.chart)
        waitUntil { report.findViewById<TextView>(R.id.tvDate).text == today() && chart.data != null }
        assertEquals("Overhead Tank 1", report.findViewById<TextView>(R.id.etParams).text.toString())
        assertEquals(todaysReadings("Overhead Tank 1"), points(chart))
        assertEquals(1, report.list(R.id.rVAverageData).adapter!!.itemCount)

        report.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil { report.findViewById<TextView>(R.id.tvDate).text == "${daysAgo(7)} to ${today()}" }
        waitUntil { report.list(R.id.rVAverageData).adapter!!.itemCount == 8 }
        report.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // the rows lay out after the count changes: wait for the oldest day's row itself
        waitUntil { report.list(R.id.rVAverageData).adapter!!.itemCount == 31 && daysAgo(30) in report.rowTexts(R.id.rVAverageData) }

        // another tank from the parameter picker
        report.tapShown(R.id.etParams)
        waitUntil { report.texts().contains("Overhead Tank 2") }
        val picker = report.findViewById<RecyclerView>(R.id.rvDevices)
        waitUntil { picker.childCount == 2 }
        picker.getChildAt(1).performClick()
        waitUntil { report.findViewById<TextView>(R.id.etParams).text.toString() == "Overhead Tank 2" }
        waitUntil { (chart.data?.getDataSetByIndex(0) as? LineDataSet)?.label == "Overhead Tank 2" }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun tankReport_stepsBackButNeverPastToday() {
        val report = tankReport(dashboard())
        val date = report.findViewById<TextView>(R.id.tvDate)
        waitUntil { date.text == today() }
        report.tapShown(R.id.btnDateForward)
        settle()
        assertEquals(today(), date.text)
        report.tapShown(R.id.btnDateBackward)
        waitUntil { date.text == daysAgo(1) }
        // a past day has all 24 hours
        assertEquals(24, points(report.findViewById(R.id.chart)))
    }

    @Test
    fun borewellReport_showsTheDepthSensor() {
        val board = dashboard()
        board.list(R.id.rvBoreWell).getChildAt(0).performClick()
        val report = opened(board) as BoringReportActivity
        val chart = report.findViewById<LineChart>(R.id.chart)
        waitUntil { chart.data != null }
        assertEquals("Deep Boring 1", report.findViewById<TextView>(R.id.etParams).text.toString())
        assertEquals(todaysReadings("Deep Boring 1"), points(chart))
        report.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil { report.list(R.id.rVAverageData).adapter!!.itemCount == 8 }
    }

    @Test
    fun pumpControl_switchReachesTheDeviceAndTheNewStateShows() {
        val pumps = tile(RoleEnum.PUMP_CONTROL) as PumpControlActivity
        val list = pumps.list(R.id.rvPumpList)
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Pump 1", "Pump 2", "Pump 3"), (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        fun on(row: Int) = list.getChildAt(row)?.findViewById<SwitchMaterial>(R.id.switchIndicator)?.takeIf { it.visibility == View.VISIBLE }?.isChecked
        fun stored(row: Int) = server("admin/pumpStatusRecords/464").getJSONArray("resultList").getJSONObject(row).getString("latestStatus") == "ON"
        val was = stored(1)
        waitUntil { on(1) == was }
        list.getChildAt(1).performClick()
        waitUntil { stored(1) != was }
        waitUntil { on(1) == !was }
        list.getChildAt(1).performClick()
        waitUntil { stored(1) == was }
        waitUntil { on(1) == was }
    }
}
