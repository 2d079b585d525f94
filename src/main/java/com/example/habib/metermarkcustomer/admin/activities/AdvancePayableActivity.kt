/*
 * Shows the payable screen as two swipeable tabs, a summary fragment and a details fragment, under
 * a toolbar with an up arrow. onCreate inflates the layout before building the toolbar and tabs,
 * because both look up views in it.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.admin.fragments.PayableDetailsFragment
import com.example.habib.metermarkcustomer.admin.fragments.PayableSummaryFragment
import com.google.android.material.tabs.TabLayout

class AdvancePayableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advance_payable)

        initToolbar()
        setTabs()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // supportActionBar is non-null here only because setSupportActionBar was just called with
        // the layout's toolbar.
        supportActionBar!!.title = getString(R.string.payable)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections count as handled; only the home
        // arrow does anything.
        return true
    }

    private fun setTabs() {
        val adapter = TabAdapter(supportFragmentManager)

        // The order of the addFragment calls sets the tab order: summary first, details second.
        adapter.addFragment(PayableSummaryFragment(), getString(R.string.summary))
        adapter.addFragment(PayableDetailsFragment(), getString(R.string.details))

        findViewById<ViewPager>(R.id.viewPagerPayable).adapter = adapter
        adapter.notifyDataSetChanged()
        // setupWithViewPager builds its tabs from the pager's adapter, so it must run after the
        // adapter is attached.
        findViewById<TabLayout>(R.id.tabLayoutPayable).setupWithViewPager(findViewById<ViewPager>(R.id.viewPagerPayable))
    }
}
