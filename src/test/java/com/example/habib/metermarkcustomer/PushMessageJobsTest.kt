/*
 * Drives the app's push handling without Firebase's servers: each test builds a fresh
 * PushMessagingService through Robolectric and calls its onNewToken and onMessageReceived
 * directly. The push helper wraps key/value pairs into a RemoteMessage. tapNotification finds a
 * posted notification in the shadow NotificationManager by its title, fires its PendingIntent and
 * opens the activity that intent starts. Every screen a test opens goes into screens, so close can
 * finish them all and destroy the service after each test.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.CustomerKit.objects
import com.example.habib.metermarkcustomer.CustomerKit.rows
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionActivity
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.fcm.PushMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Push messages. Firebase's servers can't be reached here, so the tests play their part: they hand the
 * app's messaging service a token and messages built with RemoteMessage.Builder, then tap what it posts.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobsTest {

    /**
     * A JUnit test class is instantiated again for each test method, so every test gets its own
     * created service.
     */
    private val service = Robolectric.buildService(PushMessagingService::class.java).create()
    private val screens = mutableListOf<Activity>()

    /**
     * Forces English so locale-dependent texts, such as the dialog's "OK", match the assertions.
     */
    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    @After
    fun close() {
        // Finishes the screens newest first, then tears down the service that was created when the
        // test instance was built.
        screens.reversed().forEach { it.finish() }
        service.destroy()
    }

    /**
     * Only the data payload is set, so keys such as "title", "body" and "type" reach the service
     * exactly as each test passes them.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.get().onMessageReceived(RemoteMessage.Builder("464@fcm.googleapis.com").setData(mapOf(*data)).build())

    /** Taps the posted notification titled [title], as a finger in the shade would; returns the screen it opens. */
    private fun tapNotification(title: String): Activity {
        // first throws NoSuchElementException when nothing carries the title, which makes the test
        // fail at the tap.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        posted.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
        // Sending the PendingIntent only records the start on the application's shadow; the
        // activity is built here from the recorded intent's class name.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { screens += it }
    }

    @Test
    fun pushMessages_showInTheInfoTabNewestFirst_theTapShowsTheMessage_andTheNextLoginSendsTheToken() {
        // The token is delivered before the login, so the assertion at the end of this block can
        // only pass if the login sends it.
        service.get().onNewToken("device-token-90")
        val main = loginCustomer().also { screens += it }
        waitUntil { main.shows("Sita Sharma") }
        // Checks the token on the server side, under the record keyed "1001".
        assertEquals("device-token-90", StandIn.server.deviceToken("1001"))

        // Two pushes in order. Newest first means "Bill ready" must come before "Water supply cut"
        // in the info tab.
        push("title" to "Water supply cut", "body" to "No supply in ward 3 on Sunday.")
        push("title" to "Bill ready", "body" to "Your Magh bill is ready.")
        main.tapShown(R.id.iVNotifications)
        val notes = main.next().also { screens += it }
        // Tab 0 of the notifications pager is the info list; requireView throws if that fragment
        // has no view yet.
        val info = (notes.findViewById<ViewPager>(R.id.viewPagerAbout).adapter as TabAdapter).getItem(0).requireView()
        val today = DateConvertorClass().convertToNepaliIsoDate(Date())
        // Each message shows three texts (title, body, date), so two messages give six.
        waitUntil { texts(info).size >= 6 }
        // Both dates are today's date in the Nepali ISO form that DateConvertorClass produces.
        assertEquals(listOf("Bill ready", "Your Magh bill is ready.", today, "Water supply cut", "No supply in ward 3 on Sunday.", today), texts(info))

        // Tapping the older message's notification must open NotificationActivity with a dialog
        // holding that message and an OK button.
        val alert = tapNotification("Water supply cut")
        assertTrue(alert is NotificationActivity)
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals(listOf("Water supply cut", "No supply in ward 3 on Sunday.", "OK"), dialogTexts(shown))
    }

    @Test
    fun pendingSamplesMessage_theTapListsTodaysPendingSamples() {
        // The "type" value sends this message's tap to the pending-sample screen rather than to
        // NotificationActivity.
        push("type" to "pendingLabSample", "title" to "Samples due", "body" to "Lab samples are due for collection today.")
        val samples = tapNotification("Samples due")
        assertTrue(samples is PendingSampleCollectionActivity)
        // SimpleDateFormat uses the JVM's default locale, and the resulting yyyy-MM-dd string is
        // put into the server path below.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val due = CustomerKit.server("nrw/pendingLabSample/464/$today").getJSONArray("resultList").objects()
        // Keeps the all() check below from passing trivially on an empty list.
        assertTrue(due.isNotEmpty())
        // Waits for the list to hold one row per server item before checking that each parameter
        // name is shown.
        waitUntil { samples.rows(R.id.rVSamples) == due.size }
        assertTrue(due.all { samples.shows(it.getString("parameterName")) })
    }
}
