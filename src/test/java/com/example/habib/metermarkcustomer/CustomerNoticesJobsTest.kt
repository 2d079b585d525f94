/*
 * Drives screens reached from the customer drawer. fromDrawer logs in, fires a drawer item, and
 * opens whatever screen that item started. Each test then pumps the main looper with waitUntil
 * until the background reply reaches the views. It then checks what is shown, or what shared
 * preferences hold under savedFeedback. The English locale set before each test keeps the text
 * checks stable.
 */
package com.example.habib.metermarkcustomer

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyActivity
import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The privacy policy and the notification and feedback history, from the customer drawer. */
@RunWith(RobolectricTestRunner::class)
class CustomerNoticesJobsTest {

    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    /**
     * performIdentifierAction runs the item's handler without opening the drawer. next then fails
     * if that handler started no screen within its wait.
     */
    private fun fromDrawer(item: Int) = loginCustomer().let { main ->
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        main.next()
    }

    @Test
    fun privacyPolicy_showsTheServersPage() {
        val policy = fromDrawer(R.id.privacyPolicy)
        assertTrue(policy is PrivacyPolicyActivity)
        val page = policy.findViewById<WebView>(R.id.wVPrivacyPolicy)
        // The policy HTML arrives asynchronously, so the WebView's last loadDataWithBaseURL record
        // stays null until the reply is handled.
        waitUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("<h2>Privacy Policy</h2>"))
    }

    @Test
    fun notifications_andTheCustomersFeedback_newestFirst() {
        val history = fromDrawer(R.id.notificationHistory)
        assertTrue(history is NotificationActivity)
        waitUntil { history.shows("Leakage") }
        val shown = history.texts()
        // The no-notifications text and the feedback rows appear together, so an empty
        // notification set must not hide the feedback.
        assertTrue(shown.contains(app.getString(R.string.no_notifications)))
        val billing = shown.indexOfFirst { it.startsWith("Bill for Magh looks too high.") }
        // The billing row must exist and sit above the leak row. If the leak row were missing,
        // indexOfFirst gives -1, the range 0 until -1 is empty, and the check fails.
        assertTrue(billing in 0 until shown.indexOfFirst { it.startsWith("Pipe leaking near the meter chamber.") })
        val saved = JSONArray(prefs.getString("savedFeedback", "[]"))
        // Filtering to these two ids ignores any other cached entries but keeps their stored
        // order, which must put FB-000001 first.
        assertEquals(listOf("FB-000001", "FB-000004"), (0 until saved.length()).map { saved.getJSONObject(it).getString("notification_id") }
            .filter { it in setOf("FB-000001", "FB-000004") })
    }

    @Test
    fun feedbackBeforeAnyLogin_showsTheServersRefusal() {
        // The public home is opened without any login, so the feedback request carries no known
        // customer.
        val home = open(LoginActivity::class.java)
        home.click(R.id.iVNotifications)
        val history = home.next()
        waitUntil { history.shows("Customer not found") }
        // A refused fetch must not create the savedFeedback cache.
        assertTrue(!prefs.contains("savedFeedback"))
    }

    /** With feedback cached, only the refresh tap fetches; the screen is gone before its reply is taken. */
    @Test
    fun feedbackReplyAfterTheScreenIsClosed_isDropped() {
        // commit writes synchronously, so the preference is in place before the activity is built.
        prefs.edit().putString("savedFeedback", "[]").commit()
        // This test builds the activity itself, so it touches StandIn.server first, as open does.
        StandIn.server
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        // Each fragment has its own fabFeedback. single requires exactly one to be visible, and
        // that one is tapped.
        screen.get().supportFragmentManager.fragments.map { it.requireView().findViewById<View>(R.id.fabFeedback) }
            .single { it.visibility == View.VISIBLE }.performClick()
        val fetching = ShadowDialog.getLatestDialog()
        assertTrue(fetching.isShowing)
        screen.pause().stop().destroy()
        // Forty rounds of 50 ms of looper time plus 50 ms of sleep give the reply about two
        // seconds to arrive and be handled.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // The latest dialog is still the progress one, so the late reply raised nothing over the
        // destroyed screen.
        assertSame(fetching, ShadowDialog.getLatestDialog())
    }
}
