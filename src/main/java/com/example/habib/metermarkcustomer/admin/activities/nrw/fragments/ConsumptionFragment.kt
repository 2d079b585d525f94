/*
 * Shows a production report and a consumption report for a chosen fiscal year and month, with two
 * tabs that switch between them. Data flows in two stages. The activity-scoped NRWVM's fiscal-list
 * state fills the year and month fields. Each Success from it with a selected year asks the
 * fragment-scoped ConsumptionFragmentVM for a report, and that view model's state then sets the
 * totals and the two lists. Both states share one progress overlay, so the later event decides
 * whether it shows. The adapters must be created in initUi before any report Success arrives.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.ConsumptionState
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWConsumptionConsumptionAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWConsumptionProductionAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.FiscalYearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.MonthsListDialog
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through its Hilt_ base class, so its host activity must also be a
 * Hilt entry point.
 */
@AndroidEntryPoint(Fragment::class)
class ConsumptionFragment : Hilt_ConsumptionFragment() {

    /**
     * Both adapters are lateinit and only assigned in initUi, so onDataChanged's Success branch
     * must not run before initUi.
     */
    private lateinit var consumptionAdapter: NRWConsumptionConsumptionAdapter
    private lateinit var productionAdapter: NRWConsumptionProductionAdapter
    /**
     * Scoped to the activity, so every fragment in the same activity that uses activityViewModels
     * reads and changes this same instance.
     */
    private val viewModel: NRWVM by activityViewModels()

    /**
     * Scoped to this fragment, so the report state lasts only as long as the fragment.
     */
    private val consumptionFragmentVM: ConsumptionFragmentVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initUi waits for the fragment's STARTED state, because it calls requireView, which only
        // works once this inflated view has been returned and attached.
        return inflater.inflate(R.layout.fragment_consumption_nrw, container, false).apply {
            lifecycleScope.launchWhenStarted {
                initUi()
            }

            lifecycleScope.launch {
                // The collectors are cancelled on every view stop and restarted on start, so the
                // UI only updates while the view is visible. Each restart collects the current
                // state again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.uiState.collect(::onUiStateChanged)
                    }
                    launch { consumptionFragmentVM.uiState.collect(::onDataChanged) }
                }
            }
        }
    }

    /**
     * Each RecyclerView gets its adapter and a vertical LinearLayoutManager; without a layout
     * manager a RecyclerView shows no rows.
     */
    private fun initUi() {
        consumptionAdapter = NRWConsumptionConsumptionAdapter()
        productionAdapter = NRWConsumptionProductionAdapter()
        requireView().findViewById<RecyclerView>(R.id.rVProductionReport).adapter = productionAdapter
        requireView().findViewById<RecyclerView>(R.id.rVProductionReport).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rVConsumptionReport).adapter = consumptionAdapter
        requireView().findViewById<RecyclerView>(R.id.rVConsumptionReport).layoutManager =
            LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialogs go on parentFragmentManager; this fragment sees a new year or month only
        // through the NRWVM state collected in onUiStateChanged.
        requireView().findViewById<TextInputEditText>(R.id.etFiscalYear).setOnClickListener {
            FiscalYearListDialog.showDialog(parentFragmentManager)
        }

        requireView().findViewById<TextInputEditText>(R.id.etMonth).setOnClickListener {
            MonthsListDialog.showDialog(parentFragmentManager)
        }

        // Selecting the production tab makes it white with primary-colour text, gives the
        // consumption tab the reverse colours, and shows only the production header and list. The
        // consumption handler below is the exact mirror, so the two must be changed together.
        requireView().findViewById<TextView>(R.id.tVProductionReport).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tVProductionReport)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<TextView>(R.id.tVProductionReport)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

            requireView().findViewById<TextView>(R.id.tVConsumptionReport)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tVConsumptionReport)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            requireView().findViewById<LinearLayout>(R.id.lLHeader).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lLHeader2).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rVProductionReport).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rVConsumptionReport).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tVConsumptionReport).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tVProductionReport)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tVProductionReport)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            requireView().findViewById<TextView>(R.id.tVConsumptionReport)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<TextView>(R.id.tVConsumptionReport)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

            requireView().findViewById<LinearLayout>(R.id.lLHeader).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lLHeader2).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rVProductionReport).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rVConsumptionReport).visibility =
                View.VISIBLE
        }
    }

    /**
     * The overlay is shown for Init and Loading and hidden only on Error; Success leaves it as it
     * is until onDataChanged settles the report request.
     */
    private fun onUiStateChanged(uiState: FiscalListState) {
        when (uiState) {
            is FiscalListState.Error -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(context, getString(R.string.error), "Error")
            }
            FiscalListState.Init -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                    View.VISIBLE
            }
            FiscalListState.Loading -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                    View.VISIBLE
            }
            is FiscalListState.Success -> {
                // A null selected year falls back to the fiscal_year string resource as
                // placeholder text.
                requireView().findViewById<TextInputEditText>(R.id.etFiscalYear).setText(
                    (uiState.selectedFiscalYear?.fyName ?: getString(R.string.fiscal_year))
                )
                // monthsList holds string resource IDs and selectedMonth is an index into it, so
                // it must be in range. For example, index 0 gives the text of the first month
                // resource.
                requireView().findViewById<TextInputEditText>(R.id.etMonth)
                    .setText(getString(uiState.monthsList[uiState.selectedMonth]))
                // A report is requested on every Success that has a selected year, even if the
                // month alone changed. With no selected year nothing is requested, and the overlay
                // keeps whatever state it had.
                uiState.selectedFiscalYear?.let {
                    consumptionFragmentVM.getConsumptionReport(
                        it.fyId,
                        uiState.selectedMonth
                    )
                }
            }
        }
    }

    /**
     * Drives the overlay, totals and report lists from the report state. The tab handlers in
     * onViewCreated decide which list is visible.
     */
    private fun onDataChanged(uiState: ConsumptionState){
        when(uiState){
            is ConsumptionState.Error -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(context, getString(R.string.error), uiState.message)
            }
            // Init leaves the overlay to the fiscal-year state, which may already have settled.
            ConsumptionState.Init -> {}
            ConsumptionState.Loading -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
            }
            is ConsumptionState.Success -> {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                // The no-data panel appears only when both lists are empty. If just one list is
                // empty, the else branch still runs and that tab shows an empty list.
                if(uiState.productionList.isEmpty() && uiState.consumptionList.isEmpty()){
                    requireView().findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.lLHeader).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lLHeader2).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lLReports).visibility = View.GONE
                }else {
                    requireView().findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE
                    // Each header copies the visibility of its own list, so it matches whichever
                    // tab is selected. For example, after a tap on the production tab,
                    // rVProductionReport is VISIBLE, so lLHeader becomes VISIBLE and lLHeader2
                    // becomes GONE. The no-data branch never changes the lists, so the chosen tab
                    // survives an empty month.
                    requireView().findViewById<LinearLayout>(R.id.lLHeader).visibility =
                        requireView().findViewById<RecyclerView>(R.id.rVProductionReport).visibility
                    requireView().findViewById<LinearLayout>(R.id.lLHeader2).visibility =
                        requireView().findViewById<RecyclerView>(R.id.rVConsumptionReport).visibility
                    requireView().findViewById<LinearLayout>(R.id.lLReports).visibility = View.VISIBLE
                    // The totals are shown exactly as toString renders them, with no formatting.
                    requireView().findViewById<TextView>(R.id.tVTotalProduction).text =
                        uiState.production.toString()
                    requireView().findViewById<TextView>(R.id.tVTotalConsumption).text =
                        uiState.consumption.toString()
                    requireView().findViewById<TextView>(R.id.tVTotalLoss).text =
                        uiState.loss.toString()
                    // Each adapter is redrawn and then given its new list from this state.
                    productionAdapter.notifyDataSetChanged()
                    productionAdapter.submitList(uiState.productionList)
                    consumptionAdapter.notifyDataSetChanged()
                    consumptionAdapter.submitList(uiState.consumptionList)
                }
            }
        }
    }
}
