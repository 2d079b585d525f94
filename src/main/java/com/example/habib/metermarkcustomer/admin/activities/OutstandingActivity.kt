/*
 * Shows receivables in two swipeable tabs, summary then details, under a toolbar with an up
 * button. onCreate sets up the toolbar and then setTabs, which registers both fragments with a
 * TabAdapter, attaches it to the ViewPager and links the TabLayout to that pager.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.admin.fragments.ReceivableDetailsFragment
import com.example.habib.metermarkcustomer.admin.fragments.ReceivableSummaryFragment
import com.google.android.material.tabs.TabLayout

class OutstandingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outstanding)
        initToolbar()
        setTabs()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.title = getString(R.string.receivable)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item; only the home button acts, by going back.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    private fun setTabs() {
        val adapterReceivable = TabAdapter(supportFragmentManager)
        // The order of the addFragment calls sets the tab order, with summary first and details
        // second.
        adapterReceivable.addFragment(ReceivableSummaryFragment(), getString(R.string.summary))
        adapterReceivable.addFragment(ReceivableDetailsFragment(), getString(R.string.details))
        val viewPagerReceivable = findViewById<ViewPager>(R.id.viewPagerReceivable)
        viewPagerReceivable.adapter = adapterReceivable
        adapterReceivable.notifyDataSetChanged()
        val tabLayoutReceivable =
            findViewById<TabLayout>(R.id.tabLayoutReceivable)
        // Builds the tabs from the pager's current adapter, so the adapter has to be attached
        // first, as it is above.
        tabLayoutReceivable.setupWithViewPager(viewPagerReceivable)
    }
}
