/*
 * Lets the user pick a device and a parameter from IoTReportViewModel's lists, and renders the
 * chart state it emits. bindReportControls wires the date arrows and time-frame tabs to
 * updateDateTime and setSelectedTimeFrame. While the screen is started, four collectors run side
 * by side. One handles the report state for the chart and date label, two fill the device and
 * parameter fields, and one shows error events as snackbars.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.ActivityChartTestBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The IoT sensor report: one parameter of a device charted for a day, week or month, stepped back
 * and forward with the date arrows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class IoTReportActivity : Hilt_IoTReportActivity() {
    private lateinit var binding: ActivityChartTestBinding
    private val viewModel: IoTReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_btnIotReports)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.etDevices.setOnClickListener {
            // Taps before the device list has loaded are ignored. A null selection gives index -1,
            // so the dialog opens with nothing checked.
            val state = viewModel.deviceListState.value as? DeviceListState.Success ?: return@setOnClickListener
            pick(R.string.label_etDevices, state.deviceList.map { it.deviceName }, state.deviceList.indexOf(state.selectedDevice), viewModel::setSelectedDevice)
        }
        binding.etParams.setOnClickListener {
            val state = viewModel.paramListState.value as? ParamsListState.Success ?: return@setOnClickListener
            pick(R.string.select_param, state.paramList.map { it.paramName }, state.paramList.indexOf(state.selectedParam), viewModel::setSelectedParam)
        }
        bindReportControls(binding.tabLayout, binding.btnDateBackward, binding.btnDateForward, binding.chart,
            { viewModel.updateDateTime(backwards = it) }, viewModel::setSelectedTimeFrame)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::onUiStateChanged) }
                launch {
                    viewModel.deviceListState.collect { if (it is DeviceListState.Success) binding.etDevices.setText(it.selectedDevice?.deviceName) }
                }
                launch {
                    viewModel.paramListState.collect {
                        // Without a chosen parameter, the field shows the select-parameter prompt
                        // instead of staying blank.
                        if (it is ParamsListState.Success) binding.etParams.setText(it.selectedParam?.paramName ?: getString(R.string.select_param))
                    }
                }
                launch {
                    viewModel.uiEvent.collect { event ->
                        if (event is IoTReportEvent.Error)
                            // A server message takes precedence over the local string resource.
                            Snackbar.make(binding.chart, event.serverMessage ?: getString(event.msg), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The chosen index is passed to onPicked and the dialog closes at once, so a single tap both
     * selects and confirms.
     */
    private fun pick(title: Int, names: List<String>, checked: Int, onPicked: (Int) -> Unit) {
        MaterialAlertDialogBuilder(this).setTitle(title)
            .setSingleChoiceItems(names.toTypedArray(), checked) { dialog, which -> onPicked(which); dialog.dismiss() }
            .show()
    }

    private fun onUiStateChanged(state: IoTReportState) {
        // Init leaves the chart and the date label as they are.
        if (state !is IoTReportState.Success) return
        // A day shows a single date; other frames show a range, so from "A" and to "B" gives "A to
        // B".
        binding.tvDate.text = if (state.timeFrame == TimeFrame.DAY) state.from else "${state.from} to ${state.to}"
        // A parameter without a name, or no parameter chosen, gives an empty chart label.
        binding.chart.showReadings(state.timeFrame, state.selectedParam?.paramName ?: "", state.data)
    }

}
