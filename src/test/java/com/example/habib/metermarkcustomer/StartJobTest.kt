package com.example.habib.metermarkcustomer

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity
import com.example.habib.metermarkcustomer.activities.login.SelectionPageActivity
import com.example.habib.metermarkcustomer.activities.login.Splash2Activity
import com.example.habib.metermarkcustomer.activities.login.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J01–J03: the launcher's routing, the language choice and the customer/admin choice. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun firstRun_goesThroughTheLanguageScreenToTheLoginChoice() {
        val splash = open(SplashActivity::class.java, launcher())
        val language = splash.next()
        assertTrue(language is Splash2Activity)
        assertTrue(language.shows("English"))

        language.click(R.id.lLProceed)
        val selection = language.next()
        assertTrue(selection is SelectionPageActivity)
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.cVCustomerLogin).visibility)
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.cVAdminLogin).visibility)
        assertTrue(prefs.getBoolean("languageSelected", false))
    }

    @Test
    fun laterRun_goesStraightToTheHome() {
        prefs.edit().putBoolean("languageSelected", true).apply()
        assertTrue(open(SplashActivity::class.java, launcher()).next() is LoginActivity)
    }

    @Test
    fun choosingNepali_changesTheAppLocale() {
        open(Splash2Activity::class.java).click(R.id.tVNepali)
        assertEquals("ne", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList()) // AppCompat keeps it for the JVM
    }

    @Test
    fun theCardsOpenTheCustomerAndTheStaffLoginForms() {
        val selection = open(SelectionPageActivity::class.java)
        selection.click(R.id.cVCustomerLogin)
        val customer = selection.next()
        assertTrue(customer is LoginPageActivity)
        assertEquals(View.VISIBLE, customer.findViewById<View>(R.id.rLCustomerLogin).visibility)
        selection.click(R.id.cVAdminLogin)
        assertEquals(View.VISIBLE, selection.next().findViewById<View>(R.id.rLAdminLogin).visibility)
    }
}
