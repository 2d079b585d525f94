/*
 * Lists lab samples from SampleReportViewModel in a SampleReportAdapter, with a loading indicator
 * and an error line. The switch and the search field only forward input to the view model, which
 * produces the list. While the view is started, the fragment redraws whatever sourceCustomerList,
 * loading and errorMsg emit.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.databinding.FragmentSampleReportBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lab samples with a search by sample number. Admins switch between source and customer samples;
 * a customer sees only their own.
 */
@AndroidEntryPoint(Fragment::class)
class SampleReportFragment : Hilt_SampleReportFragment() {
    /**
     * viewModels() scopes it to this fragment, so a new fragment instance starts with a new view
     * model.
     */
    private val viewModel: SampleReportViewModel by viewModels()
    private val sampleAdapter by lazy { SampleReportAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSampleReportBinding.inflate(inflater, container, false)
        binding.rVSampleReport.adapter = sampleAdapter
        binding.rVSampleReport.layoutManager = LinearLayoutManager(requireContext())
        // For a customer, the report-type row is hidden and the switch is set to checked. For
        // anyone else, the row shows and the switch starts unchecked.
        binding.lLReportType.isVisible = !viewModel.getIsCustomer()
        binding.sourceCustomerSwitch.isChecked = viewModel.getIsCustomer()
        // The listener is attached after isChecked is set, so the initial value above does not
        // call switchSourceCustomer.
        binding.sourceCustomerSwitch.setOnCheckedChangeListener { _, checked -> viewModel.switchSourceCustomer(checked) }
        // Every text change sends a search, including clearing the field. A null Editable becomes
        // an empty query.
        binding.tvSearchSample.doAfterTextChanged { viewModel.searchBySampleNo(it?.toString() ?: "") }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow is collected in its own child coroutine, because a collect that never
                // ends would block any collect placed after it in the same coroutine.
                launch { viewModel.sourceCustomerList.collect { sampleAdapter.submitList(it) } }
                launch { viewModel.loading.collect { binding.loadingIndicator.isVisible = it } }
                launch {
                    viewModel.errorMsg.collect {
                        // A null message hides the error line; any other value shows it with that
                        // text.
                        binding.tvErrorMsg.isVisible = it != null
                        binding.tvErrorMsg.text = it
                    }
                }
            }
        }
        return binding.root
    }
}
