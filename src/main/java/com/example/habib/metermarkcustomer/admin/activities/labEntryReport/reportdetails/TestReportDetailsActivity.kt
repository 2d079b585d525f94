/*
 * Shows one lab test from TestReportDetailsVM: the header fields from labDetail and the breakdown
 * rows in a LabBreakDownAdapter. The three category buttons ask the view model to switch to a
 * TestParamType, and the new rows arrive through breakDown. The lab id is handed over only on a
 * fresh start. Four child coroutines then collect the list, loading flag, error text and header
 * independently while the activity is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.ActivityTestReportDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One lab test: its header and the parameter results of the chosen category. Started with the Int
 * extra [LAB_ID].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TestReportDetailsActivity : Hilt_TestReportDetailsActivity() {
    private lateinit var binding: ActivityTestReportDetailsBinding
    /**
     * Activity-scoped and kept across configuration changes, so the screen's state lives here
     * rather than in the activity.
     */
    private val viewModel: TestReportDetailsVM by viewModels()
    private val breakDownAdapter by lazy { LabBreakDownAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestReportDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.test_report)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rvTestData.adapter = breakDownAdapter
        binding.rvTestData.layoutManager = LinearLayoutManager(this)
        // The buttons only name the category; the list shown always comes from the breakDown flow.
        binding.btnPhysical.setOnClickListener { viewModel.onTestParamChange(TestParamType.PHYSICAL) }
        binding.btnChemical.setOnClickListener { viewModel.onTestParamChange(TestParamType.CHEMICAL) }
        binding.btnMicrobiology.setOnClickListener { viewModel.onTestParamChange(TestParamType.MICROBIOLOGICAL) }
        // Called only on a fresh start, because after a configuration change the same view model
        // still exists. A missing extra is passed on as -1.
        if (savedInstanceState == null) viewModel.setLabId(intent.getIntExtra(LAB_ID, -1))

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child launch so that one endless collect does not block
                // the others.
                launch { viewModel.breakDown.collect { breakDownAdapter.submitList(it) } }
                launch { viewModel.loading.collect { binding.loadingIndicator.isVisible = it } }
                launch {
                    viewModel.errorMsg.collect {
                        binding.tvErrorMsg.isVisible = it != null
                        binding.tvErrorMsg.text = it
                    }
                }
                // A null detail leaves the header as it is.
                launch {
                    viewModel.labDetail.collect { detail ->
                        if (detail == null) return@collect
                        binding.tvSource.text = detail.commonName
                        // The primary-source row and its text are visible only when primarySource
                        // is non-null.
                        binding.llPrimarySource.isVisible = detail.primarySource != null
                        binding.tvPrimarySourceType.isVisible = detail.primarySource != null
                        binding.tvPrimarySourceType.text = detail.primarySource
                        binding.tvReportDate.text = detail.reportDate
                        binding.tvCollectionDate.text = detail.sampleCollectionDate
                        binding.tvTestedDate.text = detail.testDate
                        binding.tvTestCode.text = detail.testCode.toString()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key of the Int extra. Callers must put an Int, or getIntExtra returns the -1 default.
         */
        const val LAB_ID = "labId"
    }
}
