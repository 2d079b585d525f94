/*
 * Hosts the water tariff screen, with a toolbar and up button above two ViewPager tabs: the
 * calculator and the tariff details. The layout is drawn behind the status bar and then padded
 * back down by the reported top inset. Hilt injection reaches it through the generated
 * Hilt_WaterTariffActivity base class.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WaterTariffActivity : Hilt_WaterTariffActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_tariff)
        initToolbar()
        setTabs()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.apply {
            title = getString(R.string.water_tariff)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // These flags let the content extend under the status and navigation bars, which is why
        // the inset listener below has to add top padding.
        findViewById<CoordinatorLayout>(R.id.rootView).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        // Only the top padding follows the inset, and the other sides keep their existing padding.
        // The insets are returned unchanged so child views still receive them.
        findViewById<CoordinatorLayout>(R.id.rootView).setOnApplyWindowInsetsListener { _, insets ->
            val rootView = findViewById<CoordinatorLayout>(R.id.rootView)
            rootView.setPadding(
                rootView.paddingLeft,
                insets.systemWindowInsetTop,
                rootView.paddingRight,
                rootView.paddingBottom
            )
            insets
        }
    }

    private fun setTabs() {
        val tabAdapter = TabAdapter(supportFragmentManager)
        // Pages appear in the order they are added, so the calculator is the first tab.
        tabAdapter.addFragment(MeterCalculatorFragment(), getString(R.string.tariff_calculator))
        tabAdapter.addFragment(TariffDetailsFragment(), getString(R.string.tariff_details))
        findViewById<ViewPager>(R.id.viewPagerWaterTariff).adapter = tabAdapter
        tabAdapter.notifyDataSetChanged()
        // setupWithViewPager builds the tabs from the pager's adapter, so this must run after the
        // adapter is set.
        findViewById<TabLayout>(R.id.tabLayoutWaterTariff)
            .setupWithViewPager(findViewById<ViewPager>(R.id.viewPagerWaterTariff))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up acts like back. True is returned for every item, so all menu selections count as
            // handled.
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
