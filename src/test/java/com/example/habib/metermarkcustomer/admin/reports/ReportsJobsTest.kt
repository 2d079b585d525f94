/*
 * Defines Activity extensions that read and tap RecyclerView rows and set a report's period
 * spinners, then uses them to walk the admin dashboard's report screens under Robolectric. A
 * typical test logs in, opens a tile with openRow and turns the screen to a Nepali month with
 * monthly. It then waits for the summary rows and opens one row to reach its detail list, where it
 * checks names and counts. rows reads only the children the RecyclerView has laid out, so the
 * helpers see what is on screen. openRow's call to next needs the tap to have started an activity.
 */
package com.example.habib.metermarkcustomer.admin.reports

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.AdvancePayableActivity
import com.example.habib.metermarkcustomer.admin.activities.BankCashActivity
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.CustomerDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.DashboardDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.MeterReadingStatusActivity
import com.example.habib.metermarkcustomer.admin.activities.OutstandingActivity
import com.example.habib.metermarkcustomer.admin.activities.ReadingDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.AdminMeterReadingActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.AdminMeterReadingDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownActivity
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.tapShown
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import com.hornet.dateconverter.DateConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rows of a list, each as the texts it shows. */
internal fun Activity.rows(list: Int): List<List<String>> =
    findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { texts(rv.getChildAt(it)) } }

/**
 * This is true when a single row holds every given cell. Cells spread across different rows do not
 * count.
 */
internal fun Activity.rowShows(list: Int, vararg cells: String) = rows(list).any { it.containsAll(cells.toList()) }

/**
 * The failure message is the whole list of rows, so a failed check prints what the list showed.
 */
internal fun Activity.assertRow(list: Int, vararg cells: String) = assertTrue("${rows(list)}", rowShows(list, *cells))

/** Taps the row (or tile) of [list] that shows [text], where its listener sits, and returns the screen it opens. */
internal fun Activity.openRow(list: Int, text: String, open: Boolean = true): Activity? {
    val rv = findViewById<RecyclerView>(list)
    // first throws when no laid-out row shows the text, so rows scrolled off screen cannot be
    // tapped.
    val row = (0 until rv.childCount).map(rv::getChildAt).first { text in texts(it) }
    // This is a depth-first search: the row itself is tried first, then its children in order. The
    // first view with a click listener is returned, or null if there is none.
    fun target(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { target(g.getChildAt(it)) } }
    // The !! fails when no view in the row has a listener. check fails when performClick reports
    // that no listener ran.
    check(target(row)!!.performClick())
    // With open false, the caller reads the started intent or the changed row itself.
    return if (open) next() else null
}

/**
 * Items are matched by their toString, so the text must be equal exactly; first throws if none is.
 */
internal fun Activity.choose(spinner: Int, item: String) = findViewById<Spinner>(spinner).let { s ->
    s.setSelection((0 until s.adapter.count).first { s.adapter.getItem(it).toString() == item })
}

/** A DashboardDetailsActivity report turned to the whole of a Nepali month (0-based [month0]). */
internal fun Activity.monthly(year: Int, month0: Int) {
    // The mode and year are chosen by text. The month is set by position, so month0 of 3 selects
    // the fourth entry.
    choose(R.id.spinner, app.getString(R.string.monthly))
    choose(R.id.yearSpinner, "$year")
    findViewById<Spinner>(R.id.monthSpinner).setSelection(month0)
}

/** The admin's report screens from the dashboard tiles — collection, meter status, readings, customers, reading schedule. */
@RunWith(RobolectricTestRunner::class)
class ReportsJobsTest {

    // As on a device, a spinner tells its listener of a selection when it lays out, not inside setSelection.
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /**
     * Every summary screen here shows its rows in this same list id.
     */
    private val summary = R.id.rVCollectionSummary

    private fun tile(role: RoleEnum) = app.getString(role.roleString)

    private fun report(user: String, role: RoleEnum): Activity {
        // The password is built from the user name, so report only works for users whose
        // credentials follow that pattern.
        val board = loginAdmin(user, "$user@464") as DashboardActivity
        return board.openRow(R.id.rVMenuLayout, tile(role))!!
    }

    @Test
    fun theDashboardShowsTheRolesTilesAndEachOpensItsScreen() {
        val board = loginAdmin("accounts", "accounts@464") as DashboardActivity
        val activities = listOf(RoleEnum.COLLECTION_REPORT, RoleEnum.METER_STATUS_REPORT, RoleEnum.CUSTOMER_REPORT)
        val reports = listOf(RoleEnum.DUE_AMOUNT_REPORT to OutstandingActivity::class.java,
            RoleEnum.ADVANCE_AMOUNT_REPORT to AdvancePayableActivity::class.java, RoleEnum.BANK_CASH_REPORT to BankCashActivity::class.java)
        // Each tile shows exactly one text, and single fails otherwise. The tiles must also appear
        // in the listed order.
        assertEquals(activities.map(::tile), board.rows(R.id.rVMenuLayout).map { it.single() })
        assertEquals(reports.map { tile(it.first) }, board.rows(R.id.rVMenuReportLayout).map { it.single() })
        for (role in activities) {
            // With open false, nextStartedActivity takes the intent off the queue, so each loop
            // step sees only its own tile's intent.
            board.openRow(R.id.rVMenuLayout, tile(role), open = false)
            val intent = shadowOf(board).nextStartedActivity
            assertEquals(DashboardDetailsActivity::class.java.name, intent.component!!.className)
            assertEquals(tile(role), intent.getStringExtra("intentData"))
        }
        for ((role, screen) in reports) {
            board.openRow(R.id.rVMenuReportLayout, tile(role), open = false)
            val intent = shadowOf(board).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(tile(role), intent.getStringExtra("intentData"))
        }
        // The dashboard of the default login has the meter reading tile, which opens the reading
        // schedule screen.
        val admin = loginAdmin() as DashboardActivity
        assertTrue(admin.openRow(R.id.rVMenuLayout, tile(RoleEnum.METER_READING_REPORT)) is AdminMeterReadingActivity)
    }

    @Test
    fun collectionSummaryOfADayAndOfAMonthByPaymentMode() {
        val screen = report("accounts", RoleEnum.COLLECTION_REPORT) as DashboardDetailsActivity
        assertEquals(app.getString(R.string.collection), screen.supportActionBar!!.title)
        val day = DateConverter().getNepaliDate(2025, 1, 20)
        screen.click(R.id.tVTodayDate)
        screen.pickDate("", day.year, day.month, day.day)
        waitUntil { screen.rowShows(summary, "eSewa", "2", "Rs. 1,500.00") }
        // The chosen day has only one payment mode, so the summary holds a single row.
        assertEquals(1, screen.rows(summary).size)

        screen.monthly(2081, 3)
        waitUntil { screen.rowShows(summary, "Cash", "3", "Rs. 1,870.00") && screen.rowShows(summary, "Bank", "1", "Rs. 1,800.00") }
        // Over the whole month, two modes are listed, each with its count and formatted total.
        assertEquals(2, screen.rows(summary).size)
    }

    @Test
    fun collectionBreakdownListsThePayersOfOneModeAndFindsByName() {
        val screen = report("admin", RoleEnum.COLLECTION_REPORT)
        screen.monthly(2081, 3)
        waitUntil { screen.rowShows(summary, "Cash", "3") }
        val payers = screen.openRow(summary, "Cash") as CollectionSummaryDetailsActivity
        val list = R.id.rVCollectionSummaryDetails
        waitUntil { payers.rows(list).size == 3 }
        assertTrue(listOf("Sita Sharma", "Anita Gurung", "Bikash Shrestha").all { payers.rowShows(list, it) })
        assertFalse(payers.shows("Ramesh Karki"))
        payers.click(R.id.iVSearch)
        // The prefix narrows the three payers to one, whose row also shows the customer's code.
        payers.type(R.id.eTSearch, "Bik")
        waitUntil { payers.rows(list).size == 1 }
        assertTrue(payers.rowShows(list, "Bikash Shrestha", "OLD-0031"))
    }

    @Test
    fun meterStatusSummaryAndTheCustomersOfOneStatus() {
        val screen = report("accounts", RoleEnum.METER_STATUS_REPORT)
        // Position 8 selects the ninth month of the year.
        screen.monthly(2081, 8)
        waitUntil { screen.rowShows(summary, "Normal", "3") && screen.rowShows(summary, "House Locked", "1") }
        val normal = screen.openRow(summary, "Normal") as MeterReadingStatusActivity
        waitUntil { normal.rows(R.id.rVMeterReadingDetails).size == 3 }
        assertTrue(listOf("Sita Sharma", "Anita Gurung", "Bikash Shrestha").all { normal.rowShows(R.id.rVMeterReadingDetails, it) })
        assertFalse(normal.shows("Ramesh Karki"))
    }

    @Test
    fun meterReadingSummaryOfAMonthAndTheReadingsBehindARow() {
        val schedule = report("admin", RoleEnum.METER_READING_REPORT) // the reading tile opens the schedule
        // The schedule screen has a separate entry for readings by date, which opens the same
        // summary screen type with a meter reading title.
        schedule.tapShown(R.id.readingsByDate)
        val screen = schedule.next() as DashboardDetailsActivity
        assertEquals(app.getString(R.string.meter_reading), screen.supportActionBar!!.title)
        screen.monthly(2081, 8)
        waitUntil { screen.rowShows(summary, "Readings", "4") && screen.rowShows(summary, "House Locked", "1") }
        assertTrue(screen.rowShows(summary, "Normal", "3"))
        val readings = screen.openRow(summary, "Readings") as ReadingDetailsActivity
        waitUntil { readings.rows(R.id.rVReadingDetails).size == 4 }
        assertTrue(listOf("Sita Sharma", "Ramesh Karki", "Anita Gurung", "Bikash Shrestha").all { readings.rowShows(R.id.rVReadingDetails, it) })
    }

    @Test
    fun customerSummaryAndTheCustomersOfOneRow() {
        val screen = report("accounts", RoleEnum.CUSTOMER_REPORT)
        screen.monthly(2081, 3)
        waitUntil { screen.rowShows(summary, "New connections", "1", "Rs. 5,000.00") }
        assertTrue(screen.rowShows(summary, "Active customers", "3") && screen.rowShows(summary, "Disconnected customers", "1"))
        val active = screen.openRow(summary, "Active customers") as CustomerDetailsActivity
        waitUntil { active.rows(R.id.rVCustomerDetails).size == 3 }
        assertTrue(listOf("Sita Sharma", "Ramesh Karki", "Anita Gurung").all { active.rowShows(R.id.rVCustomerDetails, it) })
        assertFalse(active.shows("Bikash Shrestha"))
        // With open false, the tap is expected to show the customer's zone and ward on the same
        // screen instead of starting another.
        active.openRow(R.id.rVCustomerDetails, "Anita Gurung", open = false)
        assertTrue(active.shows("Zone B") && active.shows("Ward 3"))
    }

    @Test
    fun readingScheduleOfAMonthThenAZonesUploadsThenTheReadingsOfOneUpload() {
        val schedule = report("admin", RoleEnum.METER_READING_REPORT)
        // The schedule screen has only year and month spinners, so monthly is not used; position 8
        // is the ninth month.
        schedule.choose(R.id.yearSpinner, "2081")
        schedule.findViewById<Spinner>(R.id.monthSpinner).setSelection(8)
        // One row holds the zone, two numbers and a read-count text such as "2 of 2 read".
        waitUntil { schedule.rowShows(summary, "Zone A", "5", "2", "2 of 2 read") }
        assertTrue(schedule.rowShows(summary, "Zone B", "12", "1 of 1 read") && schedule.rowShows(summary, "Zone C", "20"))

        val uploads = schedule.openRow(summary, "Zone A") as AdminMeterReadingDetailsActivity
        waitUntil { uploads.rowShows(R.id.rVReadingDetails, "Ram Bahadur Thapa", "On schedule", "2") }

        // Opening an upload row leads to the readings it holds, two here, each with its reading
        // value and, where one is set, its status.
        val readings = uploads.openRow(R.id.rVReadingDetails, "Ram Bahadur Thapa") as MeterReadingBreakDownActivity
        val list = R.id.rVReadingBreakDown
        waitUntil { readings.rows(list).size == 2 }
        readings.assertRow(list, "Sita Sharma", "1284.0")
        readings.assertRow(list, "Ramesh Karki", "5582.0", "House Locked")
    }
}
