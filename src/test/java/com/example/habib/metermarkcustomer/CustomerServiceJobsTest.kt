/*
 * Runs the customer's home-screen services end to end. home logs in and waits for the dues area to
 * load. Each test then taps a tile or drawer item, follows the started screen with next, and waits
 * for server replies to reach the views. Expected values come from querying the backend through
 * CustomerKit's server helper rather than from fixed numbers, so the checks follow whatever the
 * backend holds. Dialog checks look only at the latest showing dialog. One test switches the whole
 * app to Nepali and restores the empty locale list in a finally block, so later tests keep their
 * locale.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.esewa.android.sdk.payment.ESewaPaymentActivity
import com.example.habib.metermarkcustomer.CustomerKit.askedFor
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.photo
import com.example.habib.metermarkcustomer.CustomerKit.rows
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.CustomerKit.tap
import com.example.habib.metermarkcustomer.activities.customer.ComplaintActivity
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity
import com.example.habib.metermarkcustomer.activities.customer.waterQuality.WaterQualityActivity
import com.example.habib.metermarkcustomer.activities.main.MainActivity
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadActivity
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The customer's services from the home screen — self reading, payments, water quality, complaints, lab, schedule. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobsTest {

    /**
     * The defaults match loginCustomer's defaults. The cast fails if login lands anywhere but
     * MainActivity.
     */
    private fun home(mobile: String = "9841000001", no: String = "1001"): MainActivity {
        val main = loginCustomer(mobile, no) as MainActivity
        // Either the dues-cleared label becomes visible or some "Rs. " amount is drawn, which
        // covers both zero and non-zero dues.
        waitUntil { main.findViewById<View>(R.id.tVDuesCleared).visibility == View.VISIBLE || main.shows("Rs. ") }
        return main
    }

    /**
     * Returns false when there is no dialog, when the latest dialog is dismissed, or when none of
     * its texts contains text. The == true turns the nullable result into a plain Boolean.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { it.isShowing && dialogTexts(it).any { t -> text in t } } == true

    private fun MainActivity.drawer(item: Int) = findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)

    private fun uploadForm(main: MainActivity): MeterReadingUploadActivity {
        main.click(R.id.lLSelfReading)
        return main.next() as MeterReadingUploadActivity
    }

    /**
     * Every submit must end in a dialog containing text. Otherwise waitUntil throws after its
     * 20-second limit.
     */
    private fun MeterReadingUploadActivity.submitShows(text: String) {
        click(R.id.btnSubmitReading)
        waitUntil { dialogShows(text) }
    }

    @Test
    fun selfReadingWithAPhotoIsUploadedAndShowsInTheReadingHistory() {
        val main = home()
        // Adding 17 to the first listed reading's currentUnit gives a larger value (250 becomes
        // 267, for example), so the server's lower-than-previous check should pass.
        val unit = server("customer/reading/101").getJSONArray("readings").getJSONObject(0).getInt("currentUnit") + 17
        val form = uploadForm(main)
        // The spinner position used is the current Nepali month index from DateConvertorClass.
        val month = DateConvertorClass().getNepaliMonth(Date())
        form.findViewById<Spinner>(R.id.spinnerMonth).setSelection(month)
        form.type(R.id.eTMeterReading, "$unit")
        form.click(R.id.btnTakePic)
        form.photo()
        form.submitShows(app.getString(R.string.reading_upload_success))

        main.click(R.id.lLMeterReadingHistory)
        val history = main.next()
        // The history label is the spinner's chosen month name plus the current Nepali year. It is
        // read back from the spinner so both sides use the same text.
        val monthYear = "${form.findViewById<Spinner>(R.id.spinnerMonth).selectedItem} ${DateConvertorClass().getNepaliYear(Date())}"
        waitUntil { history.shows(monthYear) }
        // Only row 0 is checked, so the new upload must be listed first.
        val first = texts(history.findViewById<RecyclerView>(R.id.rVReadingStatementList).getChildAt(0))
        assertTrue(first.containsAll(listOf(monthYear, "$unit")))
    }

    @Test
    fun uploadChecksMonthUnitAndPhotoThenShowsTheServersRefusal() {
        // This test uses a different customer, so its refused uploads do not touch the first
        // customer's readings.
        val form = uploadForm(home("9861000004", "3001"))
        // The form checks month, then unit, then image. Each step fills one more field to reach
        // the next message.
        form.submitShows("Reading month required.")
        form.findViewById<Spinner>(R.id.spinnerMonth).setSelection(DateConvertorClass().getNepaliMonth(Date()))
        // Idling lets the spinner's selection callback run before the next submit.
        shadowOf(Looper.getMainLooper()).idle()
        form.submitShows("Reading unit required.")
        form.type(R.id.eTMeterReading, "0")
        form.submitShows("Image required.")
        form.click(R.id.btnTakePic)
        form.photo()
        // Zero passes every local check and reaches the server, which refuses it against the
        // earlier reading.
        form.submitShows("lower than the previous reading")
        // With a photo already attached, clearing the unit shows that the unit check still comes
        // first.
        form.type(R.id.eTMeterReading, "")
        form.submitShows("Reading unit required.")
    }

    @Test
    fun eSewaThatTakesNoPaymentEndsInTheFailureAndLeavesTheDues() {
        val main = home()
        // The grand total is read before paying, so it can be compared after the cancelled
        // payment.
        val due = server("billing/statement", """{"customerId":"1001"}""").getDouble("grandTotal")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cVeSewa).visibility)
        main.click(R.id.cVeSewa)
        val pay = main.askedFor(ESewaPaymentActivity::class.java)
        // The payment screen is opened with the exact intent MainActivity asked for. It gets no
        // user action, and whatever result it holds is handed back to MainActivity as if it had
        // returned.
        val esewa = open(ESewaPaymentActivity::class.java, pay)
        shadowOf(main).receiveResult(pay, shadowOf(esewa).resultCode, shadowOf(esewa).resultIntent)
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast())
        waitUntil { dialogShows("भुक्तानी रद्द भयो") }
        // A delta of 0.0 means exact equality: a cancelled payment must leave the dues unchanged.
        assertEquals(due, server("billing/statement", """{"customerId":"1001"}""").getDouble("grandTotal"), 0.0)
    }

    @Test
    fun khaltiThatTakesNoPaymentShowsTheCheckoutsError() {
        val main = home()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cVKhalti).visibility)
        main.click(R.id.cVKhalti)
        waitUntil { dialogShows("nothing was paid") }
    }

    @Test
    fun zeroDueIsRefusedByThePayButtons_andTheDrawersPaymentGetsTheServersRefusalInTheAppsLanguage() {
        // The application locale is process-wide, hence the finally block that resets it.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("ne"))
        try {
            val main = home("9851000003", "2001")
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tVDuesCleared).visibility)
            // Each of these taps must show the dues-cleared dialog instead of starting a screen.
            // Dismissing it keeps the next tap's dialog the latest one.
            for (id in listOf(R.id.cVeSewa, R.id.cVKhalti, R.id.iVPayEsewa, R.id.lLDetails)) {
                main.click(id)
                assertTrue(dialogShows(app.getString(R.string.dues_cleared)))
                ShadowDialog.getLatestDialog().dismiss()
            }
            // None of the four taps started an activity.
            assertNull(shadowOf(main).nextStartedActivity)
            main.drawer(R.id.payment)
            // The drawer's payment item goes to the server, and its refusal must come back in the
            // app's Nepali locale.
            waitUntil { dialogShows("तिर्न बाँकी रकम छैन") }
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }

    @Test
    fun otherGatewaysAndServiceRequestShowTheNotice() {
        val main = home()
        for (id in listOf(R.id.cVImePay, R.id.cVConnectIPS, R.id.cVFonePay, R.id.lLServiceRequest)) {
            // Resetting the toast record means each assertion sees only this tap's toast.
            ShadowToast.reset()
            main.click(id)
            assertEquals(app.getString(R.string.currently_working), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun homeShowsTheLatestWaterQuality() {
        val main = home()
        val params = server("admin/iotDeviceLatestRecord/464").getJSONArray("resultList").objects()
        // At least two parameters are required, so a list showing one row cannot pass.
        assertTrue(params.size > 1)
        waitUntil { main.rows(R.id.rvWaterQuality) == params.size }
        waitUntil { params.all { main.shows(it.getString("labParam")) } }
        // tapShown requires the card to be visible, sized and on screen, not merely clickable.
        main.tapShown(R.id.cVWaterQuality)
        val screen = main.next() as WaterQualityActivity
        waitUntil { screen.rows(R.id.rvWaterQuality) == params.size && params.all { screen.shows(it.getString("labParam")) } }
    }

    /**
     * Picks a complaint type the way a dropdown row tap would. It waits until the adapter holds
     * more than position items, then calls the item listener directly with a throwaway ListView
     * sharing that adapter, since no popup is shown.
     */
    private fun chooseType(form: Activity, position: Int) {
        val types = form.findViewById<AutoCompleteTextView>(R.id.atvComplaintType)
        waitUntil { (types.adapter?.count ?: 0) > position }
        types.onItemClickListener.onItemClick(ListView(form).apply { adapter = types.adapter }, null, position, position.toLong())
    }

    @Test
    fun complaintWithPhotosIsRegistered() {
        val main = home()
        main.drawer(R.id.complaint)
        val form = main.next() as ComplaintActivity
        form.click(R.id.btnSubmit)
        // Submitting with no type marks the field as required on the form itself, not in a dialog.
        assertTrue(form.shows(app.getString(R.string.required)))
        chooseType(form, 1)
        // Each add starts the photo flow and photo() supplies a picture, giving exactly two
        // images.
        repeat(2) { form.click(R.id.btnAddImage); form.photo() }
        waitUntil { form.rows(R.id.rvImages) == 2 }
        // nanoTime makes the description unique, so single() below finds this run's complaint even
        // if earlier runs left others.
        val text = "Water smells of chlorine ${System.nanoTime()}"
        form.type(R.id.tvDescription, text)
        form.click(R.id.btnSubmit)
        waitUntil { dialogShows(app.getString(R.string.complaint_register_msg)) }

        val saved = server("customer/complainReportList/464/101").getJSONArray("resultList").objects().single { it.getString("complains") == text }
        // Dropdown position 1 must correspond to this type name.
        assertEquals("No water supply", saved.getString("complainType"))
        assertEquals(2, server("customer/complainHistoryBreakDown/464/${saved.getLong("complainId")}").getJSONArray("imageList").length())
    }

    @Test
    fun myComplaintsReloadAfterANewOneAndFilterByStatus() {
        val main = home()
        main.click(R.id.lLFeedback)
        val list = main.next()
        list.click(R.id.btnAddComplaint)
        val form = list.next()
        chooseType(form, 0)
        form.type(R.id.tvDescription, "Leak at the road ${System.nanoTime()}")
        form.click(R.id.btnSubmit)
        waitUntil { dialogShows(app.getString(R.string.complaint_register_msg)) }
        // button1 is the dialog's positive button, and pressing it must finish the form.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.isFinishing)
        // The form's result code is delivered to the list by hand, as if the form had returned,
        // which should trigger the list's reload.
        shadowOf(list).receiveResult(list.askedFor(ComplaintActivity::class.java), shadowOf(form).resultCode, null)

        val all = server("customer/complainReportList/464/101").getJSONArray("resultList").objects()
        // Both statuses must be present, so neither the OPEN nor the COMPLETE filter can match the
        // whole list.
        assertTrue(all.map { it.getString("complainStatus") }.containsAll(listOf("OPEN", "COMPLETE")))
        waitUntil { list.rows(R.id.rvComplaints) == all.size }
        for (status in listOf(ComplainStatus.OPEN, ComplainStatus.COMPLETE, ComplainStatus.ALL)) {
            list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(status.id, 0)
            // The expected count is every row for ALL, otherwise the rows whose complainStatus
            // equals the enum's name. status.id doubles as the toolbar menu item id.
            waitUntil { list.rows(R.id.rvComplaints) == all.count { status == ComplainStatus.ALL || it.getString("complainStatus") == status.name } }
        }
    }

    @Test
    fun aComplaintsHistoryShowsEachStep() {
        val main = home()
        main.click(R.id.lLFeedback)
        val list = main.next()
        val all = server("customer/complainReportList/464/101").getJSONArray("resultList").objects()
        waitUntil { list.rows(R.id.rvComplaints) == all.size }
        val rv = list.findViewById<RecyclerView>(R.id.rvComplaints)
        // Complaint id 1 is looked up by id rather than by position. Its history must have more
        // than one step, as checked below.
        val seeded = all.indexOfFirst { it.getLong("complainId") == 1L }
        // Scrolling makes the RecyclerView bind that row. Until then
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(seeded)
        waitUntil { rv.findViewHolderForAdapterPosition(seeded) != null }
        rv.findViewHolderForAdapterPosition(seeded)!!.itemView.performClick()
        val detail = list.next() as ComplainBreakdownActivity
        val history = server("customer/complainHistoryBreakDown/464/1")
        val steps = history.getJSONArray("resultList").objects()
        assertTrue(steps.size > 1)
        waitUntil { detail.rows(R.id.rvComplaints) == steps.size }
        // The detail header shows the complaint number prefixed with #.
        assertTrue(detail.shows("#" + history.getJSONObject("complainDetail").getString("complainNo")))
        assertTrue(detail.shows(steps[0].getString("remarks")))
        // The image rows must equal the server's image list, including when it is empty.
        assertEquals(history.getJSONArray("imageList").length(), detail.rows(R.id.rvImages))
    }

    @Test
    fun labShowsMySamplesAndTheTestReportsSearchable() {
        val main = home()
        main.click(R.id.lLLabReport)
        val lab = main.next()
        assertTrue(lab.shows(app.getString(R.string.lab_customer)))
        val samples = server("nrw/labSampleCustomer", """{"organizationId":464,"customerId":101}""").getJSONArray("customer").objects()
        waitUntil { lab.rows(R.id.rVSampleReport) == samples.size }
        assertTrue(lab.shows(samples[0].getString("sampleNo")))
        // A search that matches nothing must empty the sample list.
        lab.type(R.id.tvSearchSample, "no-such-sample")
        waitUntil { lab.rows(R.id.rVSampleReport) == 0 }

        // Pager page 1 holds the test reports. Turning the switch on narrows the list to the
        // customer's own reports.
        lab.findViewById<ViewPager>(R.id.vPLabReport).currentItem = 1
        val sources = server("nrw/sourceTestReport", """{"organizationId":464}""").getJSONArray("list").objects()
        assertTrue(sources.size > 1)
        waitUntil { lab.rows(R.id.rVTestReport) == sources.size }
        lab.findViewById<SwitchCompat>(R.id.switch_compact).isChecked = true
        val mine = server("nrw/customerTestReport", """{"organizationId":464,"customerId":101}""").getJSONArray("list").objects()
        waitUntil { lab.rows(R.id.rVTestReport) == mine.size }
        assertTrue(lab.shows(mine[0].getString("sampleNo")))
    }

    @Test
    fun waterScheduleListsTheSchedulesAndOpensTheirWeek() {
        val main = home()
        main.click(R.id.lLWaterSchedule)
        val schedules = main.next()
        // Exactly two schedules are expected from the server.
        waitUntil { schedules.rows(R.id.rVSchedules) == 2 }
        assertTrue(schedules.shows(app.getString(R.string.water_schedule)) && schedules.shows("Dry Season"))
        schedules.tap("Monsoon")
        val week = schedules.next()
        val parts = server("nrw/v2/wdScheduleList/464/2").getJSONArray("resultList").objects()
        assertTrue(parts.size > 1)
        // One row is expected per part of schedule 2, as the server lists them.
        waitUntil { week.rows(R.id.rVScheduleDetails) == parts.size }
        assertTrue(week.shows("Monsoon") && week.shows(parts[0].getString("secSource")))
    }
}
