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
import com.google.android.material.tabs.TabLayout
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
    private val timeFrames = listOf(TimeFrame.DAY to R.string.daily, TimeFrame.WEEK to R.string.weekly, TimeFrame.MONTH to R.string.monthly)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.label_btnIotReports)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.etDevices.setOnClickListener {
            val state = viewModel.deviceListState.value as? DeviceListState.Success ?: return@setOnClickListener
            pick(R.string.label_etDevices, state.deviceList.map { it.deviceName }, state.deviceList.indexOf(state.selectedDevice), viewModel::setSelectedDevice)
        }
        binding.etParams.setOnClickListener {
            val state = viewModel.paramListState.value as? ParamsListState.Success ?: return@setOnClickListener
            pick(R.string.select_param, state.paramList.map { it.paramName }, state.paramList.indexOf(state.selectedParam), viewModel::setSelectedParam)
        }
        binding.btnDateBackward.setOnClickListener { viewModel.updateDateTime(backwards = true) }
        binding.btnDateForward.setOnClickListener { viewModel.updateDateTime(backwards = false) }
        timeFrames.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.second)) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.setSelectedTimeFrame(timeFrames[tab.position].first)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.chart.description.isEnabled = false
        binding.chart.setPinchZoom(false)
        binding.chart.setDoubleTapToZoomEnabled(false)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::onUiStateChanged) }
                launch {
                    viewModel.deviceListState.collect { if (it is DeviceListState.Success) binding.etDevices.setText(it.selectedDevice?.deviceName) }
                }
                launch {
                    viewModel.paramListState.collect {
                        if (it is ParamsListState.Success) binding.etParams.setText(it.selectedParam?.paramName ?: getString(R.string.select_param))
                    }
                }
                launch {
                    viewModel.uiEvent.collect { event ->
                        if (event is IoTReportEvent.Error)
                            Snackbar.make(binding.chart, event.serverMessage ?: getString(event.msg), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun pick(title: Int, names: List<String>, checked: Int, onPicked: (Int) -> Unit) {
        MaterialAlertDialogBuilder(this).setTitle(title)
            .setSingleChoiceItems(names.toTypedArray(), checked) { dialog, which -> onPicked(which); dialog.dismiss() }
            .show()
    }

    private fun onUiStateChanged(state: IoTReportState) {
        if (state !is IoTReportState.Success) return
        binding.tvDate.text = if (state.timeFrame == TimeFrame.DAY) state.from else "${state.from} to ${state.to}"
        binding.chart.showReadings(state.timeFrame, state.selectedParam?.paramName ?: "", state.data)
    }

}
