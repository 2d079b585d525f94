package com.example.habib.metermarkcustomer.activities.lab

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.LabReportState
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.databinding.ActivityLabReportBinding
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The daily lab report of one device (extra "deviceId"): each parameter's value against its
 * limits, for the Nepali date picked in the date bar (today at first).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LabReportActivity : Hilt_LabReportActivity() {

    private lateinit var binding: ActivityLabReportBinding
    private val labVM: LabVM by viewModels()
    private val labAdapter by lazy { LabAdapter() }
    private var deviceId = -1
    private var selectedDate = DateConvertorClass().convertEngToNepaliDate(Date())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLabReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.lab)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rVLabReport.adapter = labAdapter
        binding.rVLabReport.layoutManager = LinearLayoutManager(this)
        deviceId = intent.getIntExtra("deviceId", -1)

        binding.tVTodayDate.setOnClickListener {
            val (year, month, day) = selectedDate.split("-").map { it.toInt() }
            DatePickerDialog.newInstance({ _, y, m, d ->
                selectedDate = "$y-${m + 1}-$d"
                loadReport()
            }, year, month - 1, day).show(supportFragmentManager, "labDate")
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                labVM.uiState.collect { state ->
                    binding.progressOverlay.visibility = if (state is LabReportState.Loading) View.VISIBLE else View.GONE
                    when (state) {
                        is LabReportState.Success -> {
                            labAdapter.submitList(state.labReportList.toList())
                            binding.lLNoData.visibility = if (state.labReportList.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is LabReportState.Error -> {
                            labAdapter.submitList(emptyList())
                            binding.lLNoData.visibility = View.VISIBLE
                            AppUtils.showAlertBox(this@LabReportActivity, getString(R.string.error), state.message)
                        }
                        else -> {}
                    }
                }
            }
        }
        loadReport()
    }

    private fun loadReport() {
        binding.tVTodayDate.text = selectedDate
        labVM.getLabReport(0, deviceId, selectedDate, null, null, null, null, null)
    }
}
