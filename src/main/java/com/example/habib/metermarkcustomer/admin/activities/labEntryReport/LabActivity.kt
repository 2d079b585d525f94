/*
 * Hosts the lab report screen: a toolbar titled by login role and two swipeable tabs for the
 * sample report and the test report. onCreate sets the layout, then the toolbar, then the tabs.
 * The role comes from a flag in the injected SharedPreferences, read once. The toolbar's Up button
 * acts as back.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportFragment
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportFragment
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LabActivity : Hilt_LabActivity() {

    /**
     * Lazy so the read waits until first use in initToolbar, after super.onCreate has injected
     * sharedPreferences. A missing key counts as not admin, which selects the customer title.
     */
    private val isAdmin by lazy {
        sharedPreferences.getBoolean("isAdminLoggedIn", false)
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lab)

        initToolbar()
        setTabs()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The support action bar exists only after setSupportActionBar above, so this must follow
        // it.
        supportActionBar!!.title = if (isAdmin) {
            getString(R.string.lab_all_data)
        } else {
            getString(R.string.lab_customer)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setTabs() {
        // The pages are added in order, so the sample report is the first tab and the test report
        // the second.
        val adapter = TabAdapter(supportFragmentManager)
        adapter.addFragment(SampleReportFragment(), getString(R.string.sample_report))
        adapter.addFragment(TestReportFragment(), getString(R.string.test_report))
        findViewById<ViewPager>(R.id.vPLabReport).adapter = adapter
        adapter.notifyDataSetChanged()

        // The adapter is attached first because setupWithViewPager builds the tabs from the
        // pager's adapter page titles.
        findViewById<TabLayout>(R.id.tabLayoutLab).setupWithViewPager(findViewById(R.id.vPLabReport))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (Up) item does anything, but every item is reported as handled by
        // returning true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

}
