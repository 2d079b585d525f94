/*
 * Shows production, supply and loss totals for a chosen fiscal year and month, with two tabs that
 * switch between a production list and a supply list. The selection comes from the activity-scoped
 * NRWVM. Each Success state that carries a fiscal year id makes the fragment ask its own
 * ProductionFragmentVM for details. That view model's state then drives the progress overlay, the
 * error alert, the totals and the list. Both flows are collected only while the view is at least
 * STARTED, and the lateinit adapter exists only after initUi has run.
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
import com.example.habib.metermarkcustomer.admin.activities.iot.ProductionState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWProductionAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.FiscalYearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.MonthsListDialog
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_production_nrw.*
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProductionFragment : Hilt_ProductionFragment() {

    /**
     * Scoped to the hosting activity, so its fiscal year and month state is shared beyond this
     * fragment.
     */
    private val viewModel: NRWVM by activityViewModels()
    /**
     * Scoped to this fragment, so it holds only the production results for this screen.
     */
    private val productionVM: ProductionFragmentVM by viewModels()

    private lateinit var adapter: NRWProductionAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_production_nrw, container, false)
        // Runs initUi once the fragment reaches STARTED. The views exist by then, and the adapter
        // is created before onDataChanged can use it.
        lifecycleScope.launchWhenStarted {
            initUi()
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow stays active, so the two flows
                // need separate child coroutines to be observed at the same time.
                launch {
                    viewModel.uiState.collect { uiState ->
                        onUiStateChanged(uiState)
                    }
                }
                launch { productionVM.uiState.collect(::onDataChanged) }
            }
        }

        return view
    }

    private fun initUi() {
        adapter = NRWProductionAdapter()
        rVProductionReport.adapter = adapter
        rVProductionReport.layoutManager = LinearLayoutManager(requireContext())
        // One adapter backs both RecyclerViews. The tabs decide which list is visible and which
        // data set productionVM is told to provide.
        rVSupplyReport.adapter = adapter
        rVSupplyReport.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etFiscalYear.setOnClickListener {
            FiscalYearListDialog.showDialog(parentFragmentManager)
        }

        etMonth.setOnClickListener {
            MonthsListDialog.showDialog(parentFragmentManager)
        }

        // Production tab: gives itself a white background with primary-colored text, gives the
        // other tab the reverse, passes true to productionVM and shows only the production list.
        tVProductionReport.setOnClickListener {
            tVProductionReport.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            tVProductionReport.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            tVConsumptionReport.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            tVConsumptionReport.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            productionVM.onProductionSupplyChanged(true)
            rVProductionReport.visibility = View.VISIBLE
            rVSupplyReport.visibility = View.GONE
        }

        // Consumption tab mirrors the production tab: it swaps the colors, passes false and shows
        // only the supply list.
        tVConsumptionReport.setOnClickListener {
            tVProductionReport.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            tVProductionReport.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            tVConsumptionReport.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            tVConsumptionReport.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            productionVM.onProductionSupplyChanged(false)

            rVProductionReport.visibility = View.GONE
            rVSupplyReport.visibility = View.VISIBLE
        }
    }

    private fun onUiStateChanged(uiState: FiscalListState?) {
        when (uiState) {
            is FiscalListState.Error -> {

            }
            FiscalListState.Init -> {

            }
            FiscalListState.Loading -> {

            }
            null -> {}
            is FiscalListState.Success -> {

                etFiscalYear.setText(
                    uiState.selectedFiscalYear?.fyName ?: getString(R.string.fiscal_year)
                )
                // selectedMonth indexes monthsList, which holds string resource ids. For example,
                // 0 selects the first entry, and an index outside the list throws.
                etMonth.setText(getString(uiState.monthsList[uiState.selectedMonth]))

                println("initials:::${uiState.selectedFiscalYear?.fyId} -- ${uiState.selectedMonth}")
                // Details are requested only when the selected fiscal year has a non-null id. Each
                // such Success emission starts a new request, so a change of month fetches again.
                uiState.selectedFiscalYear?.fyId?.let {
                    productionVM.getProductionDetails(
                        it,
                        uiState.selectedMonth
                    )
                }

            }
        }
    }

    private fun onDataChanged(uiState: ProductionState?) {
        when (uiState) {
            is ProductionState.Error -> {
                // Hides the overlay before showing the alert, so a failed request does not leave
                // the screen covered.
                progressOverlay.visibility = View.GONE
                AppUtils.showAlertBox(context, getString(R.string.error), uiState.message)
            }
            // Init keeps the overlay hidden until a request starts loading.
            ProductionState.Init -> {
                progressOverlay.visibility = View.GONE
            }
            ProductionState.Loading -> {
                progressOverlay.visibility = View.VISIBLE

            }
            null -> {}
            is ProductionState.Success -> {
                progressOverlay.visibility = View.GONE
                // Swaps the no-data panel for the header and the report lists.
                lLNoData.visibility = View.GONE
                lLHeader.visibility = View.VISIBLE
                lLReports.visibility =  View.VISIBLE
                tVTotalProduction.text = uiState.production.toString()
                tVTotalSupply.text = uiState.supply.toString()
                tVTotalLoss.text = uiState.loss.toString()
                // Forces a full rebind of the current items, then hands the new list to the
                // adapter.
                adapter.notifyDataSetChanged()
                adapter.submitList(uiState.productionList)
            }
        }
    }

}
