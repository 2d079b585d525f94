package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWReportState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.databinding.FragmentSummaryNrwReportBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * NRW summary of the selected fiscal year: for today (daily), the selected month (monthly) or the
 * selected year (yearly).
 */
@AndroidEntryPoint(Fragment::class)
class SummaryFragment : Hilt_SummaryFragment() {
    private val viewModel: NRWVM by activityViewModels()
    private lateinit var binding: FragmentSummaryNrwReportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSummaryNrwReportBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { if (it is FiscalListState.Success) requestReport(it) } }
                launch { viewModel.reportState.collect(::onReportChanged) }
            }
        }
        return binding.root
    }

    private fun requestReport(state: FiscalListState.Success) {
        val fiscalYear = state.selectedFiscalYear ?: return
        val data = when (state.selectedOption) {
            0 -> DateConvertorClass().convertToNepaliIsoDate(Date())
            1 -> state.selectedMonth.toString()
            else -> state.yearsList[state.selectedYear].toString()
        }
        viewModel.getNRWReport(TYPES[state.selectedOption], fiscalYear.fyId, data)
    }

    private fun onReportChanged(state: NRWReportState) {
        binding.progressOverlay.isVisible = state == NRWReportState.Loading
        binding.lLSummary.isVisible = state is NRWReportState.Success
        binding.lLNoData.isVisible = state is NRWReportState.Error
        when (state) {
            is NRWReportState.Error -> AppUtils.showAlertBox(context, getString(R.string.error), state.message)
            is NRWReportState.Success -> {
                binding.tVTotalProduction.text = getString(R.string.nrw_total_production, state.totalProduction)
                binding.tVTotalConsumption.text = getString(R.string.nrw_total_consumption, state.totalConsumption)
                binding.tVTotalLeakage.text = getString(R.string.nrw_total_leakage, state.totalProduction - state.totalConsumption)
                binding.tVNrwPercent.text = getString(R.string.nrw_percent, state.nrwPercent)
            }
            else -> {}
        }
    }

    companion object {
        /** Report type per NRWVM option (daily, monthly, yearly). */
        private val TYPES = listOf("daily", "monthly", "yearly")
    }
}
