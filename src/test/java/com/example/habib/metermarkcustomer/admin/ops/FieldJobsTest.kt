/*
 * Robolectric tests cover the staff field screens: water schedules, customer lookup, the
 * read/unread meter report, attendance, the offline GIS download, photo capture and the
 * crash-report context. Most tests begin at the admin dashboard and tap the tile labelled with a
 * role's string, then wait for the screen to load from the local server before checking its texts.
 * The GIS tests open the app's Room database file and the saved map file to check what the
 * download stored. The photo tests pass the camera request by hand between the requesting screen,
 * CameraActivity and its picker.
 */
package com.example.habib.metermarkcustomer.admin.ops

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.habib.metermarkcustomer.CustomerKit.askedFor
import com.example.habib.metermarkcustomer.CustomerKit.pickDate
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.NewsAndUpdateCreationActivity
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileActivity
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapsActivity
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.utils.FileUtils
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportActivity
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadReportDetailsActivity
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportActivity
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleActivity
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterScheduleDetailActivity
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.example.habib.metermarkcustomer.dialogTexts
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.loginCustomer
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.open
import com.example.habib.metermarkcustomer.repo.local.db.MainDatabase
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.texts
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import me.pqpo.smartcropperlib.view.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Schedules, customer profile, read/unread report, attendance, GIS data download, photo, crash-report key. */
@RunWith(RobolectricTestRunner::class)
class FieldJobsTest {

    /** Admin login, then the dashboard tile of [role]. */
    private fun tile(role: RoleEnum): Activity {
        // The dashboard lists a tile per role; the tile is found by its label text, and first
        // throws when the logged-in user has no tile for role.
        val board = loginAdmin() as DashboardActivity
        val grid = board.findViewById<RecyclerView>(R.id.rVMenuLayout)
        val label = app.getString(role.roleString)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { label in texts(it) }.performClick()
        // Returns whatever activity the tile click started; callers cast it.
        return board.next()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Reads the view's text as a plain String, so it can be compared with string literals.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * True only while the latest dialog is showing and one of its texts contains text; with no
     * dialog the comparison gives false.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { it.isShowing && dialogTexts(it).any { t -> text in t } } == true

    @Test
    fun waterSchedule_listsTheSchedulesAndOpensAWeek() {
        val schedules = tile(RoleEnum.SCHEDULE_REPORT) as WaterDistScheduleActivity
        // The server holds two schedules, and both must be shown with their week counts.
        waitUntil { schedules.list(R.id.rVSchedules).childCount == 2 }
        assertTrue(schedules.shows("Dry Season") && schedules.shows("Monsoon") && schedules.shows("Weeks: 2"))
        schedules.list(R.id.rVSchedules).getChildAt(0).performClick()
        val week = schedules.next() as WaterScheduleDetailActivity
        // The tapped schedule's name becomes the detail screen's title.
        assertEquals("Dry Season", week.supportActionBar!!.title)
        waitUntil { week.list(R.id.rVScheduleDetails).childCount == 4 }
        val first = texts(week.list(R.id.rVScheduleDetails).getChildAt(0))
        // The first row must carry its reservoir, shift, days and time range together.
        assertTrue(first.containsAll(listOf("Reservoir A", "Morning", "Sunday", "Tuesday", "05:00 - 07:00")))
        // Texts from the whole list, so these values may come from any row; "- - -" is how a row
        // shows one of its values.
        assertTrue(texts(week.list(R.id.rVScheduleDetails)).containsAll(listOf("Reservoir B", "Evening", "Thursday", "Friday", "- - -")))
    }

    @Test
    fun waterSchedule_unknownScheduleShowsTheServersMessage() {
        val week = open(WaterScheduleDetailActivity::class.java, Intent().putExtra("ID", 99).putExtra("title", "Gone"))
        waitUntil { dialogShows("Schedule 99 not found") }
        // The refused lookup leaves the detail list empty.
        assertEquals(0, week.list(R.id.rVScheduleDetails).childCount)
    }

    @Test
    fun customerProfile_findsTheCustomerByNumberOrSaysWhy() {
        val profile = tile(RoleEnum.CUSTOMER_DETAILS) as CustomerProfileActivity
        // Before any search the screen shows the prompt message.
        assertEquals(app.getString(R.string.search_customer_msg), profile.text(R.id.tVSearchMsg))
        profile.findViewById<View>(R.id.iVSearch).performClick()
        // Searching with an empty field shows a dialog instead of querying the server.
        assertTrue(dialogShows(app.getString(R.string.update_customer_msg)))
        ShadowDialog.getLatestDialog().dismiss()

        profile.type(R.id.eTSearch, "2001")
        profile.findViewById<View>(R.id.iVSearch).performClick()
        waitUntil { profile.text(R.id.tVCustomerNumber) == "2001" }
        val stored = server("customer/basicCustomerDetail/2001/464").getJSONObject("customerDetail")
        // Name and contact must match the server's record; the zone is shown by its name.
        assertEquals(listOf(stored.getString("nameEnglish"), stored.getString("mobileNumberEnglish"), "Zone B"),
            listOf(R.id.tVCustomerName, R.id.tVCustomerContact, R.id.tVCustomerZone).map { profile.text(it) })

        profile.type(R.id.eTSearch, "777777")
        profile.findViewById<View>(R.id.iVSearch).performClick()
        waitUntil { profile.text(R.id.tVSearchMsg) == "No customer with number 777777" }
        // An unknown number hides the details block and shows the server's reason.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.lLCustomerDetails).visibility)
        // The name field is cleared, so nothing from the earlier hit 2001 remains.
        assertEquals("", profile.text(R.id.tVCustomerName))
    }

    /** The read/unread report turned to BS 2082, month 2, once its zones have loaded. */
    private fun readUnreadOfJestha2082(): ReadUnreadReportActivity {
        val report = tile(RoleEnum.READ_UNREAD_REPORT) as ReadUnreadReportActivity
        val year = report.findViewById<Spinner>(R.id.spinnerYear)
        // The year is chosen by its text; first throws if "2082" is not offered.
        year.setSelection((0 until year.count).first { year.getItemAtPosition(it).toString() == "2082" })
        report.findViewById<Spinner>(R.id.spinnerMonth).setSelection(1)
        // Four zone entries mean the zones for the chosen period have loaded, and only then does a
        // search have its inputs.
        waitUntil { report.findViewById<Spinner>(R.id.spinnerZone).count == 4 }
        return report
    }

    @Test
    fun readUnread_countsAMonthAndListsItsCustomers() {
        val report = readUnreadOfJestha2082()
        report.findViewById<View>(R.id.btnSearch).performClick()
        // For this month the server counts three read meters and one unread.
        waitUntil { report.text(R.id.tVTotalRead) == "Read: 3" }
        assertEquals(app.getString(R.string.total_unread, 1), report.text(R.id.tVTotalUnRead))
        // The read total opens the details screen listing the read customers; the unread total
        // lists only the unread ones.
        report.findViewById<View>(R.id.cVRead).performClick()
        val read = report.next() as ReadReportDetailsActivity
        assertTrue(read.shows("Sita Sharma") && read.shows("Ramesh Karki") && read.shows("Anita Gurung"))
        report.findViewById<View>(R.id.cVUnread).performClick()
        val unread = report.next() as ReadReportDetailsActivity
        assertTrue(unread.shows("Bikash Shrestha"))
        assertFalse(unread.shows("Sita Sharma"))
    }

    @Test
    fun readUnread_meterStatusAndZoneNarrowTheReport() {
        val report = readUnreadOfJestha2082()
        // no report yet: the totals open nothing
        report.findViewById<View>(R.id.cVRead).performClick()
        // Before any search the total cards start no activity.
        assertTrue(shadowOf(report).nextStartedActivity == null)

        // Scoped to the activity, so this is the same view model the screen uses.
        val vm = ViewModelProvider(report)[ReadUnreadReportVM::class.java]
        // The meter-status dialog is opened only after its four options have loaded.
        waitUntil { vm.meterStatus.value.size == 4 }
        report.findViewById<View>(R.id.tVMeterStatus).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val statuses = dialog.findViewById<RecyclerView>(R.id.rVMeterStatus)
        waitUntil { statuses.childCount == 4 }
        // Checking the first option and confirming narrows the report to that status, shown by
        // name in tVMeterStatus.
        statuses.getChildAt(0).findViewById<CheckBox>(R.id.cBData).performClick()
        dialog.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { report.text(R.id.tVMeterStatus) == "Normal" }
        report.findViewById<View>(R.id.btnSearch).performClick()
        // With the status filter, two of the three read meters remain.
        waitUntil { report.text(R.id.tVTotalRead) == "Read: 2" }

        report.findViewById<Spinner>(R.id.spinnerZone).setSelection(2) // Zone B
        report.findViewById<View>(R.id.btnSearch).performClick()
        // With the zone also set, nothing is read and nothing is unread.
        waitUntil { report.text(R.id.tVTotalRead) == "Read: 0" }
        assertEquals(app.getString(R.string.total_unread, 0), report.text(R.id.tVTotalUnRead))
    }

    @Test
    fun attendance_showsTodayThenAPickedDay() {
        val attendance = tile(RoleEnum.ATTENDANCE_REPORT) as AttendanceReportActivity
        // Today has four staff rows, all of them absent.
        waitUntil { attendance.list(R.id.rVAttendanceDetails).childCount == 4 }
        assertEquals(app.getString(R.string.total_absent, 4), attendance.text(R.id.tVTotalAbsent))
        attendance.findViewById<View>(R.id.tVTodayDate).performClick()
        attendance.pickDate("", 2082, 0, 8) // 2025-04-21
        // On the picked day three are present and one is absent.
        waitUntil { attendance.text(R.id.tVTotalPresent) == app.getString(R.string.total_present, 3) }
        assertEquals(app.getString(R.string.total_absent, 1), attendance.text(R.id.tVTotalAbsent))
        // Names, punch times and remarks expected among the rows of the picked day.
        val day = listOf("Office Admin", "10:01 AM", "05:30 PM", "Late arrival", "Out punch missing", "Absent", "Lab Assistant", "09:45 AM")
        waitUntil { texts(attendance.list(R.id.rVAttendanceDetails)).containsAll(day) } // the rows lay out after the totals
        assertTrue(attendance.text(R.id.tVTodayDate).contains("2082"))
    }

    @Test
    fun gisMap_downloadsSetupsCustomersAndMapDataForOffline() {
        runBlocking { DataStoreManager(app).saveLogin(null, null) } // the GIS session lives as long as the process
        val board = loginAdmin() as DashboardActivity // the staff login also signs in to the GIS service
        // The map button opens the GIS screen, which starts the offline download.
        board.findViewById<View>(R.id.btnMap).performClick()
        val map = board.next() as GISMapsActivity
        // The subtitle lists the three layer types once the screen has loaded.
        waitUntil { map.findViewById<Toolbar>(R.id.toolbar).subtitle == "Valve, Pipeline, Customer" }
        // A second connection to the app's database file, used only to count the stored rows.
        val db = Room.databaseBuilder(app, MainDatabase::class.java, "main_database_water").build()
        val stored = db.openHelper.readableDatabase
        // Returns column 0 of the first result row, such as the number a COUNT(*) gives.
        fun count(sql: String) = stored.query(sql).use { it.moveToFirst(); it.getInt(0) }
        // Customers are written as the download proceeds, so the test waits until at least four
        // are stored.
        waitUntil { count("SELECT COUNT(*) FROM customer_data") >= 4 }
        assertEquals(5, count("SELECT COUNT(*) FROM property_setup"))
        val file = File(FileUtils.getMapFilesDirectory(app), "static_map_data.json")
        // Waits until the map data file has been written.
        waitUntil { file.length() > 0 }
        // The saved file must be a GeoJSON FeatureCollection with more than four features.
        val geo = org.json.JSONObject(file.readText())
        assertEquals("FeatureCollection", geo.getString("type"))
        assertTrue(geo.getJSONArray("features").length() > 4)
        // A finished download leaves the retry button hidden.
        assertEquals(View.GONE, map.findViewById<View>(R.id.btnRetry).visibility)
        db.close()
    }

    @Test
    fun gisMap_withoutAGisSessionStoresNoCustomers() {
        val board = loginAdmin() as DashboardActivity
        runBlocking { DataStoreManager(app).saveLogin(null, null) } // as if the GIS service had refused the staff login
        board.findViewById<View>(R.id.btnMap).performClick()
        val map = board.next() as GISMapsActivity
        waitUntil { map.findViewById<Toolbar>(R.id.toolbar).subtitle == "Valve, Pipeline, Customer" }
        val vm = ViewModelProvider(map)[GISMapVM::class.java]
        // The download state is compared by its class's simple name; "Complete" must be reached
        // even without a GIS session.
        waitUntil { vm.downloadState.value.javaClass.simpleName == "Complete" }
        val db = Room.databaseBuilder(app, MainDatabase::class.java, "main_database_water").build()
        // Without a session the download stores no customers.
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM customer_data").use { it.moveToFirst(); it.getInt(0) })
        db.close()
    }

    @Test
    fun photo_isTakenCroppedAndSavedForTheScreenThatAsked() {
        val news = tile(RoleEnum.CREATE_NEWS) as NewsAndUpdateCreationActivity
        news.findViewById<View>(R.id.btnTakePic).performClick()
        // The camera intent the news screen asked for is replayed to open CameraActivity by hand.
        val asked = news.askedFor(CameraActivity::class.java)
        val camera = open(CameraActivity::class.java, asked)
        // CameraActivity first starts a picker for a result; the test answers it with a copy of a
        // drawable from the source tree.
        val picker = shadowOf(camera).nextStartedActivityForResult.intent
        val picked = File(app.cacheDir, "site.png").apply { File("src/main/res/drawable/user.png").copyTo(this, true) }
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { camera.findViewById<CropImageView>(R.id.ivCropView)?.bitmap != null }
        // The crop click is repeated on each poll until the final preview is shown.
        waitUntil { camera.findViewById<View>(R.id.btnCrop).performClick(); camera.findViewById<View>(R.id.finalPreview).visibility == View.VISIBLE }
        camera.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { camera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // The result names the saved JPEG by its path under "IMAGE_PATH".
        val saved = File(shadowOf(camera).resultIntent.getStringExtra("IMAGE_PATH")!!)
        assertTrue(saved.name.matches(Regex("Dedicated_\\d+\\.jpeg")) && saved.length() > 0)
        // The camera's result is handed back to the news screen as its answer to the original
        // request.
        shadowOf(news).receiveResult(asked, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        val shown = (news.findViewById<ImageView>(R.id.iVImage).drawable as BitmapDrawable).bitmap
        // The shown image is scaled so that its longer side is 600 pixels.
        assertEquals(600, maxOf(shown.width, shown.height))
    }

    @Test
    fun photo_cancelledPickerReturnsNothing() {
        val news = tile(RoleEnum.CREATE_NEWS) as NewsAndUpdateCreationActivity
        news.findViewById<View>(R.id.btnTakePic).performClick()
        val asked = news.askedFor(CameraActivity::class.java)
        val camera = open(CameraActivity::class.java, asked)
        val picker = shadowOf(camera).nextStartedActivityForResult.intent
        // A cancelled picker makes the camera finish at once with RESULT_CANCELED and no data.
        shadowOf(camera).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
        shadowOf(news).receiveResult(asked, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The news screen answers the cancelled result with the error toast.
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    private fun crashKey(): String? {
        // Reads the private customKeys map of the Crashlytics instance by reflection, since the
        // test needs the value of the "logRecord" key; the result is null if the key is absent.
        val keys = FirebaseCrashlytics::class.java.getDeclaredField("customKeys").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (keys.get(FirebaseCrashlytics.getInstance()) as Map<String, String>)["logRecord"]
    }

    @Test
    fun appStart_setsTheCrashReportContext() {
        // At start neither a customer nor an admin is remembered, so both user values are empty.
        assertEquals(" orgId : 464 orgName : sampleorg customer_user :  admin_user : ", crashKey())
        loginCustomer("9861000004", "3001")
        app.onCreate() // the next start, with the customer remembered
        // After a customer login, calling onCreate again puts the remembered customer number into
        // the key.
        assertEquals(" orgId : 464 orgName : sampleorg customer_user : 3001 admin_user : ", crashKey())
    }
}
