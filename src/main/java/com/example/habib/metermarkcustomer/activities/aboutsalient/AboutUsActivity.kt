/*
 * Shows about-us content as swipeable tabs, with one web-view page per entry. The view model
 * supplies a loading flag, which drives a progress overlay, and a list of entries. Each time that
 * list is emitted, the tab adapter is rebuilt from scratch in order of each entry's order field.
 * The tab layout is bound to the pager before any data arrives, so tabs appear as soon as the
 * adapter is notified.
 */
package com.example.habib.metermarkcustomer.activities.aboutsalient

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity() {

    /**
     * Scoped to this activity, so it and its one-time fetch survive rotation.
     */
    private val aboutUsVM : AboutUsVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        initViews()
        setTabs()
    }

    private fun initViews(){
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.apply {
            title = getString(R.string.about_us)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        aboutUsVM.isLoading.nonNullObserve(this){
            if(it){
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.VISIBLE
            }else{
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
            }
        }
        // Lets content draw behind the navigation bar; the insets listener below then restores
        // only the top gap.
        findViewById<CoordinatorLayout>(R.id.rootView).systemUiVisibility  =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // Keep content below the status bar by padding the root with the top inset
        findViewById<CoordinatorLayout>(R.id.rootView).setOnApplyWindowInsetsListener { _, insets ->
            val rootView = findViewById<CoordinatorLayout>(R.id.rootView)
            rootView.setPadding(rootView.paddingLeft, insets.systemWindowInsetTop, rootView.paddingRight, rootView.paddingBottom)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    private fun setTabs(){
        val adapter = TabAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPagerAbout).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayoutAbout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPagerAbout))

        aboutUsVM.aboutUsDetails.observe(this){ it ->
            it ?: return@observe
            // Clearing first stops repeated emissions from stacking duplicate tabs.
            adapter.clear()
            // For example, entries with orders 3, 1, 2 become tabs in the order 1, 2, 3, each
            // titled by its header.
            it.sortedBy { it.order }.forEach { t ->
                val mf = WebViewFragment()
                val b = Bundle()
                // The fragment reads its entry from these two argument keys.
                b.putInt("ID", t.id)
                b.putString("DATA", t.message)
                mf.arguments = b
                adapter.addFragment(mf, t.header)
            }
            // Without this call the pager and tab layout keep showing the old page set.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button, and the event still goes on to
            // super.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
