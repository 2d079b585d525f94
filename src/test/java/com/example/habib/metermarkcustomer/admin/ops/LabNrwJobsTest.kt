/*
 * Checks the lab, NRW and consumption screens against the figures `server` returns for the same
 * endpoints. Each test logs in, opens a dashboard tile or a screen directly, and waits for
 * asynchronous loads before it compares anything. Rows are read only from laid-out RecyclerView
 * children. They are usually compared as sets of texts, so the order of views inside a row does
 * not matter, while the order of the rows does. Month and fiscal-year indexes in the endpoint
 * paths follow the app's current Nepali calendar month and year.
 */
package com.example.habib.metermarkcustomer.admin.ops

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.CustomerKit.tap
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.lab.LabReportActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionActivity
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWActivity
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragment
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.appUtils.DateUtils
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.open
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.tapDialogRow
import com.example.habib.metermarkcustomer.tapShown
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToLong

/** A device's lab report, the lab dashboard, samples, tests and their details, pending collection, and the NRW and consumption reports. */
@RunWith(RobolectricTestRunner::class)
class LabNrwJobsTest {

    /**
     * Sets the app's locale to English before each test, because the literal English strings
     * compared below (month names, error text) depend on it.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    /**
     * Logs in as admin, taps the dashboard item whose text equals the string resource, and returns
     * the screen that tap starts.
     */
    private fun tile(label: Int) = loginAdmin().apply { tap(app.getString(label)) }.next()

    private fun View.rv(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads only the children currently laid out, so rows scrolled off screen are not included.
     */
    private fun RecyclerView.rowTexts() = (0 until childCount).map { texts(getChildAt(it)) }

    /** Each row's texts as a set: a row's views are not in the order of the data. */
    private fun RecyclerView.rowSets() = rowTexts().map { it.toSet() }

    /**
     * Returns the first laid-out row that has a text exactly equal to the given text, and throws
     * if none has it.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { r -> texts(r).any { it == text } }

    /**
     * Uses the window's decor view so searches cover the toolbar as well as the content.
     */
    private fun Activity.root(): View = window.decorView

    /**
     * ViewPager2 creates a page's fragment only after the page is shown, so this waits until a
     * fragment of type F exists and has its view.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): View {
        var f: F? = null
        waitUntil { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }?.also { f = it } != null }
        return f!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Zero-based month for the endpoint paths: the first month gives 0, which matches expected(2,
     * 0) used for Baisakh below.
     */
    private val monthIndex get() = DateUtils.getCurrentMonth() - 1

    @Test
    fun labDashboardShowsTestsPerFrequencyAndSamplesByStatus() {
        val lab = tile(R.string.lab) as LabDashboardActivity
        val report = server("nrw/labDashBoard/464")
        val freq = report.getJSONArray("frequencyWiseTest").objects()
        waitUntil { lab.root().rv(R.id.rvFrequencyReport).childCount == freq.size }
        assertEquals(freq.map { setOf(it.getString("period"), it.getInt("testedCount").toString(), it.getInt("pendingCount").toString()) },
            lab.root().rv(R.id.rvFrequencyReport).rowSets())
        // Each Triple holds the JSON list key, the list's RecyclerView and its total view. The
        // total is the sum of testCount, so counts 3 and 2 must show "5".
        for ((list, rv, total) in listOf(Triple("sample", R.id.rvSampleReport, R.id.tvSampleCount), Triple("sourceSample", R.id.rvTestReport, R.id.tvSourceWiseCount))) {
            val rows = report.getJSONArray(list).objects()
            assertEquals(rows.map { setOf(it.getString("testStatus"), it.getInt("testCount").toString()) }, lab.root().rv(rv).rowSets())
            assertEquals(rows.sumOf { it.getInt("testCount") }.toString(), lab.root().text(total))
        }
    }

    @Test
    fun allSamplesAndTests_sourceThenCustomer_andSearchBySampleNumber() {
        val dashboard = tile(R.string.lab)
        dashboard.click(R.id.btnViewAllReport)
        val lab = dashboard.next() as LabActivity
        assertEquals(app.getString(R.string.lab_all_data), lab.supportActionBar!!.title)
        val samples = lab.root().rv(R.id.rVSampleReport)
        val tests = lab.root().rv(R.id.rVTestReport)
        // The flag picks both the endpoint suffix and the JSON key: true asks nrw/labSampleSource
        // and reads "source".
        fun sampleNos(source: Boolean) = server("nrw/labSample" + if (source) "Source" else "Customer", "{\"organizationId\":464}")
            .getJSONArray(if (source) "source" else "customer").objects().map { it.getString("sampleNo") }
        fun testNos(source: Boolean) = server("nrw/" + (if (source) "source" else "customer") + "TestReport", "{\"organizationId\":464}")
            .getJSONArray("list").objects().map { it.getString("sampleNo") }

        waitUntil { samples.childCount == 2 && tests.childCount == 2 }
        // Takes the text starting with "S-" in each row as that row's sample number.
        fun shownNos() = samples.rowTexts().map { row -> row.first { it.startsWith("S-") } }
        assertEquals(sampleNos(true), shownNos())
        // zip stops at the shorter list, so this relies on the childCount wait above having
        // matched both lists first.
        assertTrue(tests.rowTexts().zip(testNos(true)).all { (row, no) -> no in row && app.getString(R.string.source) in row })
        // Setting isChecked in code fires the switches' listeners, which moves both lists from
        // source to customer data.
        lab.findViewById<SwitchCompat>(R.id.sourceCustomerSwitch).isChecked = true
        lab.findViewById<SwitchCompat>(R.id.switch_compact).isChecked = true
        waitUntil { shownNos() == sampleNos(false) && tests.childCount == testNos(false).size }
        assertTrue(tests.rowTexts().zip(testNos(false)).all { (row, no) -> no in row && app.getString(R.string.customer) in row })

        // Only one customer sample number contains "-004", so the filtered list shrinks to that
        // single row.
        lab.type(R.id.tvSearchSample, "-004")
        waitUntil { samples.childCount == 1 }
        assertEquals(listOf("S-2081-004"), shownNos())
    }

    @Test
    fun aTestsDetailsShowTheHeaderAndResultsPerCategory() {
        val dashboard = tile(R.string.lab)
        dashboard.click(R.id.btnViewAllReport)
        val lab = dashboard.next()
        val tests = lab.root().rv(R.id.rVTestReport)
        waitUntil { tests.childCount > 0 }
        // Opening the row for S-2081-001 must pass LAB_ID 1, which is the labId used in the
        // request below.
        tests.row("S-2081-001").performClick()
        val details = lab.next() as TestReportDetailsActivity
        assertEquals(1, details.intent.getIntExtra(TestReportDetailsActivity.LAB_ID, -1))
        val detail = server("nrw/testDetailReport", "{\"organizationId\":464,\"labId\":1}").getJSONObject("labDetail")
        waitUntil { details.shows(detail.getString("commonName")) }
        for (key in listOf("reportDate", "sampleCollectionDate", "testDate", "testCode")) assertTrue(key, details.shows(detail.getString(key)))
        val results = detail.getJSONArray("breakDown").objects()
        // Each category button filters the breakdown. The shown names are picked out of each row
        // and compared in order with that category's results.
        for ((button, category) in listOf(R.id.btnPhysical to "Physical", R.id.btnChemical to "Chemical", R.id.btnMicrobiology to "Microbiological")) {
            details.click(button)
            val expected = results.filter { it.getString("category") == category }.map { it.getString("paramName") }
            waitUntil { details.root().rv(R.id.rvTestData).childCount == expected.size }
            assertEquals(expected, details.root().rv(R.id.rvTestData).rowTexts().map { row -> row.first { it in expected } })
        }
    }

    @Test
    fun anUnknownTestShowsTheServersMessage() {
        // Opens the details screen directly with LAB_ID 99, for which the server has no test, so
        // the error view must show the server's message.
        val details = open(TestReportDetailsActivity::class.java, Intent().putExtra(TestReportDetailsActivity.LAB_ID, 99))
        waitUntil { details.findViewById<TextView>(R.id.tvErrorMsg).visibility == View.VISIBLE }
        assertEquals("Lab test 99 not found", details.root().text(R.id.tvErrorMsg))
    }

    @Test
    fun pendingSampleCollectionListsWhatIsDueToday() {
        loginAdmin()
        val pending = open(PendingSampleCollectionActivity::class.java)
        // The path ends with today's date formatted in the default locale, so only today's due
        // samples are requested.
        val due = server("nrw/pendingLabSample/464/" + SimpleDateFormat("yyyy-MM-dd").format(Date())).getJSONArray("resultList").objects()
        // More than one due sample makes the list comparison check both the rows' order and their
        // content.
        assertTrue(due.size > 1)
        waitUntil { pending.root().rv(R.id.rVSamples).childCount == due.size }
        // Each row must show the parameter name and "<frequency> · <date>". The row's "Details"
        // button text is removed before comparing.
        assertEquals(due.map { setOf(it.getString("parameterName"), "${it.getString("periodicFrequency")} · ${it.getString("sampleCollectionDate")}") },
            pending.root().rv(R.id.rVSamples).rowSets().map { it - "Details" })
    }

    @Test
    fun nrwTabsShowProductionSupplyAndConsumption() {
        val nrw = tile(R.string.nrw) as NRWActivity
        val pager = nrw.findViewById<ViewPager2>(R.id.viewPager)
        // The path carries the report kind, the fixed value 2 and monthIndex. For example, the
        // Supply report in the first month asks nrw/nrwSupplyAnalysisReport/464/2/0.
        fun report(kind: String) = server("nrw/nrw${kind}AnalysisReport/464/2/$monthIndex")
        // Figures are shown as Double.toString, so 12 appears as "12.0".
        fun units(d: Double) = d.toString()

        // Changing currentItem only starts creating the page, so page() waits for the fragment's
        // view before reading it.
        pager.currentItem = 1
        val production = report("Production")
        val prod = nrw.page<ProductionFragment>()
        waitUntil { prod.rv(R.id.rVProductionReport).childCount == production.getJSONArray("analysisReportProduction").length() }
        assertEquals(units(production.getDouble("totalProduction")), prod.text(R.id.tVTotalProduction))
        assertEquals(units(production.getDouble("totalSupply")), prod.text(R.id.tVTotalSupply))
        assertEquals(production.getJSONArray("analysisReportProduction").objects().map { setOf(it.getString("sourceName"), units(it.getDouble("productionUnit"))) },
            prod.rv(R.id.rVProductionReport).rowSets())

        pager.currentItem = 2
        val supply = report("Supply")
        val sup = nrw.page<SupplyFragment>()
        waitUntil { sup.rv(R.id.rVSupplyReport).childCount == supply.getJSONArray("analysisReportSupply").length() }
        assertEquals(units(supply.getDouble("totalSupply")), sup.text(R.id.tVTotalSupply))
        assertEquals(units(supply.getDouble("totalConsumption")), sup.text(R.id.tVTotalConsumption))
        assertEquals(units(supply.getDouble("lossCalculate")), sup.text(R.id.tVTotalLoss))
        val outlets = supply.getJSONArray("analysisReportSupply").objects().map { setOf(it.getString("sourceName"), units(it.getDouble("productionUnit"))) }
        assertEquals(outlets, sup.rv(R.id.rVSupplyReport).rowSets())
        // No supply row may show "0.0" as its flow.
        assertTrue(outlets.none { units(0.0) in it }) // Reservoir A and B show their outlet flows

        pager.currentItem = 3
        val consumer = report("Consumer")
        val cons = nrw.page<ConsumptionFragment>()
        waitUntil { cons.text(R.id.tVTotalConsumption) == units(consumer.getDouble("totalConsumption")) }
        assertEquals(units(consumer.getDouble("totalProduction")), cons.text(R.id.tVTotalProduction))
        assertEquals(consumer.getJSONArray("analysisReportConsumption").length(), cons.rv(R.id.rVConsumptionReport).adapter!!.itemCount)
    }

    @Test
    fun nrwSummaryForTheYearAgreesWithTheServersFigures() {
        val nrw = tile(R.string.nrw) as NRWActivity
        // The fiscal year field fills in asynchronously and must show 2081/82 before the totals
        // are checked.
        waitUntil { nrw.findViewById<TextView>(R.id.etFiscalYear).text.toString() == "2081/82" }
        // Today's daily production is requested with today's Nepali ISO date, and the screen's
        // total must equal the sum of its productionUnit values.
        val today = server("nrw/nrwProductionAnalysisReport/464/daily/2/" + DateConvertorClass().convertToNepaliIsoDate(Date()))
        waitUntil { nrw.shows(app.getString(R.string.nrw_total_production, today.getJSONArray("productionList").objects().sumOf { it.getDouble("productionUnit") })) }
        nrw.click(R.id.etSelection)
        waitUntil { nrw.shows(app.getString(R.string.yearly)) }
        nrw.tap(app.getString(R.string.yearly))
        fun yearly(year: Int) = server("nrw/nrwProductionAnalysisReport/464/yearly/2/$year")
        fun org.json.JSONObject.sum(list: String) = getJSONArray(list).objects().sumOf { it.getDouble("productionUnit") }
        // Total production for the current year must show after switching to yearly, before
        // another year is picked.
        val thisYear = yearly(DateUtils.getCurrentYear()).sum("productionList")
        waitUntil { nrw.shows(app.getString(R.string.nrw_total_production, thisYear)) }
        nrw.click(R.id.etYear)
        waitUntil { "2081" in nrw.texts() }
        nrw.tap("2081")
        val summary = yearly(2081)
        val production = summary.sum("productionList")
        val consumption = summary.sum("consumptionList")
        // Baisakh–Asar 2081 from the seeded intake flows of 2080/81, Shrawan–Chaitra from those of 2081/82
        assertEquals(1062.0, production, 0.001)
        // A different total proves that picking 2081 reloaded the figures rather than keeping this
        // year's.
        assertTrue(production != thisYear)
        waitUntil { nrw.shows(app.getString(R.string.nrw_total_production, production)) }
        assertTrue(nrw.shows(app.getString(R.string.nrw_total_consumption, consumption)))
        assertTrue(nrw.shows(app.getString(R.string.nrw_total_leakage, production - consumption)))
        // Rounds the loss percent to two decimals. For example, production 1062 and consumption
        // 900 give 162 × 10000 / 1062 ≈ 1525.4, which rounds to 1525 and becomes 15.25.
        assertEquals(((production - consumption) * 10000 / production).roundToLong() / 100.0, summary.getDouble("nrwInPercent"), 0.001)
        assertTrue(nrw.shows(app.getString(R.string.nrw_percent, summary.getDouble("nrwInPercent"))))
    }

    @Test
    fun consumptionReportPerFiscalYearAndMonth() {
        val screen = tile(R.string.consumption) as ConsumptionActivity
        fun shown() = screen.root().rv(R.id.rVConsumptionReport).rowSets()
        // Rows are compared as sets of the reading month and consumeUnit as Double.toString, for
        // example "Baisakh 2081" and "0.0".
        fun expected(fy: Int, month: Int) = server("nrw/consumerReport/464/$fy/$month").getJSONArray("analysisReportConsumption").objects()
            .map { setOf(it.getString("readingMth"), it.getDouble("consumeUnit").toString()) }

        // Fiscal-year index 2 with the current month is what the screen loads first, so it must
        // not be empty.
        val now = expected(2, monthIndex)
        assertTrue(now.isNotEmpty())
        waitUntil { shown() == now }
        screen.click(R.id.etMonth)
        waitUntil { screen.shows(app.getString(R.string.baisakh)) }
        screen.tap(app.getString(R.string.baisakh))
        val baisakh = expected(2, 0)
        // Picking Baisakh must change the rows, so the reload is proven.
        waitUntil { shown() == baisakh && baisakh != now }

        screen.click(R.id.etFiscalYear)
        waitUntil { screen.shows("2080/81") }
        // Picking 2080/81 sends fiscal-year index 1 in the path, shown below as expected(1, 0).
        screen.tap("2080/81")
        val before = expected(1, 0)
        waitUntil { shown() == before }
        assertEquals(listOf(setOf("Baisakh 2081", "0.0")), before) // 2080/81 has no readings on the stand-in
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aDevicesLabReportPickedOnTheLabDashboard_forTodayAndAPickedDay() {
        val lab = tile(R.string.lab) as LabDashboardActivity
        val menu = app.getString(R.string.label_etDevices)
        // The device picker is a toolbar item, found among the toolbar's touchable views by its
        // text and tapped once shown.
        lab.findViewById<Toolbar>(R.id.toolbar).touchables.first { it is TextView && it.text == menu }.tapShown(menu)
        // Uses the second device in the list, so the report opened is not simply the default first
        // device.
        val device = server("nrw/nrwDeviceList/464").getJSONArray("deviceList").getJSONObject(1)
        waitUntil { lab.shows(device.getString("deviceName")) }
        tapDialogRow(device.getString("deviceName"))
        val report = lab.next() as LabReportActivity
        // Converts the Gregorian date n days back to the Nepali date string that the report uses,
        // which is split on "-" when picking.
        fun bsDay(daysAgo: Int) = DateConvertorClass().convertEngToNepaliDate(Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }.time)
        fun expected(day: String) = server("nrw/labEntryReport", """{"organizationId":464,"periodicOrdinal":0,"deviceId":${device.getInt("id")},"dateSelect":"$day"}""")
            .getJSONArray("labReportList").objects().map {
                // A row holds the parameter name, the value and "<lower> - <upper>" as Double
                // text, for example "6.5 - 8.5". The unit is added only when it is not blank.
                setOf(it.getString("nrwParamName"), it.getString("labEntryValue"), "${it.getDouble("nrwLowerLimit")} - ${it.getDouble("nrwUpperLimit")}") +
                    listOf(it.getString("nrwParamUnit")).filter(String::isNotBlank)
            }
        fun shown() = report.root().rv(R.id.rVLabReport).rowSets()
        fun pick(daysAgo: Int) {
            report.tapShown(R.id.tVTodayDate)
            val (y, m, d) = bsDay(daysAgo).split("-").map(String::toInt)
            // The picker takes a zero-based month, so Nepali month 3 is passed as 2.
            report.pickDate("labDate", y, m - 1, d)
        }

        val today = expected(bsDay(0))
        assertTrue(today.size > 1)
        waitUntil { shown() == today }
        assertEquals(bsDay(0), report.root().text(R.id.tVTodayDate))
        pick(5)
        val before = expected(bsDay(5))
        assertTrue(before.isNotEmpty() && before != today)
        waitUntil { shown() == before }
        pick(1)
        // The day before has no lab entries, so the screen must switch to its empty state.
        assertEquals(emptyList<Set<String>>(), expected(bsDay(1)))
        // Waits for both the visible no-data view and an empty list, because the list clears
        // separately from the view being shown.
        waitUntil { report.findViewById<View>(R.id.lLNoData).isShown && shown().isEmpty() }
        assertTrue(report.shows(app.getString(R.string.no_data)))
        report.finish()
        lab.finish()
    }
}
