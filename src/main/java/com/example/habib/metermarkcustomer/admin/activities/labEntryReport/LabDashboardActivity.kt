/*
 * Fills the lab dashboard from LabDashboardVM's labDashboardReport. Each non-null report rebuilds
 * three lists, each with its own RowsAdapter, and sums two totals from the sample counts.
 * Separately, the toolbar's devices item calls the injected ApiService directly, lists the
 * returned devices in a dialog and starts LabReportActivity for the one picked. The view-all
 * button starts LabActivity. Reports are collected only while the activity is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.lab.LabReportActivity
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityLabDashboardBinding
import com.example.habib.metermarkcustomer.databinding.RowLabCountBinding
import com.example.habib.metermarkcustomer.databinding.RowLabFrequencyCountBinding
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.FrequencyCount
import com.example.habib.metermarkcustomer.repo.network.dto.LabDashboardReport
import com.example.habib.metermarkcustomer.repo.network.dto.SampleSourceCount
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lab overview: tests per collection frequency (tested / pending) and the customer and source samples
 * by test status; "view all" opens the sample and test lists, "Device" a device's lab report.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LabDashboardActivity : Hilt_LabDashboardActivity() {
    /**
     * Set in onCreate before the collector is launched, so onReportLoaded can always use it.
     */
    private lateinit var binding: ActivityLabDashboardBinding
    private val viewModel: LabDashboardVM by viewModels()

    /**
     * Filled by Hilt field injection. pickDevice is its only user here, and it calls the API
     * without going through the view model.
     */
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLabDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.lab)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnViewAllReport.setOnClickListener { startActivity(Intent(this, LabActivity::class.java)) }
        // This menu item is added in code and always shown as an action. Returning true marks the
        // click as handled.
        binding.toolbar.menu.add(R.string.label_etDevices).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { pickDevice(); true }
        // All three lists get their layout manager up front. Adapters are attached only when a
        // report arrives, so the lists stay empty until then.
        listOf(binding.rvFrequencyReport, binding.rvSampleReport, binding.rvTestReport)
            .forEach { it.layoutManager = LinearLayoutManager(this) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped, so a null after a report leaves the lists and totals
                // as they were.
                viewModel.labDashboardReport.collect { it?.let(::onReportLoaded) }
            }
        }
    }

    /** Lists the lab's devices; the one picked opens its lab report. */
    private fun pickDevice() = lifecycleScope.launch {
        // safeApiCall turns the call into an ApiResult. Only a Success whose data carries a
        // non-null deviceList leads to the dialog.
        val result = safeApiCall { apiService.getLabDeviceList(BuildConfig.ORGANIZATION_ID) }
        val devices = (result as? ApiResult.Success)?.data?.deviceList
        // Any other outcome shows an alert: a network error, any other failure, or a success
        // without a list. Only NetworkError gets its own message.
        if (devices == null) {
            val error = if (result is ApiResult.NetworkError) R.string.network_error else R.string.something_wrong
            // Returning from the launch block ensures that no device dialog follows the alert.
            return@launch AppUtils.showAlertBox(this@LabDashboardActivity, getString(R.string.error), getString(error))
        }
        // Rows show each device's toString(). The click index refers to the same devices list, so
        // devices[which].id is the picked device's id, sent as the deviceId extra.
        MaterialAlertDialogBuilder(this@LabDashboardActivity).setTitle(R.string.label_etDevices)
            .setItems(devices.map { it.toString() }.toTypedArray()) { _, which ->
                startActivity(Intent(this@LabDashboardActivity, LabReportActivity::class.java).putExtra("deviceId", devices[which].id))
            }.show()
    }

    /**
     * Every call builds new adapters over the report's lists instead of updating the existing
     * ones.
     */
    private fun onReportLoaded(report: LabDashboardReport) {
        binding.rvFrequencyReport.adapter = RowsAdapter(report.frequencyWise, RowLabFrequencyCountBinding::inflate) { b, item: FrequencyCount ->
            b.tvlabel.text = item.period
            b.tvTestCount.text = item.testedCount.toString()
            b.tvPendingCount.text = item.pendingCount.toString()
        }
        binding.rvSampleReport.adapter = countAdapter(report.sample)
        binding.rvTestReport.adapter = countAdapter(report.sourceSample)
        // Each total is the sum of testCount over the status rows. For example, rows with counts 3
        // and 5 show 8, and an empty list shows 0.
        binding.tvSampleCount.text = report.sample.sumOf { it.testCount }.toString()
        binding.tvSourceWiseCount.text = report.sourceSample.sumOf { it.testCount }.toString()
    }

    /**
     * Row setup shared by both status-count lists: the status text and its count.
     */
    private fun countAdapter(list: List<SampleSourceCount>) = RowsAdapter(list, RowLabCountBinding::inflate) { b, item: SampleSourceCount ->
        b.tvlabel.text = item.testStatus
        b.tvCount.text = item.testCount.toString()
    }

    /**
     * A single adapter class serves all three lists. The row binding's inflate function and the
     * bind function are passed in, so each list keeps its own row layout and binding type. The
     * item list is fixed at construction, so new data needs a new adapter.
     */
    private class RowsAdapter<B : ViewBinding, T>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T) -> Unit
    ) : RecyclerView.Adapter<RowsAdapter.Holder<B>>() {
        /**
         * Keeps the typed binding so that bind can reach the row's views directly.
         */
        class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        /**
         * attachToParent is false because RecyclerView adds the row view to the list itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
        override fun getItemCount() = items.size
    }
}
