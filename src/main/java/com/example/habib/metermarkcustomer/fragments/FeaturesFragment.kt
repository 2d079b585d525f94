/*
 * Shows a loading overlay and a tabbed pager of features, both driven by SalientFeaturesVM. The
 * view model's loading flag shows or hides the overlay. Each non-null feature list replaces the
 * pager's pages with one WebViewFragment per feature, sorted by order. The tab strip is linked to
 * the pager before any list arrives, so later adapter changes appear as tabs.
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
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM
import com.example.habib.metermarkcustomer.activities.aboutsalient.WebViewFragment
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FeaturesFragment : Hilt_FeaturesFragment() {

    /**
     * Scoped to this fragment, so the same instance outlives view recreation.
     */
    private val salientFeaturesVM: SalientFeaturesVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setTabs()
    }

    private fun init() {
        // Observing with viewLifecycleOwner keeps requireView() calls inside the callback to times
        // when the view exists.
        salientFeaturesVM.isLoading.nonNullObserve(viewLifecycleOwner) {
            if (it)
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
            else
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        }
    }

    private fun setTabs() {
        // Uses childFragmentManager because the pages are nested fragments of this one.
        val adapter = TabAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPagerSalient).apply {
            setAdapter(adapter)
        }

        val tab = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The adapter is set first, so the tab layout can take its titles from it.
        tab.setupWithViewPager(requireView().findViewById(R.id.viewPagerSalient))

        // Rebuild one WebViewFragment tab per feature, ordered by its "order" field
        salientFeaturesVM.salientFeaturesLiveData.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            // Clearing first keeps repeated emissions from stacking duplicate tabs.
            adapter.clear()
            // A stable sort, so orders 3, 1, 1 give the tab order 1, 1, 3, and the two 1s keep
            // their list order.
            list.sortedWith(Comparator<SalientFeatures> { o1, o2 -> compareValues(o1.order, o2.order) })
                .forEach {
                    val fragment1 = WebViewFragment()
                    val bundle = Bundle()
                    // These keys must match what WebViewFragment reads from its arguments.
                    bundle.putInt("ID", it.id)
                    bundle.putString("DATA", it.message)
                    fragment1.arguments = bundle
                    adapter.addFragment(fragment1, it.header)
                }
            // Without this call, the pager and tabs keep showing the old page set.
            adapter.notifyDataSetChanged()
        }
    }

}
