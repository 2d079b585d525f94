/*
 * Runs admin tasks end to end against the server. fromTile logs an admin in and opens the screen
 * behind a dashboard tile. answerCamera returns a JPEG written to the cache dir as
 * CameraActivity's result. yes presses the positive button of whichever alert is newest, then
 * idles the looper. The news test and the document tests check what the server then stores. The
 * customer-detail test snapshots customer 2001 with document before editing and puts the values
 * back in a finally block.
 */
package com.example.habib.metermarkcustomer.admin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.CustomerKit.askedFor
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.server
import com.example.habib.metermarkcustomer.CustomerKit.tap
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.news.NewsActivity
import com.example.habib.metermarkcustomer.admin.activities.CustomerUpdateActivity
import com.example.habib.metermarkcustomer.admin.activities.NewsAndUpdateCreationActivity
import com.example.habib.metermarkcustomer.app
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.example.habib.metermarkcustomer.click
import com.example.habib.metermarkcustomer.dialogTexts
import com.example.habib.metermarkcustomer.loginAdmin
import com.example.habib.metermarkcustomer.next
import com.example.habib.metermarkcustomer.open
import com.example.habib.metermarkcustomer.shows
import com.example.habib.metermarkcustomer.type
import com.example.habib.metermarkcustomer.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** An admin publishes a news item with a photo, edits a customer's details and uploads the customer's documents. */
@RunWith(RobolectricTestRunner::class)
class CustomerAdminJobsTest {

    /**
     * Expected texts such as "Nothing to upload" and the tile labels are compared in English.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    /**
     * The wait ensures the tile exists before tap looks it up by its label.
     */
    private fun fromTile(label: Int): Activity {
        val board = loginAdmin()
        waitUntil { board.shows(app.getString(label)) }
        board.tap(app.getString(label))
        return board.next()
    }

    /** A real small JPEG, as the camera screen would leave one. */
    private fun jpeg(name: String, rgb: Int) = File(app.cacheDir, name).also { f ->
        ImageIO.write(BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 48) for (y in 0 until 32) setRGB(x, y, rgb + x) }, "jpg", f)
    }

    /** Answers the camera screen this screen started with the picked image's path, as CameraActivity hands it back. */
    private fun Activity.answerCamera(image: File) =
        shadowOf(this).receiveResult(askedFor(CameraActivity::class.java), Activity.RESULT_OK, Intent().putExtra("IMAGE_PATH", image.path))

    /**
     * The newest dialog Robolectric has seen, whether or not it is still showing.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses the positive button of the latest alert (the app's or the platform's kind). */
    private fun yes() {
        // The app builds alerts both with AppCompat's AlertDialog and with the platform's; any
        // other dialog type fails the cast.
        when (val d = latest()) {
            is AlertDialog -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            else -> (d as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Idling lets work posted by the button's handler, such as finishing the screen, run
        // before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Joins all the dialog's texts, so contains can match the message whatever the order of title,
     * message and buttons.
     */
    private fun alert(): String = dialogTexts(latest()).joinToString("|")

    /**
     * Reads a customer's stored record from the server by customer number.
     */
    private fun document(number: String) = server("WaterTariffSystem-web/webresources/admin/fetchDocument/464/$number")

    // ---------------------------------------------------------------- news

    @Test
    fun news_withAPhoto_showsInTheNewsList() {
        val form = fromTile(R.string.news)
        assertTrue(form is NewsAndUpdateCreationActivity)
        // The nanoTime suffix keeps the title unique, since single below needs exactly one stored
        // item with it.
        val title = "Tanker service in Ward 3 (${System.nanoTime()})"
        form.type(R.id.eTNewsTitle, title)
        form.type(R.id.eTNewsBody, "Tankers will supply Ward 3 every morning this week.")
        form.click(R.id.btnTakePic)
        // The photo must be answered before submitting; news_needsATitleABodyAndAPhoto shows the
        // alert when it is missing.
        form.answerCamera(jpeg("news.jpg", 0x3366AA))
        form.click(R.id.btnSubmitNews)
        waitUntil { latest().isShowing && alert().contains(app.getString(R.string.news_upload_success)) }
        yes()
        // Pressing OK on the success alert closes the form.
        assertTrue(form.isFinishing)

        val stored = server("WaterTariffSystem-web/webresources/customer/newsAndUpdate/464").getJSONArray("aboutUsNewsAndImg").objects().single { it.getString("header") == title }
        // The stored image URL must serve bytes, so the upload reached the server and not just the
        // form.
        assertTrue(URL(stored.getString("imageUrl")).readBytes().isNotEmpty())
        val list = open(NewsActivity::class.java)
        waitUntil { list.shows(title) }
        assertTrue(list.shows("Tankers will supply Ward 3 every morning this week."))
    }

    @Test
    fun news_needsATitleABodyAndAPhoto() {
        val form = open(NewsAndUpdateCreationActivity::class.java)
        form.type(R.id.eTNewsBody, "Body without a title")
        form.click(R.id.btnSubmitNews)
        // With only the body filled in, the error goes on the title field.
        assertEquals(app.getString(R.string.required), form.findViewById<EditText>(R.id.eTNewsTitle).error)
        form.type(R.id.eTNewsTitle, "A title")
        form.click(R.id.btnSubmitNews)
        // With both texts filled in but no photo, the image alert is shown.
        assertTrue(alert().contains(app.getString(R.string.image_news)))
    }

    // ---------------------------------------------------------------- customer details

    private fun search(number: String): CustomerUpdateActivity {
        // The cast fails the test if the tile opens any other screen.
        val screen = fromTile(R.string.update_customer) as CustomerUpdateActivity
        screen.type(R.id.eTSearch, number)
        screen.click(R.id.iVSearch)
        return screen
    }

    /**
     * Each edit icon first asks for confirmation; after yes, the newest dialog is the edit form,
     * filled and submitted here.
     */
    private fun CustomerUpdateActivity.edit(button: Int, vararg fields: Pair<Int, String>) {
        click(button)
        yes()
        val form = latest()
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /**
     * The visible text of a detail field on the lookup screen.
     */
    private fun CustomerUpdateActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun customerDetails_updated_showOnTheNextLookup() {
        // The record is read before any edit so restore can put it back.
        val before = document("2001")
        val screen = search("2001")
        waitUntil { screen.shown(R.id.tVCustomerName) == "Anita Gurung" }
        // The finally block restores the record even when an assertion fails.
        try {
            val edits = listOf(
                Triple(R.id.iVEdit, listOf(R.id.eTNewMobileNumber to "9851999003", R.id.eTConfirmNewNumber to "9851999003"), listOf(R.id.tVContactNumber)),
                Triple(R.id.iVEditAddress, listOf(R.id.eTNewAddressEng to "Lake Side 7, Ward 3", R.id.eTNewAddressNep to "ताल किनार ७"), listOf(R.id.tVAddressEng, R.id.tVAddressNep)),
                Triple(R.id.iVEditFatherName, listOf(R.id.eTNewFatherEng to "Mohan Gurung", R.id.eTNewFatherNep to "मोहन गुरुङ"), listOf(R.id.tVFatherNameEng, R.id.tVFatherNameNep)),
                Triple(R.id.iVEditGrandFatherName, listOf(R.id.eTNewGrandFatherEng to "Dil Gurung", R.id.eTNewGrandFatherNep to "दिल गुरुङ"), listOf(R.id.tVGrandFatherNameEng, R.id.tVGrandFatherNameNep)),
            )
            // Each triple holds an edit icon, the form fields to fill and the screen fields that
            // must show the result.
            for ((button, fields, shownIn) in edits) {
                screen.edit(button, *fields.toTypedArray())
                waitUntil { latest().isShowing && alert().contains(app.getString(R.string.success)) }
                yes()
                // Compares only as many values as there are screen fields: the mobile edit shows
                // one field, so only the new number is compared and its confirmation is skipped.
                waitUntil { shownIn.map { screen.shown(it) } == fields.map { it.second }.take(shownIn.size) }
            }
            // A fresh lookup on a new screen shows that the server kept the edits, not just the
            // old screen.
            val again = search("2001")
            waitUntil { again.shown(R.id.tVCustomerName) == "Anita Gurung" }
            assertEquals(listOf("9851999003", "Lake Side 7, Ward 3", "ताल किनार ७", "Mohan Gurung", "मोहन गुरुङ", "Dil Gurung", "दिल गुरुङ"),
                listOf(R.id.tVContactNumber, R.id.tVAddressEng, R.id.tVAddressNep, R.id.tVFatherNameEng, R.id.tVFatherNameNep, R.id.tVGrandFatherNameEng, R.id.tVGrandFatherNameNep).map { again.shown(it) })
        } finally {
            // Restores even after a failure, so the shared record stays seeded for other tests.
            restore(before)
        }
    }

    /** Puts customer 2001's seeded details back: other test classes log in with that mobile number. */
    private fun restore(before: org.json.JSONObject) {
        // The current record, compared with the snapshot to decide what to put back.
        val now = document("2001")
        val id = before.getInt("customerId")
        // The mobile number is put back only if it changed; the request names the current number
        // and the number to restore.
        if (now.getString("mobNum") != before.getString("mobNum"))
            server("WaterTariffSystem-web/webresources/admin/updateMobileNum",
                """{"orgId":"464","mobileNum":"${now.getString("mobNum")}","newMobileNum":"${before.getString("mobNum")}","userId":1,"custId":$id}""")
        // The detail update is keyed by updateIndex: 1 for fatherName, 2 for grandFatherName and 3
        // for address, each sent with its "Np" variant from the snapshot.
        for ((index, key) in listOf(1 to "fatherName", 2 to "grandFatherName", 3 to "address"))
            server("WaterTariffSystem-web/webresources/admin/updateCustomerBasicInfo",
                """{"orgId":"464","updateIndex":$index,"userId":1,"custId":$id,"$key":"${before.getString(key)}","${key}Np":"${before.getString(key + "Np")}"}""")
    }

    @Test
    fun customerLookup_needsAKnownNumber() {
        val screen = fromTile(R.string.update_customer) as CustomerUpdateActivity
        screen.click(R.id.iVSearch)
        // Searching with an empty field is stopped on screen with the prompt message.
        assertTrue(alert().contains(app.getString(R.string.update_customer_msg)))
        screen.type(R.id.eTSearch, "9999")
        screen.click(R.id.iVSearch)
        waitUntil { alert().contains("No customer with number 9999") }
        // After an unknown number, the search section stays visible so another number can be
        // entered.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lLSearchDetails).visibility)
    }

    @Test
    fun mobileEdit_isCheckedOnScreenAndByTheServer() {
        val screen = search("1002")
        waitUntil { screen.shown(R.id.tVCustomerName) == "Ramesh Karki" }
        screen.click(R.id.iVEdit)
        yes()
        val form = latest()
        // Fills both number fields, submits, and returns the newest alert's texts.
        fun submit(new: String, confirm: String): String {
            form.findViewById<EditText>(R.id.eTNewMobileNumber).setText(new)
            form.findViewById<EditText>(R.id.eTConfirmNewNumber).setText(confirm)
            form.findViewById<View>(R.id.btnSubmit).performClick()
            return alert()
        }
        // The first three cases are rejected on screen without a server call: empty fields, the
        // current number again, and a confirmation that does not match.
        assertTrue(submit("", "").contains(app.getString(R.string.required_fields)))
        assertTrue(submit("9841000002", "9841000002").contains(app.getString(R.string.current_new_number_matches)))
        assertTrue(submit("9841555002", "9841555003").contains(app.getString(R.string.new_confirm_number_doesnot_matches)))
        submit("12345", "12345")
        // "12345" passes the screen's checks, so the wait is for the server's rejection message.
        waitUntil { alert().contains("Enter a valid new mobile number") }
        // The stored number is unchanged after all four attempts.
        assertEquals("9841000002", document("1002").getString("mobNum"))
    }

    // ---------------------------------------------------------------- customer documents

    private fun CustomerUpdateActivity.tapDocument(title: String, icon: Int = R.id.iVImage) {
        // Idling first lets the grid lay out its rows, since childCount counts only attached
        // views.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = findViewById<RecyclerView>(R.id.rVImages)
        // single fails the test unless exactly one row carries the title.
        val row = (0 until grid.childCount).map { grid.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tVImageName).text == title }
        // The image icon opens the camera for that document; passing iVDeleteImage removes its
        // photo instead.
        row.findViewById<View>(icon).performClick()
    }

    @Test
    fun customerDocuments_uploaded_areStoredForTheCustomer() {
        val screen = search("1002")
        // Four document rows mark the lookup as finished.
        waitUntil { screen.findViewById<RecyclerView>(R.id.rVImages).adapter!!.itemCount == 4 }
        val front = jpeg("front.jpg", 0x204060)
        val meter = jpeg("meter.jpg", 0x608040)
        screen.tapDocument("Citizenship Front")
        screen.answerCamera(front)
        screen.tapDocument("Meter Photo")
        screen.answerCamera(meter)
        screen.click(R.id.btnSubmitDocs)
        // The upload ends with a success alert, and pressing OK closes the screen.
        waitUntil { latest().isShowing && alert().contains("Documents uploaded successfully!!!") }
        yes()
        assertTrue(screen.isFinishing)

        // associateBy keys the stored documents by title; getValue below throws if a title is
        // missing.
        val docs = document("1002").getJSONArray("imgDocDetailsList").objects().associateBy { it.getString("title") }
        // Byte-for-byte equality shows the server stored each file exactly as picked.
        assertArrayEquals(front.readBytes(), URL(docs.getValue("Citizenship Front").getString("url")).readBytes())
        assertArrayEquals(meter.readBytes(), URL(docs.getValue("Meter Photo").getString("url")).readBytes())
    }

    @Test
    fun documentUpload_withEveryPhotoRemoved_hasNothingToUpload() {
        val screen = search("1001")
        waitUntil { screen.findViewById<RecyclerView>(R.id.rVImages).adapter!!.itemCount == 4 }
        screen.click(R.id.btnSubmitDocs)
        // Submitting with no photos picked gives the "Nothing to upload" alert.
        assertTrue(alert().contains("Nothing to upload"))
        screen.tapDocument("Land Ownership")
        screen.answerCamera(jpeg("land.jpg", 0x406020))
        // Lets the camera result reach the grid before the delete icon is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        screen.tapDocument("Land Ownership", R.id.iVDeleteImage)
        screen.click(R.id.btnSubmitDocs)
        // A photo added and then deleted leaves nothing to upload, and the same alert is shown.
        assertTrue(alert().contains("Nothing to upload"))
    }
}
