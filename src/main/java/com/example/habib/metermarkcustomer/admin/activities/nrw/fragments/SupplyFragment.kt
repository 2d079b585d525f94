/*
 * Shows a supply and consumption report for a chosen fiscal year and month, with two tabs that
 * switch between the supply list and the consumption list. The activity-scoped NRWVM emits
 * FiscalListState; on Success with a selected fiscal year, the fragment asks its own
 * SupplyFragmentVM for the report using that year's fyId and the month index. SupplyFragmentVM
 * then emits SupplyState, which fills the totals and both adapters. Both state streams drive the
 * same progress overlay. The Success branch of onDataChanged uses the adapters that initUi creates
 * once the fragment is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.iot.SupplyState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWSupplyConsumptionAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWSupplySupplyAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.FiscalYearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.MonthsListDialog
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_supply_nrw.*
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SupplyFragment : Hilt_SupplyFragment() {

    /**
     * Scoped to the hosting activity, so the fiscal year and month selection it holds outlives
     * this fragment's view.
     */
    internal val viewModel by activityViewModels<NRWVM>()
    /**
     * Scoped to this fragment and holds only the report data for the current selection.
     */
    internal val supplyFragmentVM by viewModels<SupplyFragmentVM>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_supply_nrw, container, false)
        // Runs once the fragment is started, after onViewCreated, so the synthetic view lookups in
        // initUi find the inflated layout.
        lifecycleScope.launchWhenStarted {
            initUi()
        }
        lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are launched
            // again when it returns, so no UI updates arrive while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Forward fiscal year / month selection changes to the UI
                launch {
                    viewModel.uiState.collect(::onUiStateChanged)
                }
                launch { supplyFragmentVM.uiState.collect(::onDataChanged) }
            }
        }
        return v
    }

    private lateinit var supplyAdapter: NRWSupplySupplyAdapter
    private lateinit var consumptionAdapter: NRWSupplyConsumptionAdapter
    /**
     * Creates the adapters that onDataChanged fills; they stay unset until this runs.
     */
    private fun initUi() {
        consumptionAdapter = NRWSupplyConsumptionAdapter()
        supplyAdapter = NRWSupplySupplyAdapter()
        rVSupplyReport.adapter = supplyAdapter
        rVSupplyReport.layoutManager = LinearLayoutManager(requireContext())
        rVConsumptionReport.adapter = consumptionAdapter
        rVConsumptionReport.layoutManager = LinearLayoutManager(requireContext())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialogs are shown through the parent fragment manager.
        etFiscalYear.setOnClickListener { FiscalYearListDialog.showDialog(parentFragmentManager) }
        etMonth.setOnClickListener { MonthsListDialog.showDialog(parentFragmentManager) }
        // The selected tab gets a white background with primary-coloured text, and only its header
        // and list stay visible.
        tVSupplyReport.setOnClickListener {
            tVSupplyReport.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            tVSupplyReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            tVConsumptionReport.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            tVConsumptionReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            lLHeader.visibility = View.VISIBLE
            lLHeader2.visibility = View.GONE
            rVSupplyReport.visibility = View.VISIBLE
            rVConsumptionReport.visibility = View.GONE
        }
        // Mirror of the supply tab: swaps the colours and shows only the consumption header and
        // list.
        tVConsumptionReport.setOnClickListener {
            tVSupplyReport.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            tVSupplyReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            tVConsumptionReport.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            tVConsumptionReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))


            lLHeader.visibility = View.GONE
            lLHeader2.visibility = View.VISIBLE
            rVSupplyReport.visibility = View.GONE
            rVConsumptionReport.visibility = View.VISIBLE
        }
    }

    /**
     * Reacts to changes in the selection state and starts a report request whenever a fiscal year
     * is selected.
     */
    internal fun onUiStateChanged(uiState: FiscalListState) {
        when (uiState) {
            is FiscalListState.Error -> {
                progressOverlay.visibility = View.GONE
                AppUtils.showAlertBox(context, getString(R.string.error), uiState.message)
            }
            FiscalListState.Init -> {
                progressOverlay.visibility = View.VISIBLE
            }
            FiscalListState.Loading -> {
                progressOverlay.visibility = View.VISIBLE
            }
            is FiscalListState.Success -> {
                // With no fiscal year selected, the field shows the placeholder text instead.
                etFiscalYear.setText(uiState.selectedFiscalYear?.fyName ?: getString(R.string.fiscal_year))
                // selectedMonth is used as an index into monthsList, which holds string resource
                // ids; for example, 0 picks the first entry. An index outside the list throws.
                etMonth.setText(getString(uiState.monthsList[uiState.selectedMonth]))
                // Without a fiscal year no report is requested, so the overlay is hidden here;
                // otherwise it stays up until SupplyState settles.
                if (uiState.selectedFiscalYear == null) progressOverlay.visibility = View.GONE
                uiState.selectedFiscalYear?.let {
                    // Passes the month index unchanged, so the report's month numbering matches
                    // the position in monthsList.
                    supplyFragmentVM.getSupplyReport(
                        it.fyId,
                        uiState.selectedMonth
                    )
                }
            }
        }
    }

    /**
     * Reacts to changes in the report state by filling the totals and lists, or by showing the
     * no-data panel.
     */
    internal fun onDataChanged(uiState: SupplyState) {
        when (uiState) {
            is SupplyState.Error -> {
                progressOverlay.visibility = View.GONE
                AppUtils.showAlertBox(context, getString(R.string.error), uiState.message)
            }
            // Init leaves the overlay to the fiscal-year state, which may already have settled.
            SupplyState.Init -> {}
            SupplyState.Loading -> {
                progressOverlay.visibility = View.VISIBLE
            }
            is SupplyState.Success -> {
                progressOverlay.visibility = View.GONE
                // The no-data panel appears only when both lists are empty. If either list has
                // rows, the reports are shown with the header of the selected tab.
                if (uiState.supplyList.isNotEmpty() || uiState.consumptionList.isNotEmpty()) {
                    lLNoData.visibility = View.GONE
                    // Each header copies its list's visibility, so the selected tab's header comes
                    // back after an empty result hid both.
                    lLHeader.visibility = rVSupplyReport.visibility
                    lLHeader2.visibility = rVConsumptionReport.visibility
                    lLReports.visibility = View.VISIBLE
                    // The totals are shown through toString, with no number formatting.
                    tVTotalConsumption.text = uiState.consumption.toString()
                    tVTotalSupply.text = uiState.supply.toString()
                    tVTotalLoss.text = uiState.loss.toString()
                    supplyAdapter.notifyDataSetChanged()
                    supplyAdapter.submitList(uiState.supplyList)
                    consumptionAdapter.notifyDataSetChanged()
                    consumptionAdapter.submitList(uiState.consumptionList)
                } else {
                    // Both headers and the report block are hidden, so no stale rows or totals
                    // show beside the no-data panel.
                    lLNoData.visibility = View.VISIBLE
                    lLHeader.visibility = View.GONE
                    lLHeader2.visibility = View.GONE
                    lLReports.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
