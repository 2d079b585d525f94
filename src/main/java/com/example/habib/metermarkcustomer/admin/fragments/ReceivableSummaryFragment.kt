/*
 * Shows a receivable summary as two swipeable tabs, one for zone-wise and one for ward-wise data,
 * each a ZoneWardWiseFragment. Once the view exists, setTabs puts both pages into a TabAdapter,
 * attaches it to the ViewPager and links the TabLayout to that pager.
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

class ReceivableSummaryFragment : Fragment() {

    /**
     * Kept as fields so a rebuilt view reuses the same page fragments rather than creating new
     * ones.
     */
    var zoneWiseFragment: ZoneWardWiseFragment? = null
    var wardWiseFragment: ZoneWardWiseFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_receivable_summary, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than in onCreateView because setTabs uses requireView, which throws
        // before the view is returned.
        setTabs()

    }

    private fun setTabs() {

        // The child manager makes this fragment the owner of the page fragments.
        val fragmentManager = childFragmentManager

        val tabs = TabAdapter(fragmentManager)

        zoneWiseFragment = if (zoneWiseFragment == null) ZoneWardWiseFragment().newInstance(getString(R.string.zone_wise)) else zoneWiseFragment
        wardWiseFragment = if (wardWiseFragment == null) ZoneWardWiseFragment().newInstance(getString(R.string.ward_wise)) else wardWiseFragment

        tabs.addFragment(zoneWiseFragment!!, getString(R.string.zone_wise))
        tabs.addFragment(wardWiseFragment!!, getString(R.string.ward_wise))

        // The pager needs its adapter before setupWithViewPager, which builds the tabs from the
        // pager's current adapter.
        requireView().findViewById<ViewPager>(R.id.viewPagerSummaryItems).adapter = tabs

        requireView().findViewById<TabLayout>(R.id.tabLayoutReceivable).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerSummaryItems))

        tabs.notifyDataSetChanged()
    }


}
