/*
 * Drives the accounts report screens under Robolectric. Each test logs in as an admin user and
 * taps a dashboard tile by its label, then waits for the opened screen or its tabs to fill and
 * checks the texts and row counts shown. Where a report is built from an admin endpoint, the test
 * fetches that path through server with the same kind of body and derives the expected rows and
 * totals from the JSON. The other tests compare fixed strings. The details tabs are also driven
 * through their search dialogs, which must be opened in order: the filter menu first, then the
 * chosen kind.
 */
package com.example.habib.metermarkcustomer.admin.reports

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.CustomerKit.tap
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.BankBalanceActivity
import com.example.habib.metermarkcustomer.admin.activities.BankCashActivity
import com.example.habib.metermarkcustomer.admin.activities.SalesGraphActivity
import com.example.habib.metermarkcustomer.admin.activities.StockDetailSummaryActivity
import com.example.habib.metermarkcustomer.admin.activities.StockSummaryReportActivity
import com.example.habib.metermarkcustomer.admin.fragments.PayableDetailsFragment
import com.example.habib.metermarkcustomer.admin.fragments.PayableSummaryFragment
import com.example.habib.metermarkcustomer.admin.fragments.ReceivableDetailsFragment
import com.example.habib.metermarkcustomer.admin.fragments.ReceivableSummaryFragment
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.dialogTexts
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The accounts reports (receivable, payable, bank and cash, stock, sales), each from its dashboard tile. */
@RunWith(RobolectricTestRunner::class)
class AccountsJobsTest {

    /**
     * Every test runs with the app locale set to English, so labels read through app.getString
     * match the English texts compared here.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    /** Logs in through the login screen and taps the report tile named [label]. */
    private fun fromTile(label: Int, user: String = "accounts", password: String = "accounts@464"): Activity {
        val board = loginAdmin(user, password)
        // The tap needs the label to be on screen, so the test waits for the tile list to fill
        // before tapping it.
        waitUntil { board.shows(app.getString(label)) }
        board.tap(app.getString(label))
        // next returns the activity that the tap started, and callers cast it to the report's
        // activity type.
        return board.next()
    }

    /**
     * Every report path shares the same admin prefix. body stays null where the path alone carries
     * the request, as for the monthly tariff one.
     */
    private fun api(path: String, body: String? = null) = server("WaterTariffSystem-web/webresources/admin/$path", body)

    /**
     * Expected amounts are built as "Rs. " plus AppUtils.formattedAmounts, so a double from the
     * JSON is compared in its formatted form rather than as a raw number.
     */
    private fun rs(amount: Double) = "Rs. " + AppUtils.formattedAmounts(amount)

    /**
     * The result is -1 while no adapter is set. A wait comparing against an expected size, even 0,
     * therefore keeps waiting until the list is bound.
     */
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: -1

    /**
     * single throws when the activity holds no fragment of type T or more than one, so a change in
     * the screen's pages fails the test at once.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Opens the filter menu of a details tab, picks [kind] and returns the search dialog it opens. */
    private fun filter(tab: Fragment, kind: Int): android.app.Dialog {
        tab.requireView().findViewById<View>(R.id.rLSearch).performClick()
        // Clicking the search row opens a dialog of filter kinds. Clicking a kind in it opens a
        // second dialog, and that latest one is what gets returned.
        ShadowDialog.getLatestDialog().findViewById<View>(kind).performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun receivableSummary_byZoneAndByWard_withTotals() {
        val screen = fromTile(R.string.outstanding) as FragmentActivity
        val summary = screen.page<ReceivableSummaryFragment>()
        // One loop checks both tabs. The boolean sets the zoneWiseSummary flag in the request and
        // picks which area names must be shown.
        for ((tab, zoneWise) in listOf(summary.zoneWiseFragment!! to true, summary.wardWiseFragment!! to false)) {
            // The body names today's date in ISO form from LocalDate.now, so the expected answer
            // is for the current day.
            val expected = api("outstandingSummaryZoneWard", """{"orgId":"464","fromDate":"${LocalDate.now()}","zoneWiseSummary":$zoneWise}""")
                .getJSONArray("outstandingSummaryList").objects()
            // tab.view is null until the tab is created. The null-safe call makes the wait keep
            // going instead of throwing.
            waitUntil { tab.view?.rows(R.id.rVZoneWardDetails) == expected.size }
            val shown = texts(tab.requireView())
            assertTrue(shown.containsAll(if (zoneWise) listOf("Zone A", "Zone B", "Zone C") else listOf("Ward 1", "Ward 2", "Ward 3", "Ward 4")))
            // Each row's tariff sum must appear somewhere in the tab's texts; the order is not
            // checked.
            expected.forEach { assertTrue(shown.contains(rs(it.getDouble("tariffSum")))) }
            // The footer totals must equal the sums over all expected rows. For example, rows of
            // 100.0 and 250.5 give rs(350.5).
            assertEquals(rs(expected.sumOf { it.getDouble("tariffSum") }), tab.requireView().findViewById<TextView>(R.id.tVTariffTotal).text)
            assertEquals(rs(expected.sumOf { it.getDouble("advanceSum") }), tab.requireView().findViewById<TextView>(R.id.tVAdvanceTotal).text)
        }
    }

    @Test
    fun receivableDetails_filteredByNameAndByZone() {
        val screen = fromTile(R.string.outstanding) as FragmentActivity
        val details = screen.page<ReceivableDetailsFragment>()
        val dues = api("outstandingSummary", """{"orgId":"464"}""").getJSONArray("outstandingList").objects()
        // More than one due is needed so that the name and zone filters below can visibly narrow
        // the list.
        assertTrue(dues.size > 1)
        waitUntil { details.view?.rows(R.id.rVOutstandingBalance) == dues.size }
        assertTrue(texts(details.requireView()).containsAll(dues.map { it.getString("name") }))

        val byName = filter(details, R.id.lLSearchByName)
        // The name is typed in lower case, and one row is expected to remain, with its name and
        // the two codes shown in that row.
        byName.findViewById<EditText>(R.id.eTFilter).setText("ramesh")
        byName.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { details.requireView().rows(R.id.rVOutstandingBalance) == 1 }
        assertTrue(texts(details.requireView()).containsAll(listOf("Ramesh Karki", "1002", "OLD-0012")))

        val byZone = filter(details, R.id.lLSearchByZone)
        val zones = byZone.findViewById<Spinner>(R.id.spinnerZone)
        // Idling the main looper lets the spinner's adapter fill and post its selection before the
        // first OK.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming without a chosen zone is refused: an error toast appears and the dialog stays
        // open for another choice.
        byZone.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertTrue(byZone.isShowing)
        // The zone is picked by its shown text rather than a fixed position. first throws if no
        // item matches.
        zones.setSelection((0 until zones.count).first { zones.getItemAtPosition(it) == "Zone A" })
        shadowOf(Looper.getMainLooper()).idle()
        byZone.findViewById<View>(R.id.btnOk).performClick()
        // The expected rows are the dues whose zone equals the picked one. The wait checks both
        // the count and that each of their names is shown.
        val inZoneA = dues.filter { it.getString("zone") == "Zone A" }
        waitUntil { details.requireView().rows(R.id.rVOutstandingBalance) == inZoneA.size && texts(details.requireView()).containsAll(inZoneA.map { it.getString("name") }) }
        // A customer from another zone must no longer appear.
        assertFalse(texts(details.requireView()).contains("Bikash Shrestha"))
    }

    @Test
    fun payableSummary_byZoneAndByWard_withTotal() {
        val screen = fromTile(R.string.payable) as FragmentActivity
        val summary = screen.page<PayableSummaryFragment>()
        for ((tab, zoneWise) in listOf(summary.zoneWise!! to true, summary.wardWise!! to false)) {
            // Payable requests use the key zoneSummary, where the receivable ones use
            // zoneWiseSummary.
            val expected = api("outstandingSummaryZoneWardPayable", """{"orgId":"464","zoneSummary":$zoneWise}""")
                .getJSONArray("outstandingSummaryPayableList").objects()
            waitUntil { tab.view?.rows(R.id.rVPayableZoneWardDetails) == expected.size }
            val shown = texts(tab.requireView())
            assertTrue(shown.containsAll(expected.map { it.getString("displayName") }))
            assertTrue(shown.contains(if (zoneWise) "Zone C" else "Ward 4"))
            // The payable tab has a single footer total: the sum of totalAdvanceAmount over all
            // expected rows.
            assertEquals(rs(expected.sumOf { it.getDouble("totalAdvanceAmount") }), tab.requireView().findViewById<TextView>(R.id.tVTotalAmount).text)
        }
    }

    @Test
    fun payableDetails_filteredByNameAndByAmount() {
        val screen = fromTile(R.string.payable) as FragmentActivity
        val details = screen.page<PayableDetailsFragment>()
        val advances = api("advanceAmountSummary", """{"orgId":"464"}""").getJSONArray("advanceAmountList").objects()
        waitUntil { details.view?.rows(R.id.rVPayableBalance) == advances.size }
        val first = advances.first()
        assertTrue(texts(details.requireView()).containsAll(listOf(first.getString("customerName"), rs(first.getDouble("advanceAmount")))))

        val byName = filter(details, R.id.lLSearchByName)
        // A name that matches nobody must empty the list. Because rows returns -1 while unbound,
        // the wait below only passes on a bound, empty adapter.
        byName.findViewById<EditText>(R.id.eTFilter).setText("nobody")
        byName.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { details.requireView().rows(R.id.rVPayableBalance) == 0 }

        val byAmount = filter(details, R.id.lLSearchByAmount)
        // The amount is entered as the double's text. For example, 1200.0 is typed as "1200.0".
        byAmount.findViewById<EditText>(R.id.eTFilter).setText(first.getDouble("advanceAmount").toString())
        byAmount.findViewById<View>(R.id.btnOk).performClick()
        // The expected count treats the amount as a lower bound: every advance at or above the
        // first's amount. The first entry itself therefore always stays.
        waitUntil { details.requireView().rows(R.id.rVPayableBalance) == advances.count { it.getDouble("advanceAmount") >= first.getDouble("advanceAmount") } }
        assertTrue(texts(details.requireView()).contains(first.getString("customerName")))
    }

    @Test
    fun bankAndCashTotals_thenTheBanksBalances_searchedByAccount() {
        val totals = fromTile(R.string.bank_cash)
        assertTrue(totals is BankCashActivity)
        waitUntil { totals.texts().containsAll(listOf("Cash", "Rs. 15,320.00", "Bank", "Rs. 407,470.00")) }
        totals.tap("Cash")
        // Tapping Cash must start no activity; only the Bank row leads on.
        assertNull(shadowOf(totals).peekNextStartedActivity())

        totals.tap("Bank")
        val banks = totals.next()
        assertTrue(banks is BankBalanceActivity)
        // Running rows on the decor view finds the list anywhere in the window.
        waitUntil { banks.window.decorView.rows(R.id.rVBankBalance) == 2 }
        assertTrue(banks.texts().containsAll(listOf("Sample Development Bank", "Rs. 157,470.00", "Sample Commercial Bank", "Rs. 250,000.00")))
        banks.click(R.id.iVSearch)
        // The search word is in neither bank name shown, so the remaining row must match on
        // another field, the account, as the test's name says.
        banks.type(R.id.eTSearch, "reserve")
        waitUntil { banks.window.decorView.rows(R.id.rVBankBalance) == 1 && !banks.shows("Sample Development Bank") }
        assertTrue(banks.shows("Sample Commercial Bank"))
    }

    @Test
    fun closingStock_searchedByItemName() {
        // The stock reports are reached with the admin user rather than the accounts one.
        val stock = fromTile(R.string.stock_report, "admin", "admin@464")
        assertTrue(stock is StockSummaryReportActivity)
        waitUntil { stock.window.decorView.rows(R.id.rVStockSummary) == 4 }
        // Quantities and values are shown as raw doubles, unlike the formatted "Rs." amounts of
        // the other reports.
        assertTrue(stock.texts().containsAll(listOf("HDPE Pipe 20mm", "PIPE-20", "610.0", "51850.0", "Water Meter 15mm", "27.0", "48600.0")))
        stock.click(R.id.iVSearch)
        stock.type(R.id.eTSearch, "hdpe")
        // The search is lower case and still keeps two items whose names start with upper-case
        // letters, so the match ignores case.
        waitUntil { stock.window.decorView.rows(R.id.rVStockSummary) == 2 && !stock.shows("Water Meter 15mm") }
        assertTrue(stock.shows("HDPE Pipe 50mm"))
    }

    @Test
    fun stockDetail_forAPickedDateRange() {
        val stock = fromTile(R.string.stock_detail_summary, "admin", "admin@464") as StockDetailSummaryActivity
        waitUntil { stock.window.decorView.rows(R.id.rVStockDetails) == 4 }
        stock.click(R.id.lLDateFrom)
        // pickDate takes a 0-based month: 4 shows as month 05 and 8 as 09, as the two asserts
        // below check.
        stock.pickDate("", 2081, 4, 1)
        stock.click(R.id.lLDateTo)
        stock.pickDate("", 2081, 8, 10)
        assertEquals("2081-05-01", stock.findViewById<TextView>(R.id.tVDateFrom).text)
        assertEquals("2081-09-10", stock.findViewById<TextView>(R.id.tVDateTo).text)
        // Load asks for the picked range. Each closing figure is opening plus bought minus sold or
        // used: 500 + 300 - 120 = 680 and 60 + 100 - 45 = 115.
        stock.click(R.id.btnLoad)
        // HDPE Pipe 20mm: 500 opening, 300 bought, 120 sold; bleaching powder: 60 opening, 100 bought, 45 used
        waitUntil { stock.texts().containsAll(listOf("500.0", "300.0", "120.0", "680.0", "60.0", "100.0", "45.0", "115.0")) }
    }

    @Test
    fun stockDetail_fromAfterTo_isRefusedAndAsksForTheDateAgain() {
        val stock = fromTile(R.string.stock_detail_summary, "admin", "admin@464") as StockDetailSummaryActivity
        waitUntil { stock.window.decorView.rows(R.id.rVStockDetails) == 4 }
        stock.click(R.id.lLDateTo)
        // Only To is picked, in month 0 of the year. That puts it before the From date the screen
        // holds, so Load must refuse.
        stock.pickDate("", 2081, 0, 1)
        stock.click(R.id.btnLoad)
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(app.getString(R.string.earlier_from_section)))
        // The overlay stays hidden because the refusal happens before any request is sent.
        assertEquals(View.GONE, stock.findViewById<View>(R.id.progressOverlay).visibility)
        // The refused To date is reset to the placeholder label, so the next Load finds no date at
        // all.
        assertEquals(app.getString(R.string.date), stock.findViewById<TextView>(R.id.tVDateTo).text)
        ShadowDialog.getLatestDialog().dismiss()
        stock.click(R.id.btnLoad)
        // With To now empty, the second Load asks for a date instead of repeating the order error.
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(app.getString(R.string.select_date)))
    }

    @Test
    fun salesGraph_unitsAndAmountsPerMonth() {
        val graph = fromTile(R.string.sales_analysis_graph, "admin", "admin@464")
        assertTrue(graph is SalesGraphActivity)
        val chart = graph.findViewById<LineChart>(R.id.chart)
        waitUntil { chart.data != null }
        // The org is part of the path here, so the request has no body.
        val months = api("monthlyTarrifByOrg/464").getJSONArray("readingDetailsForOrganization").objects()
        assertTrue(months.size > 1)
        // Data set 0 is expected to hold consumed units and data set 1 the tariff amounts; the
        // cast assumes line data sets.
        val (units, amounts) = (0..1).map { chart.data.getDataSetByIndex(it) as LineDataSet }
        assertEquals(listOf(app.getString(R.string.consume_unit), app.getString(R.string.tariff_amount)), listOf(units.label, amounts.label))
        // Chart entries hold floats, so the JSON doubles are converted before comparing, in the
        // same order as the months.
        assertEquals(months.map { it.getDouble("consumedUnit").toFloat() }, units.values.map { it.y })
        assertEquals(months.map { it.getDouble("tariffAmount").toFloat() }, amounts.values.map { it.y })
        val first: JSONObject = months.first()
        // The x-axis label at index 0 is the first month's month and year joined by a hyphen.
        assertEquals("${first.getString("readingForMonth")}-${first.getString("readingForYear")}", chart.xAxis.valueFormatter.getFormattedValue(0f))
    }
}
