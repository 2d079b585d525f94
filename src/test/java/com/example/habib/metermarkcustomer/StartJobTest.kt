/*
 * Checks the launch path. The splash routes to the language screen until languageSelected is
 * stored, and to LoginActivity after that. The language screen can switch the app locale to
 * Nepali. The selection cards open LoginPageActivity with the customer or the admin form shown.
 * Because Robolectric does not apply AppCompat's locale to resources, the Nepali test reads
 * strings through a configuration context built with the "ne" locale.
 */
package com.example.habib.metermarkcustomer

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity
import com.example.habib.metermarkcustomer.activities.login.SelectionPageActivity
import com.example.habib.metermarkcustomer.activities.login.Splash2Activity
import com.example.habib.metermarkcustomer.activities.login.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The launcher's routing, the language choice and the customer/admin choice. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    /**
     * The !! fails fast if the manifest declares no launcher activity.
     */
    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun firstRun_goesThroughTheLanguageScreenToTheLoginChoice() {
        // With no languageSelected preference stored, the splash leads to the language screen.
        val splash = open(SplashActivity::class.java, launcher())
        val language = splash.next()
        assertTrue(language is Splash2Activity)
        assertTrue(language.shows("English"))

        language.click(R.id.lLProceed)
        val selection = language.next()
        assertTrue(selection is SelectionPageActivity)
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.cVCustomerLogin).visibility)
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.cVAdminLogin).visibility)
        // Proceeding stores languageSelected, which sends a later launch straight to the home
        // screen (see laterRun_goesStraightToTheHome).
        assertTrue(prefs.getBoolean("languageSelected", false))
    }

    @Test
    fun laterRun_goesStraightToTheHome() {
        // Storing the flag up front makes the splash skip the language screen.
        prefs.edit().putBoolean("languageSelected", true).apply()
        assertTrue(open(SplashActivity::class.java, launcher()).next() is LoginActivity)
    }

    @Test
    fun choosingNepali_changesTheAppLocale() {
        open(Splash2Activity::class.java).click(R.id.tVNepali)
        // Tapping the Nepali option must set "ne" as the first application locale.
        assertEquals("ne", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList()) // AppCompat keeps it for the JVM

        // Robolectric does not apply AppCompat's locale to the resources: read them in a Nepali configuration.
        val nepali = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("ne")) })
        // Each pair covers one string from each screen along the way: the language choice, the
        // login and the customer home.
        mapOf(
            R.string.start_choose_language to "आफ्नो भाषा छान्नुहोस्", // language screen
            R.string.start_proceed to "अगाडि बढ्नुहोस्",
            R.string.start_customer_login to "ग्राहक लगइन", // login screen
            R.string.label_buttonLogin to "लगइन",
            R.string.label_lLBillingStatement to "बिल विवरण", // customer home
            R.string.nav_payment to "बाँकी रकम भुक्तानी",
        ).forEach { (id, text) ->
            assertEquals(text, nepali.getString(id))
            // The default resources must give a different text, so the Nepali value comes from a
            // separate resource set.
            assertNotEquals(text, app.getString(id))
        }
    }

    @Test
    fun theCardsOpenTheCustomerAndTheStaffLoginForms() {
        // Opened directly, so no prior launch state is needed.
        val selection = open(SelectionPageActivity::class.java)
        selection.click(R.id.cVCustomerLogin)
        val customer = selection.next()
        assertTrue(customer is LoginPageActivity)
        assertEquals(View.VISIBLE, customer.findViewById<View>(R.id.rLCustomerLogin).visibility)
        selection.click(R.id.cVAdminLogin)
        // The admin card opens the same LoginPageActivity class, this time with the admin form
        // visible.
        assertEquals(View.VISIBLE, selection.next().findViewById<View>(R.id.rLAdminLogin).visibility)
    }
}
