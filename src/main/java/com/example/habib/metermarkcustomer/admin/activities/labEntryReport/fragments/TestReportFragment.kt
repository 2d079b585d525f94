/*
 * Shows TestReportViewModel's sourceCustomerList in a TestReportAdapter. The switch forwards its
 * checked state to the view model. Clicking a row starts TestReportDetailsActivity with that row's
 * lab id under LAB_ID. Only the list is collected, and only while the view is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsActivity
import com.example.habib.metermarkcustomer.databinding.FragmentTestReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lab test reports of sources, or of customers when switched; a row opens the report's details.
 */
@AndroidEntryPoint(Fragment::class)
class TestReportFragment : Hilt_TestReportFragment() {
    /**
     * Scoped to this fragment by viewModels(), not shared with the host activity.
     */
    private val viewModel: TestReportViewModel by viewModels()
    private val testAdapter by lazy { TestReportAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTestReportBinding.inflate(inflater, container, false)
        binding.rVTestReport.adapter = testAdapter
        binding.rVTestReport.layoutManager = LinearLayoutManager(requireContext())
        // The switch's starting state comes from the layout. Each change, checked or unchecked, is
        // passed on as is.
        binding.switchCompact.setOnCheckedChangeListener { _, checked -> viewModel.switchSourceCustomer(checked) }
        // The listener's second argument is ignored. TestReportDetailsActivity reads LAB_ID with
        // getIntExtra, so the id must be put as an Int, or the details screen gets -1.
        testAdapter.setOnItemClickListener { labId, _ ->
            startActivity(Intent(requireContext(), TestReportDetailsActivity::class.java)
                .putExtra(TestReportDetailsActivity.LAB_ID, labId))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted list replaces the adapter's contents.
                viewModel.sourceCustomerList.collect { testAdapter.submitList(it) }
            }
        }
        return binding.root
    }
}
