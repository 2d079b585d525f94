/*
 * Checks edge cases of the admin reports under Robolectric with real spinner selection. The first
 * is a daily collection report on a day without payments. The second is the server's messages on
 * three detail screens opened straight from intents with extras that lead nowhere. The third is
 * the customer name search. The tests reuse the package's openRow, monthly, choose, rowShows and
 * rows helpers. The spinner property is set before each test and cleared after it, so other
 * classes keep Robolectric's default spinners.
 */
package com.example.habib.metermarkcustomer.admin.reports

import android.content.Intent
import android.view.View
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.CustomerDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.DashboardDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.AdminMeterReadingDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownActivity
import com.example.habib.metermarkcustomer.admin.modelClass.AdminDashboardDTO
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.open
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import com.hornet.dateconverter.DateConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the admin report jobs rest on: an empty day, the server's refusals, the name search. */
@RunWith(RobolectricTestRunner::class)
class ReportRulesTest {

    /**
     * The property is set before the activities start, so every spinner created during the test
     * reports its selection on layout.
     */
    @Before fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    @Test
    fun aDayWithoutPaymentsShowsNoDataInsteadOfTheLastRows() {
        val board = loginAdmin("accounts", "accounts@464") as DashboardActivity
        val screen = board.openRow(R.id.rVMenuLayout, app.getString(RoleEnum.COLLECTION_REPORT.roleString)) as DashboardDetailsActivity
        // The monthly view is loaded first and must show rows. This shows that the later empty day
        // replaces those rows rather than never loading any.
        screen.monthly(2081, 3)
        waitUntil { screen.rowShows(R.id.rVCollectionSummary, "Cash", "3") }
        screen.choose(R.id.spinner, app.getString(R.string.daily))
        waitUntil { // the day's field shows with today's request; its answer comes first
            screen.findViewById<View>(R.id.tVTodayDate).visibility == View.VISIBLE && screen.findViewById<View>(R.id.progressOverlay).visibility == View.GONE
        }
        // The picked day is whatever Nepali date DateConverter returns for that Gregorian day. Its
        // year, month and day fields go straight to pickDate.
        val day = DateConverter().getNepaliDate(2025, 1, 21)
        screen.click(R.id.tVTodayDate)
        screen.pickDate("", day.year, day.month, day.day)
        waitUntil { screen.findViewById<View>(R.id.progressOverlay).visibility == View.GONE } // the picked day's answer
        // On an empty answer the no-data block shows and the summary list is hidden, so no earlier
        // rows remain visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lLNoData).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rVCollectionSummary).visibility)
    }

    @Test
    fun aRefusalShowsTheServersMessage() {
        // The dto carries no dates, so the message awaited is the one the server returns for that
        // request.
        val noDates = open(CollectionSummaryDetailsActivity::class.java, Intent().putExtra("dto", AdminDashboardDTO("Cash", 1, 1.0)))
        waitUntil { noDates.shows("fromDate and toDate are required") }
        // The extras name a zone ID that is not found. The year is passed as a String and the
        // month as an Int, matching what this screen reads.
        val noZone = open(AdminMeterReadingDetailsActivity::class.java, Intent().putExtra("ID", 99).putExtra("year", "2081").putExtra("month", 9))
        waitUntil { noZone.shows("Zone not found") }
        val noUpload = open(MeterReadingBreakDownActivity::class.java, Intent().putExtra("ID", 999))
        waitUntil { noUpload.shows("No readings for upload 999") }
    }

    @Test
    fun theNameSearchMatchesTheStartOfANameInAnyCase() {
        val board = loginAdmin("accounts", "accounts@464") as DashboardActivity
        val screen = board.openRow(R.id.rVMenuLayout, app.getString(RoleEnum.CUSTOMER_REPORT.roleString))!!
        screen.monthly(2081, 3)
        waitUntil { screen.rowShows(R.id.rVCollectionSummary, "Active customers", "3") }
        val list = R.id.rVCustomerDetails
        val active = screen.openRow(R.id.rVCollectionSummary, "Active customers") as CustomerDetailsActivity
        waitUntil { active.rows(list).size == 3 }
        active.click(R.id.iVSearch)
        // Mixed case still matches the start of one name, so exactly one row is expected.
        active.type(R.id.eTSearch, "rA")
        waitUntil { active.rows(list).size == 1 }
        active.assertRow(list, "Ramesh Karki")
        // "karki" appears only later in a name, not at its start, so no row may remain.
        active.type(R.id.eTSearch, "karki")
        waitUntil { active.rows(list).isEmpty() }
        // Clearing the search brings back all three customers.
        active.type(R.id.eTSearch, "")
        waitUntil { active.rows(list).size == 3 }
    }
}
