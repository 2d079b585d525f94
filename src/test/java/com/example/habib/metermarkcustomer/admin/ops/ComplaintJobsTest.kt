/*
 * Robolectric tests drive the complaint screens from an admin or plumber login and compare what
 * each screen shows with what the local server returns for the same data. The expected values are
 * read from the server at run time, so the tests follow its seeded data rather than fixed numbers.
 * Shared helpers handle opening a dashboard tile, finding a list row by exact text, choosing an
 * option in the dialog a task row opens, and answering the camera screen. The update test first
 * registers a complaint of its own, so that no seeded one changes.
 */
package com.example.habib.metermarkcustomer.admin.ops

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.askedFor
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.CustomerKit.rows
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.CustomerKit.tap
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.StandIn
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintActivity
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.CoordinatesState
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskActivity
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.example.habib.metermarkcustomer.dialogTexts
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.open
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.shows
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.Date
import javax.imageio.ImageIO

/** The complaint dashboard and list (admin), the plumber's tasks, navigation and the complaint update. */
@RunWith(RobolectricTestRunner::class)
class ComplaintJobsTest {

    /**
     * Runs before every test so that app.getString and the text the screens render resolve in the
     * same language; without it, string comparisons could fail on a non-English default.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    /**
     * Logs in, taps the dashboard entry whose text is the resolved label, and returns whatever
     * activity was started next; callers cast it to the screen they expect.
     */
    private fun tile(user: String, password: String, label: Int) = loginAdmin(user, password).apply { tap(app.getString(label)) }.next()

    /**
     * True only while the most recent dialog is still showing and one of its texts contains text;
     * when no dialog exists the let yields null and the == true comparison gives false.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { it.isShowing && dialogTexts(it).any { t -> text in t } } == true

    /**
     * Only the children currently laid out are searched, and a row must hold a text exactly equal
     * to text; first throws NoSuchElementException when none does.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { r -> texts(r).any { it == text } }

    private fun Activity.chooseInSheet(ticket: String, option: Int) {
        findViewById<RecyclerView>(R.id.rVTasksList).row(ticket).performClick()
        // The option id is looked up in the dialog the row click just opened, so the row must be
        // clicked first.
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
    }

    /** A complaint of customer 3001 registered on the stand-in, so that updating it changes no seeded one. */
    private fun newComplaint(): Long {
        // nanoTime makes the description unique, so the later lookup by description matches
        // exactly this complaint even when earlier runs left others behind.
        val text = "Leak at the gate ${System.nanoTime()}"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("requestBody",
            JSONObject().put("customerId", 104).put("complaintId", 1).put("description", text).toString()).build()
        // The response is closed without being read; whether the complaint was stored is checked
        // by the list query that follows.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${StandIn.server.httpPort()}/customer/complain/v2").post(body).build()).execute().close()
        // single throws if the description is missing or appears more than once, so a failed post
        // surfaces here.
        return server("customer/complainReportList/464/104").getJSONArray("resultList").objects().single { it.getString("complains") == text }.getLong("complainId")
    }

    private fun jpeg(name: String) = File(app.cacheDir, name).apply {
        // An 8 by 6 RGB image with one pixel set, written as JPEG into the cache directory; the
        // File itself is returned.
        ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0x3366cc) }, "jpg", this)
    }

    /** Answers the camera the screen started, as CameraActivity does, with [photo] under "IMAGE_PATH". */
    private fun Activity.answerCamera(photo: File?) {
        // The reply goes to the same request the activity made, so the activity sees it as the
        // camera's answer; a cancel carries no data intent.
        val asked = askedFor(CameraActivity::class.java)
        if (photo == null) shadowOf(this).receiveResult(asked, Activity.RESULT_CANCELED, null)
        else shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("IMAGE_PATH", photo.path))
    }

    @Test
    fun dashboardCountsEachStatusAgainstTheTotal() {
        val crm = tile("admin", "admin@464", R.string.complaint) as CRMDashboardActivity
        val counts = server("customer/complainDashboardCount/464").getJSONArray("countList").objects()
            .associate { it.getString("trackName") to it.getInt("trackCount") }
        val rv = crm.findViewById<RecyclerView>(R.id.rvDashboardReport)
        // One row is expected per ComplainStatus constant, ALL included.
        waitUntil { rv.childCount == ComplainStatus.values().size }
        // drop(1) leaves out the first constant, so this check, that ALL equals the sum of the
        // other counts, holds only while ALL is declared first.
        assertEquals(counts["ALL"], ComplainStatus.values().drop(1).sumOf { counts.getValue(it.name) })
        ComplainStatus.values().forEachIndexed { i, status ->
            val row = rv.getChildAt(i)
            // Comparing as sets accepts the label and the number in either order inside the row.
            assertEquals(setOf(app.getString(status.countLabel), counts[status.name].toString()), texts(row).toSet())
            if (status != ComplainStatus.ALL)
                // Float division then truncation: a status with 3 of 8 complaints gives 37.5, so
                // the bar must show 37.
                assertEquals((counts.getValue(status.name).toFloat() / counts.getValue("ALL") * 100).toInt(),
                    row.findViewById<LinearProgressIndicator>(R.id.countIndicator).progress)
        }
    }

    @Test
    fun complaintListFilteredByTheTappedStatusThenByTheMenu() {
        val crm = tile("admin", "admin@464", R.string.complaint)
        waitUntil { crm.shows(app.getString(R.string.complain_count_in_progress)) }
        crm.tap(app.getString(R.string.complain_count_in_progress))
        // Tapping the in-progress count opens the complaint list already narrowed to that status.
        val list = crm.next() as ComplaintActivity
        val all = server("admin/complainReportList/464").getJSONArray("resultList").objects()
        val inProgress = all.filter { it.getString("complainStatus") == "WORK_IN_PROGRESS" }
        waitUntil { list.rows(R.id.rvComplaints) == inProgress.size }
        assertTrue(list.shows("#" + inProgress[0].getString("complainNo")))
        // Toolbar menu item ids are the ComplainStatus ids; choosing ALL must widen the list to
        // every complaint the server returns.
        list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(ComplainStatus.ALL.id, 0)
        waitUntil { list.rows(R.id.rvComplaints) == all.size }

        list.findViewById<RecyclerView>(R.id.rvComplaints).row("#CMP-0002").performClick()
        val detail = list.next() as ComplainBreakdownActivity
        // The -1 default makes a missing extra fail instead of matching.
        assertEquals(2L, detail.intent.getLongExtra("complainId", -1))
    }

    @Test
    fun plumberSeesTheTasksNewestFirstAndNavigatesToOne() {
        val tasks = tile("plumber", "plumber@464", R.string.complaint_task) as PlumberTaskActivity
        val all = server("admin/complainReportList/464").getJSONArray("resultList").objects()
        val rv = tasks.findViewById<RecyclerView>(R.id.rVTasksList)
        waitUntil { rv.childCount == all.size }
        // The first row carries the last complaint of the server's list, so the screen shows the
        // server order reversed.
        assertTrue(texts(rv.getChildAt(0)).contains("#" + all.last().getString("complainNo")))

        tasks.chooseInSheet("#CMP-0002", R.id.tVNavigate)
        lateinit var maps: Intent
        // Polls until some activity has been started and keeps it, since the navigation intent is
        // sent only after the coordinates arrive.
        waitUntil { shadowOf(tasks).nextStartedActivity?.also { maps = it } != null }
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // A walking-mode navigation URI built from the complaint's stored coordinates, addressed
        // to the Google Maps package.
        assertEquals("google.navigation:q=27.6932,85.3446&mode=w", maps.data.toString())
        assertEquals("com.google.android.apps.maps", maps.`package`)
    }

    @Test
    fun aCompletedTaskDoesNotOpen_andOneWithoutCoordinatesStartsNoNavigation() {
        val tasks = tile("plumber", "plumber@464", R.string.complaint_task) as PlumberTaskActivity
        waitUntil { tasks.shows("#CMP-0003") }
        tasks.findViewById<RecyclerView>(R.id.rVTasksList).row("#CMP-0001").performClick()
        // Tapping a completed task shows the error dialog instead of the option sheet.
        assertTrue(dialogShows(app.getString(R.string.complaint_error_msg)))
        ShadowDialog.getLatestDialog().dismiss()
        tasks.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(ComplainStatus.OPEN.id, 0)
        val open = server("admin/complainReportList/464").getJSONArray("resultList").objects().count { it.getString("complainStatus") == "OPEN" }
        waitUntil { tasks.rows(R.id.rVTasksList) == open }
        tasks.chooseInSheet("#CMP-0003", R.id.tVNavigate)
        // Waiting for the Success state means the coordinate request has finished, so the null
        // below is not merely a request still pending.
        waitUntil { tasks.viewModel.uiState.value is CoordinatesState.Success }
        assertNull(shadowOf(tasks).nextStartedActivity)
    }

    @Test
    fun plumberUpdatesAComplaintWithRemarksVisitDateAndTwoPhotos() {
        val id = newComplaint()
        // The ticket is the id padded to four digits: id 7 gives "#CMP-0007".
        val ticket = String.format("#CMP-%04d", id)
        val tasks = tile("plumber", "plumber@464", R.string.complaint_task)
        waitUntil { tasks.shows(ticket) }
        tasks.chooseInSheet(ticket, R.id.tVShowDetails)
        val details = tasks.next() as ComplainDetailsActivity
        waitUntil { details.shows(ticket) }

        details.type(R.id.atvUpdateStatus, "WORK_IN_PROGRESS")
        val remarks = "Valve replaced, visit again ${System.nanoTime()}"
        details.type(R.id.tvDescription, remarks)
        // A date five days ahead, converted to the Nepali calendar as "y-m-d" and split into
        // numbers; pickDate takes a zero-based month, hence m - 1.
        val (y, m, d) = DateConvertorClass().convertEngToNepaliDate(Date(System.currentTimeMillis() + 5 * 86_400_000L)).split("-").map { it.toInt() }
        details.click(R.id.tVDate)
        details.pickDate("", y, m - 1, d)
        // The picker writes the date unpadded, as in 2082-2-5, whereas the reloaded screen shows
        // it padded, as in 2082-02-05.
        assertEquals("$y-$m-$d", details.findViewById<android.widget.TextView>(R.id.tVDate).text.toString())
        val photos = listOf(jpeg("visit1.jpeg"), jpeg("visit2.jpeg"))
        // Each add-image click starts the camera once, and each start gets exactly one photo back.
        photos.forEach { details.click(R.id.btnAddImage); details.answerCamera(it) }
        waitUntil { details.rows(R.id.rvImagesUpdate) == 2 }
        // The bytes are read before submitting, to compare with what the server later serves.
        val sent = photos.map { it.readBytes() }
        details.click(R.id.btnSubmit)
        waitUntil { dialogShows(app.getString(R.string.complaint_update_msg)) }
        // button1 is the dialog's positive button; idling the main looper then runs the queued
        // work that finishes the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(details.isFinishing)

        val history = server("customer/complainHistoryBreakDown/464/$id")
        assertEquals("WORK_IN_PROGRESS", history.getJSONObject("complainDetail").getString("complainStatus"))
        val images = history.getJSONArray("imageList")
        // Each stored image is downloaded from its URL; equal byte lists in the same order show
        // both photos were kept unchanged and in order.
        assertEquals(sent.map { it.toList() }, (0 until images.length()).map { URL(images.getString(it)).readBytes().toList() })
        val due = "%d-%02d-%02d".format(y, m, d)
        // Reopening by id reloads from the server, so the remarks and the padded date prove the
        // update was saved.
        val again = open(ComplainDetailsActivity::class.java, Intent().putExtra("complainId", id))
        waitUntil { again.shows(remarks) }
        assertTrue(again.shows(due))
    }

    @Test
    fun checksStatusRemarksAndPhotoCount_andShowsTheServersRefusal() {
        // Without a complainId extra the details screen finishes at once.
        assertTrue(open(ComplainDetailsActivity::class.java).isFinishing)

        val details = open(ComplainDetailsActivity::class.java, Intent().putExtra("complainId", 2L))
        details.click(R.id.btnSubmit)
        assertEquals(app.getString(R.string.required), details.findViewById<TextInputLayout>(R.id.tilUpdateStatus).error)
        details.type(R.id.atvUpdateStatus, "DONE")
        details.type(R.id.tvDescription, "x".repeat(501))
        details.click(R.id.btnSubmit)
        // 501 characters are refused, so remarks may be at most 500 long.
        assertEquals(app.getString(R.string.max_char_exceeded), details.findViewById<TextInputLayout>(R.id.tilDescription).error)

        details.click(R.id.btnAddImage)
        details.answerCamera(null)
        // A cancelled camera adds no photo and only shows a toast.
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast())
        repeat(5) { details.click(R.id.btnAddImage); details.answerCamera(jpeg("p$it.jpeg")) }
        waitUntil { details.rows(R.id.rvImagesUpdate) == 5 }
        details.click(R.id.btnAddImage)
        // After five photos another add-image click is refused with a toast.
        assertEquals(app.getString(R.string.max_image), ShadowToast.getTextOfLatestToast())

        details.type(R.id.tvDescription, "checked")
        details.click(R.id.btnSubmit)
        // The client accepts "DONE" as a status, and the server's refusal text is shown in a
        // dialog.
        waitUntil { dialogShows("Unknown status: DONE") }
        // The stored status is unchanged, so the refused update wrote nothing.
        assertEquals("WORK_IN_PROGRESS", server("customer/complainHistoryBreakDown/464/2").getJSONObject("complainDetail").getString("complainStatus"))
    }
}
