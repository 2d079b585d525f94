/*
 * Shows the salient features as swipeable tabs, one tab per feature, with a loading overlay on
 * top. The view model supplies two streams: a loading flag that toggles the overlay, and the
 * feature list that rebuilds every tab of the pager. The view model must be obtained before
 * initViews and setTabs run, because both subscribe to it.
 */
package com.example.habib.metermarkcustomer.activities.aboutsalient

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint(AppCompatActivity::class)
class SalientFeaturesActivity : Hilt_SalientFeaturesActivity() {

    private lateinit var salientFeaturesVM: SalientFeaturesVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salient_features)

        // Assigned before initViews and setTabs because both observe this lateinit field and would
        // throw if it were still unset.
        salientFeaturesVM = ViewModelProvider(this).get(SalientFeaturesVM::class.java)

        initViews()
        setTabs()
    }

    private fun initViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.run {
            title = getString(R.string.salient_feature)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // VISIBLE while loading; GONE afterwards takes the overlay out of the layout instead of
        // leaving blank space.
        salientFeaturesVM.isLoading.nonNullObserve(this) {
            if (it) {
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.VISIBLE
            } else {
                findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
            }
        }

        // These flags let the content draw under the system bars, so the inset listener below pads
        // the top by the status-bar height, for example 24 px, and keeps the other paddings
        // unchanged.
        findViewById<CoordinatorLayout>(R.id.rootView).systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        findViewById<CoordinatorLayout>(R.id.rootView).setOnApplyWindowInsetsListener { _, insets ->
            val rootView = findViewById<CoordinatorLayout>(R.id.rootView)
            rootView.setPadding(rootView.paddingLeft, insets.systemWindowInsetTop, rootView.paddingRight, rootView.paddingBottom)
            insets
        }
    }

    private fun setTabs() {
        val adapter = TabAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPagerSalient).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPagerSalient))

        // Each emission rebuilds all tabs: the adapter is cleared and features are added in
        // ascending order, so orders 3, 1, 2 become tabs 1, 2, 3. A null emission keeps the
        // current tabs.
        salientFeaturesVM.salientFeaturesLiveData.observe(this) list@{ list ->
            if (list == null) return@list
            adapter.clear()
            list.sortedBy { it.order }.forEach {
                val fragment = WebViewFragment()
                val bundle = Bundle()
                // The fragment reads the feature's id and message from its arguments under the
                // keys "ID" and "DATA"; the header becomes the tab title.
                bundle.putInt("ID", it.id)
                bundle.putString("DATA", it.message)
                fragment.arguments = bundle
                adapter.addFragment(fragment, it.header)
            }
            // Called once after the whole list is added, so the pager and tab strip refresh
            // together.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
