/*
 * Opens the public home and the info screens reached from it, waits for their server-loaded
 * content, and checks texts, sliders, web pages and the intents that rows start. page finds a
 * fragment of the home's pager by type. slides counts a slider's pages through its inner
 * ViewPager. clickRow climbs from a matching TextView to the nearest view with a click listener.
 * The English locale is set before each test so the expected texts match.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsActivity
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesActivity
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity
import com.example.habib.metermarkcustomer.activities.news.NewsActivity
import com.example.habib.metermarkcustomer.activities.news.NewsDetailsActivity
import com.example.habib.metermarkcustomer.activities.tariff.WaterTariffActivity
import com.example.habib.metermarkcustomer.fragments.AboutUsFragment
import com.example.habib.metermarkcustomer.fragments.FeaturesFragment
import com.example.habib.metermarkcustomer.fragments.NewsFragment
import com.google.android.material.navigation.NavigationView
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** News, one news item, about us, salient features, contacts and committees, from the public home. */
@RunWith(RobolectricTestRunner::class)
class PublicInfoJobsTest {

    @Before
    fun english() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))

    private fun home() = open(LoginActivity::class.java)

    /**
     * Throws if no fragment of type F is attached, or if that fragment has no view yet.
     */
    private inline fun <reified F : Fragment> Activity.page(): View =
        (this as AppCompatActivity).supportFragmentManager.fragments.first { it is F }.requireView()

    /**
     * Treats the slider's first child as its ViewPager, and the adapter's count as the number of
     * pages.
     */
    private fun slides(slider: SliderView) = (slider.getChildAt(0) as ViewPager).adapter!!.count

    /**
     * Starts at the TextView whose text equals text exactly and walks up the parents until one has
     * a click listener. It throws if no such text exists, and the cast fails if the walk passes
     * the root.
     */
    private fun View.clickRow(text: String) {
        var row: View = find(this, text)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * Searches depth-first and returns the first match in child order. Views that are neither text
     * nor groups give null.
     */
    private fun find(v: View, text: String): View? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun news_onTheHomeTabWithItsSlider_andViewAll() {
        val home = home()
        val tab = home.page<NewsFragment>()
        waitUntil { texts(tab).containsAll(listOf("Annual general meeting", "Pay your bill online")) }
        assertTrue(texts(tab).contains("Water supply schedule for the dry season"))
        // Both the tab's slider and the home screen's own slider must reach three pages.
        waitUntil { slides(tab.findViewById(R.id.svImageSlider)) == 3 && slides(home.findViewById(R.id.svImageSlider)) == 3 }
        val slide = home.findViewById<SliderView>(R.id.svImageSlider).findViewById<ImageView>(R.id.iVSliderItem)
        // The slide image loads asynchronously, so its drawable stays null until the image
        // arrives.
        waitUntil { slide.drawable != null }
        assertTrue(slide.width > 0 && slide.height > 0)

        home.tapShown(R.id.tVViewAll)
        val all = home.next()
        assertTrue(all is NewsActivity)
        waitUntil { all.shows("Annual general meeting") }
        assertTrue(all.shows("Bills can now be paid with eSewa and Khalti from the app."))
    }

    @Test
    fun oneNewsItem_opensFromItsRow() {
        val news = open(NewsActivity::class.java)
        waitUntil { news.shows("Water supply schedule for the dry season") }
        news.window.decorView.clickRow("Water supply schedule for the dry season")
        val item = news.next()
        assertTrue(item is NewsDetailsActivity)
        waitUntil { item.shows("2025-03-10 | 10:30 AM \u2014 Office Admin") }
        assertTrue(item.shows("Water supply schedule for the dry season"))
        // The body is HTML loaded into a WebView, so it is checked through the last loadData
        // record rather than through shown texts.
        assertTrue(shadowOf(item.findViewById<WebView>(R.id.tvBody)).lastLoadData.data.contains("alternate mornings"))
        val gallery = item.findViewById<SliderView>(R.id.svNewsImages)
        assertEquals(View.VISIBLE, gallery.visibility)
        assertEquals(2, slides(gallery))
    }

    @Test
    fun aboutUs_onTheHomeTabAndItsScreen() {
        val home = home()
        // Home pager page 2 holds the about-us fragment. Selecting it makes that fragment's view
        // available to page().
        home.findViewById<ViewPager>(R.id.viewPagerLogin).currentItem = 2
        waitUntil { texts(home.page<AboutUsFragment>()).containsAll(listOf("Introduction", "Objectives")) }

        home.click(R.id.lLAbout)
        val about = home.next()
        assertTrue(about is AboutUsActivity)
        waitUntil { about.shows("Objectives") }
        assertTrue(about.shows("Introduction"))
        // The first fragment's root view is a WebView. Its HTML is read from Robolectric's record
        // of the last loadDataWithBaseURL call.
        val first = (about as AppCompatActivity).supportFragmentManager.fragments.first().requireView() as WebView
        assertTrue(shadowOf(first).lastLoadDataWithBaseURL.data.contains("four thousand households"))
    }

    @Test
    fun salientFeatures_onTheHomeTabAndItsScreen() {
        val home = home()
        waitUntil { texts(home.page<FeaturesFragment>()).containsAll(listOf("Sources", "Treatment")) }

        home.click(R.id.lLFeatures)
        val features = home.next()
        assertTrue(features is SalientFeaturesActivity)
        waitUntil { features.shows("Sources") && features.shows("Treatment") }
        val first = (features as AppCompatActivity).supportFragmentManager.fragments.first().requireView() as WebView
        assertTrue(shadowOf(first).lastLoadDataWithBaseURL.data.contains("stream intake"))
    }

    @Test
    fun contacts_callMailAndOpenTheWebsite() {
        val home = home()
        home.click(R.id.lLContact)
        // The contacts dialog is filled from a server reply, so the test waits for both texts to
        // appear.
        waitUntil { home.shows("sampletown-water.example") && home.shows("9800000464") }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Each shown text is paired with the intent action and data string its row should start.
        val expected = listOf(
            "01-5550101" to (Intent.ACTION_DIAL to "tel:01-5550101"),
            "9800000464" to (Intent.ACTION_DIAL to "tel:9800000464"),
            "office@sampletown-water.example" to (Intent.ACTION_SENDTO to "mailto:office@sampletown-water.example"),
            "sampletown-water.example" to (Intent.ACTION_VIEW to "http://sampletown-water.example")
        )
        for ((text, intent) in expected) {
            dialog.clickRow(text)
            // nextStartedActivity consumes the intent it returns, so each loop pass sees only its
            // own row's intent.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(intent, started.action to started.dataString)
        }
    }

    @Test
    fun committees_eachInItsTab() {
        val home = home()
        home.click(R.id.lLMembers)
        val members = home.next()
        assertTrue(members is BoardMemberActivity)
        waitUntil { members.shows("Krishna Adhikari") }
        // The first tab must list the first committee's tab titles, roles, a member and a phone
        // number.
        assertTrue(members.texts().containsAll(listOf("Board", "Staff", "Chairperson", "9841111111", "Maya Tamang", "Secretary")))

        // Page 1 holds the second committee, which loads only once selected.
        members.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        waitUntil { members.shows("Ram Bahadur Thapa") }
        assertTrue(members.texts().containsAll(listOf("Administration", "Office Admin", "Technical", "Field Plumber", "Meter Reader")))
    }

    @Test
    fun customerDrawer_andHome_openThePublicScreens() {
        val main = loginCustomer()
        val drawer = main.findViewById<NavigationView>(R.id.navigationView).menu
        // Each drawer item must start its paired activity. Only the started intent's class is
        // checked, and the screen is never opened.
        for ((item, screen) in listOf(R.id.aboutUs to AboutUsActivity::class, R.id.tariffCal to WaterTariffActivity::class,
                R.id.committe to BoardMemberActivity::class)) {
            drawer.performIdentifierAction(item, 0)
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.click(R.id.lLEducation)
        assertEquals(NewsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The contact item shows the contacts dialog on MainActivity instead of starting a screen.
        drawer.performIdentifierAction(R.id.contact, 0)
        waitUntil { main.shows("office@sampletown-water.example") }
    }
}
