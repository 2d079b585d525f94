/*
 * Hosts a two-tab pager with zone-wise and ward-wise payable summaries. setTabs builds a
 * TabAdapter on the child fragment manager, adds both pages, binds the adapter to the ViewPager
 * and links the TabLayout to that pager.
 */
package com.example.habib.metermarkcustomer.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.google.android.material.tabs.TabLayout

class PayableSummaryFragment : Fragment() {
    /**
     * Kept on the fragment, so a recreated view reuses the same page instances rather than making
     * new ones.
     */
    var zoneWise: PayableZoneWardWise? = null
    var wardWise: PayableZoneWardWise? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payable_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabs()
    }

    private fun setTabs() {
        val adapter = TabAdapter(childFragmentManager)
        // Pages are created only when null; each one receives the same title string that is used
        // as its tab label.
        if (zoneWise == null) zoneWise = (PayableZoneWardWise()).newInstance(getString(R.string.zone_wise))
        if (wardWise == null) wardWise = PayableZoneWardWise().newInstance(getString(R.string.ward_wise))
        adapter.addFragment(zoneWise!!, getString(R.string.zone_wise))
        adapter.addFragment(wardWise!!, getString(R.string.ward_wise))
        requireView().findViewById<ViewPager>(R.id.viewPagerSummaryItems).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tabLayoutPayable)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerSummaryItems))
        adapter.notifyDataSetChanged()
    }
}
