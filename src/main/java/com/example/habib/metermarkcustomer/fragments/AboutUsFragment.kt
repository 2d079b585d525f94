/*
 * Shows the About Us screen as tabs, one WebViewFragment per entry from AboutUsVM, with a progress
 * overlay tied to the view model's loading flag. After the layout is inflated, onViewCreated first
 * hooks the overlay to isLoading and then observes aboutUsDetails. Each emission rebuilds the tab
 * adapter from the entries sorted by order and re-attaches it to the ViewPager and TabLayout. Both
 * observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package com.example.habib.metermarkcustomer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM
import com.example.habib.metermarkcustomer.activities.aboutsalient.WebViewFragment
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AboutUsFragment : Hilt_AboutUsFragment() {
    private val aboutUsVM: AboutUsVM by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_aboutus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setTabs()
    }

    private fun init() {
        // Shows the overlay while loading is true and sets it to GONE otherwise, so it takes no
        // layout space.
        aboutUsVM.isLoading.nonNullObserve(viewLifecycleOwner) {
            if (it)
                view!!.findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
            else
                view!!.findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        }
    }

    private fun setTabs() {
        val adapter = TabAdapter(childFragmentManager)
        aboutUsVM.aboutUsDetails.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Clearing before adding means a repeated emission replaces the tabs rather than
            // appending to the previous set.
            adapter.clear()

            for (detail in it.sortedBy {it.order}) {
                val fragment = WebViewFragment()
                val bundle = Bundle()
                // Each tab's fragment receives the entry's id and message under the keys ID and
                // DATA.
                bundle.putInt("ID", detail.id)
                bundle.putString("DATA", detail.message)
                fragment.arguments = bundle

                adapter.addFragment(fragment, detail.header)
            }

            view!!.findViewById<ViewPager>(R.id.viewPagerAbout).adapter = adapter
            view!!.findViewById<TabLayout>(R.id.tabLayoutAbout)
                .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewPagerAbout))
            adapter.notifyDataSetChanged()
        }
    }
}
