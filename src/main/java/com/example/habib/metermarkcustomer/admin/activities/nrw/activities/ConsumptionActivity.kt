/*
 * Shows billed consumption in a ConsumptionAdapter for the fiscal year and month held by NRWVM;
 * the two fields open FiscalYearListDialog and MonthsListDialog. The two activity-scoped view
 * models work as a chain. NRWVM loads the fiscal years and holds the selection. Every Success
 * state from it fills both fields and asks ConsumptionVM for that year and month. ConsumptionVM's
 * states then drive the overlay, the no-data notice, the header and the list.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.ConsumptionDetailsState
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.FiscalYearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.MonthsListDialog
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityConsumptionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Billed consumption per reading month for a fiscal year and month; the fiscal year and month come
 * from this activity's NRWVM, as in the NRW screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ConsumptionActivity : Hilt_ConsumptionActivity() {
    private lateinit var binding: ActivityConsumptionBinding
    /**
     * Created here with viewModels(), so it is scoped to this activity and is not the NRW screen's
     * instance.
     */
    private val nrwVM: NRWVM by viewModels()
    /**
     * Receives its report requests only from onFiscalListChanged.
     */
    private val viewModel: ConsumptionVM by viewModels()
    private val consumptionAdapter by lazy { ConsumptionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsumptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.consumption)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rVConsumptionReport.adapter = consumptionAdapter
        binding.rVConsumptionReport.layoutManager = LinearLayoutManager(this)
        // Both dialogs are shown on the activity's fragment manager. The fields themselves are
        // updated only from NRWVM's Success state.
        binding.etFiscalYear.setOnClickListener { FiscalYearListDialog.showDialog(supportFragmentManager) }
        binding.etMonth.setOnClickListener { MonthsListDialog.showDialog(supportFragmentManager) }

        // Fetching only from Init means a configuration change, which keeps the view model, does
        // not load the years again.
        if (nrwVM.uiState.value == FiscalListState.Init) nrwVM.getFiscalYear()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines so that both flows are collected at once while the activity
                // is started.
                launch { nrwVM.uiState.collect(::onFiscalListChanged) }
                launch { viewModel.uiState.collect(::onReportChanged) }
            }
        }
    }

    private fun onFiscalListChanged(state: FiscalListState) {
        when (state) {
            // Init and Loading show the overlay. The Success branch leaves it as it is, and
            // onReportChanged sets it from ConsumptionVM's state.
            FiscalListState.Init, FiscalListState.Loading -> binding.progressOverlay.isVisible = true
            is FiscalListState.Error -> {
                binding.progressOverlay.isVisible = false
                AppUtils.showAlertBox(this, getString(R.string.error), state.message)
            }
            is FiscalListState.Success -> {
                // With no year selected, the field shows the fiscal-year caption and no report is
                // requested.
                binding.etFiscalYear.setText(state.selectedFiscalYear?.fyName ?: getString(R.string.fiscal_year))
                // selectedMonth is both an index into monthsList and the month sent with the
                // report request. For example, 0 shows the list's first entry and requests month
                // 0.
                binding.etMonth.setText(state.monthsList[state.selectedMonth])
                // Each Success emission that has a selected year requests the report again.
                state.selectedFiscalYear?.let { viewModel.getConsumptionReport(it.fyId, state.selectedMonth) }
            }
        }
    }

    private fun onReportChanged(state: ConsumptionDetailsState) {
        // Loading is compared as a value rather than matched by type; every other state hides the
        // overlay.
        binding.progressOverlay.isVisible = state == ConsumptionDetailsState.Loading
        when (state) {
            is ConsumptionDetailsState.Error -> AppUtils.showAlertBox(this, getString(R.string.error), state.message)
            is ConsumptionDetailsState.Success -> {
                // The header and the no-data notice are opposites: an empty list shows only the
                // notice, and a non-empty list shows only the header and the rows.
                binding.lLNoData.isVisible = state.consumptionList.isEmpty()
                binding.lLHeader.isVisible = state.consumptionList.isNotEmpty()
                consumptionAdapter.submitList(state.consumptionList.toList())
            }
            else -> {}
        }
    }
}
