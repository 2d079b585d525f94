/*
 * Borewell report driven entirely by BoaringVM. The activity forwards tab, date-step and parameter
 * choices to the view model and redraws from its uiState. Errors arrive as one-off uiEvent values
 * and show as a Snackbar. Both flows are collected only while the activity is at least STARTED,
 * and collection restarts each time it returns there. The first load is requested only on a fresh
 * start, so after a configuration change the surviving view model's state is shown again.
 */
package com.example.habib.metermarkcustomer.admin.activities.boaringReport

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.IOTParamsListState
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTOtherReportState
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportEvent
import com.example.habib.metermarkcustomer.admin.activities.iot.TimeFrame
import com.example.habib.metermarkcustomer.admin.activities.iot.bindReportControls
import com.example.habib.metermarkcustomer.admin.activities.iot.showReadings
import com.example.habib.metermarkcustomer.databinding.ActivityBoringReportBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Borewell water-depth report: a chart and daily averages for a day, week or month, per borewell.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BoringReportActivity : Hilt_BoringReportActivity() {
    private lateinit var binding: ActivityBoringReportBinding
    private val viewModel: BoaringVM by viewModels()
    private val tableAdapter by lazy { BoaringTableAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoringReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.borewell_report)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.etParams.setOnClickListener { showParamPicker() }
        // The shared IoT control helper sends date steps and time-frame tab changes straight to
        // the view model.
        bindReportControls(binding.tabLayout, binding.btnDateBackward, binding.btnDateForward, binding.chart,
            { viewModel.updateDateTime(backwards = it) }, viewModel::setSelectedTimeFrame)
        binding.rVAverageData.adapter = tableAdapter
        binding.rVAverageData.layoutManager = LinearLayoutManager(this)

        // Skipped when the activity is being re-created, so the data is not loaded a second time.
        if (savedInstanceState == null) viewModel.getInitialDatas()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::onUiStateChanged) }
                launch {
                    viewModel.uiEvent.collect { event ->
                        if (event is IoTReportEvent.Error)
                            // A message from the server wins; otherwise the event's string
                            // resource is shown.
                            Snackbar.make(binding.chart, event.serverMessage ?: getString(event.msg), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun onUiStateChanged(state: IoTOtherReportState) {
        // Any state other than Success keeps the overlay up and leaves the screen as it was.
        binding.progressOverlay.visibility = if (state is IoTOtherReportState.Success) View.GONE else View.VISIBLE
        if (state !is IoTOtherReportState.Success) return
        binding.etParams.setText(state.selectedParam?.paramName ?: getString(R.string.select_param))
        // A day shows one date; a week or month shows the range as "from to to".
        binding.tvDate.text = if (state.timeFrame == TimeFrame.DAY) state.from else "${state.from} to ${state.to}"
        state.data?.let { binding.chart.showReadings(state.timeFrame, state.selectedParam?.paramName ?: "", it) }
        // Submitted as a copy, so later changes to state.tableData do not alter the list the
        // adapter holds.
        state.tableData?.let { tableAdapter.submitList(it.toList()) }
    }

    private fun showParamPicker() {
        // A tap does nothing until the parameter list has loaded.
        val state = viewModel.paramListState.value as? IOTParamsListState.Success ?: return
        // Declared before the adapter so its click lambda can dismiss the dialog that is only
        // created below.
        var dialog: AlertDialog? = null
        val paramsAdapter = ParamsAdapter { viewModel.setSelectedParam(it); dialog?.dismiss() }
        paramsAdapter.submitList(state.paramList)
        // indexOf gives -1 when no parameter is selected or the selected one isn't in the list.
        paramsAdapter.setCheckedItem(state.paramList.indexOf(state.selectedParam))
        val picker = RecyclerView(this).apply { adapter = paramsAdapter; layoutManager = LinearLayoutManager(context) }
        dialog = MaterialAlertDialogBuilder(this).setTitle(R.string.select_param).setView(picker).show()
    }

}
