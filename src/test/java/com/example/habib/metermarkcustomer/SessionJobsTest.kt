/*
 * Covers the sign-in paths against the test server. Each test opens a screen, drives its fields
 * and buttons, and checks three things: the screen started next, the messages shown, and the
 * values left in the shared preferences, such as customerId, isLoggedIn, isAdminLoggedIn and
 * adminRoleList. The admin tests count dashboard tiles through the RecyclerView adapters. The GIS
 * test reads the DataStoreManager flows after clearing them, and the logout tests follow the app
 * back to LoginActivity.
 */
package com.example.habib.metermarkcustomer

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity
import com.example.habib.metermarkcustomer.activities.login.Splash2Activity
import com.example.habib.metermarkcustomer.activities.login.SplashActivity
import com.example.habib.metermarkcustomer.activities.main.MainActivity
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager
import com.google.android.material.navigation.NavigationView
import com.smarteist.autoimageslider.SliderView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Customer, admin and GIS logins, the organisation-user fetch, both logouts and the update check. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {

    /**
     * The "selectedAction" extra picks which form LoginPageActivity shows; the tests pass
     * "customer" or "admin".
     */
    private fun loginPage(action: String) = open(LoginPageActivity::class.java, Intent().putExtra("selectedAction", action))

    /**
     * Counts the adapter's items rather than the laid-out children; the !! fails the test if the
     * list has no adapter yet.
     */
    private fun tiles(board: DashboardActivity, id: Int) = board.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun customerLogin_opensTheCustomersHome() {
        val main = loginCustomer("9841000002", "1002")
        assertTrue(main is MainActivity)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.login_success)))
        waitUntil { main.shows("Ramesh Karki") }
        // The default of -1 means this passes only if the login wrote 102 for this customer.
        assertEquals(102, prefs.getInt("customerId", -1))
    }

    @Test
    fun customerLogin_needsBothFieldsAndAMatchingPair() {
        val page = loginPage("customer")
        page.type(R.id.editTextPhoneNum, "9841000001")
        page.click(R.id.buttonLogin)
        // With only the phone entered, the error goes on the registration field alone; the phone
        // field stays without an error.
        assertEquals(app.getString(R.string.required), page.findViewById<EditText>(R.id.editTextRegNum).error)
        assertNull(page.findViewById<EditText>(R.id.editTextPhoneNum).error)
        page.type(R.id.editTextRegNum, "1002")
        page.click(R.id.buttonLogin)
        waitUntil { page.shows("do not match our records") }
        // A mismatching pair must start no screen and must leave isLoggedIn unset.
        assertNull(page.started())
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun adminLogin_showsTheTilesOfTheUsersRoles() {
        val admin = loginAdmin() as DashboardActivity
        // The default admin sees 18 menu tiles and 6 report tiles; the plumber below sees 3 tiles
        // and no reports card.
        assertEquals(18, tiles(admin, R.id.rVMenuLayout))
        assertEquals(6, tiles(admin, R.id.rVMenuReportLayout))
        val plumber = loginAdmin("plumber", "plumber@464") as DashboardActivity
        assertEquals(3, tiles(plumber, R.id.rVMenuLayout))
        assertEquals(View.GONE, plumber.findViewById<View>(R.id.cVReports).visibility)
        // Tiles are labelled with each RoleEnum's roleString resource, so a role's presence is
        // checked by its label.
        assertTrue(plumber.shows(app.getString(RoleEnum.PUMP_CONTROL.roleString)))
        assertFalse(plumber.shows(app.getString(RoleEnum.COLLECTION_REPORT.roleString)))
    }

    @Test
    fun adminLogin_wrongPasswordShowsTheMessage() {
        val page = loginPage("admin")
        page.type(R.id.eTUserName, "accounts")
        page.type(R.id.eTPassword, "admin@464")
        page.click(R.id.btnAdminLogin)
        waitUntil { page.shows("Invalid user name or password") }
        assertNull(page.started())
        // adminRoleList must not even exist after a failed login, not merely be empty.
        assertFalse(prefs.contains("adminRoleList"))
    }

    @Test
    fun staffLogin_alsoSignsInToTheGisService() {
        val gis = DataStoreManager(app)
        // Clearing the saved login first means a token read afterwards must have been written by
        // this login.
        runBlocking { gis.saveLogin(null, null) } // the GIS session lives as long as the process
        assertTrue(loginAdmin("accounts", "accounts@464") is DashboardActivity)
        assertFalse(runBlocking { gis.token().first() }.isNullOrEmpty())
        // isWaterMark is a flow of Boolean, so the assertion compares against true rather than
        // using assertTrue.
        assertEquals(true, runBlocking { gis.isWaterMark().first() })
    }

    @Test
    fun home_fetchesTheOrganisationUserAndTheSlides() {
        val home = open(LoginActivity::class.java)
        // The slider's first child is its ViewPager, whose adapter holds the slides.
        val slides = (home.findViewById<SliderView>(R.id.svImageSlider).getChildAt(0) as ViewPager).adapter!!
        // Waits for merchantSecret as well, since it is stored by the same fetch as the other
        // organisation values checked next.
        waitUntil { slides.count == 3 && !prefs.getString("merchantSecret", "").isNullOrEmpty() }
        assertFalse(prefs.getString("organizationUser", "").isNullOrEmpty())
        assertFalse(prefs.getString("merchantId", "").isNullOrEmpty())
    }

    @Test
    fun customerLogout_returnsToTheHomeAndTheNextCustomerSeesOnlyTheirOwn() {
        val main = loginCustomer()
        waitUntil { main.shows("Sita Sharma") }
        main.click(R.id.iVNotifications)
        val notes = main.next()
        waitUntil { notes.shows("Pipe leaking") }
        // Logs out through the navigation menu's item, as a tap on it would.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.logOut, 0)
        val home = main.next()
        assertTrue(home is LoginActivity)
        assertEquals(View.GONE, home.findViewById<View>(R.id.cVHomepage).visibility)
        // customerId is reset to 0, not removed; the default of -1 tells the two apart.
        assertEquals(0, prefs.getInt("customerId", -1))

        val next = loginCustomer("9841000002", "1002")
        waitUntil { next.shows("Ramesh Karki") }
        next.click(R.id.iVNotifications)
        val theirs = next.next()
        waitUntil { theirs.shows("No water since two days") }
        // The second customer's list shows their own message and not the first customer's "Pipe
        // leaking".
        assertFalse(theirs.shows("Pipe leaking"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun adminLogout_fromTheSettingsEndsTheAdminSession() {
        val board = loginAdmin()
        board.tapShown(R.id.iVSetting)
        val settings = ShadowDialog.getLatestDialog()
        assertTrue(settings.isShowing)
        // performClick returns true only when a click listener ran, so this also proves the logout
        // row is wired up.
        assertTrue(settings.findViewById<View>(R.id.lLLogout).performClick())
        val home = board.next()
        assertTrue(home is LoginActivity)
        assertFalse(prefs.getBoolean("isAdminLoggedIn", false))
        assertFalse(prefs.contains("adminRoleList"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.cVHomepage).visibility)
    }

    @Test
    fun updateCheck_findsNoUpdateAndTheAppGoesOn() {
        // The package manager's launcher intent starts the splash as the system launcher would.
        val splash = open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash.next() is Splash2Activity)
        // The progress row stays hidden and no download message appears, so the update check found
        // nothing to install.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.lLProgress).visibility)
        assertFalse(splash.shows("Download Completed"))
    }
}
