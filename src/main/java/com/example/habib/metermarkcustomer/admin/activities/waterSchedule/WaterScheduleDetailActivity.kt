/*
 * Shows one schedule's week, split by source and part of the day. It uses its own
 * WaterDistScheduleVM instance and observes only the detail state. The details are requested once,
 * while that state is still Init. The collector drives the progress overlay, submits the result
 * list, shows the empty-data view for an empty list, and opens one error dialog per failure.
 * errorShown survives recreation through the saved state, so a replayed Error does not open a
 * second dialog.
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityWaterScheduleDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One schedule's week (extras "ID" = schedule id, "title" = its name), grouped by source and part of the day.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WaterScheduleDetailActivity : Hilt_WaterScheduleDetailActivity() {

    private lateinit var binding: ActivityWaterScheduleDetailsBinding
    private val viewModel by viewModels<WaterDistScheduleVM>()
    /**
     * Set once the current Error's dialog has been opened. Any non-Error state clears it.
     */
    private var errorShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the collector starts, so the Error the StateFlow replays after recreation is
        // not shown again.
        errorShown = savedInstanceState?.getBoolean("errorShown") ?: false
        binding = ActivityWaterScheduleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // There is no fallback here, so a missing extra leaves the toolbar without a title.
            title = intent.getStringExtra(AppText.intentTitle)
            setDisplayHomeAsUpEnabled(true)
        }
        val adapter = WaterScheduleDetailAdapter()
        binding.rVScheduleDetails.layoutManager = LinearLayoutManager(this)
        binding.rVScheduleDetails.adapter = adapter

        lifecycleScope.launch {
            // Collection stops in onStop and restarts in onStart, receiving the latest state each
            // time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailState.collect { state ->
                    binding.progressOverlay.visibility = if (state is WaterScheduleState.Loading) View.VISIBLE else View.GONE
                    if (state !is WaterScheduleState.Error) errorShown = false
                    when (state) {
                        is WaterScheduleState.Success -> {
                            adapter.submitList(state.data)
                            binding.lLNoData.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is WaterScheduleState.Error -> if (!errorShown) {
                            errorShown = true
                            AppUtils.showAlertBox(this@WaterScheduleDetailActivity, AppText.error, state.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
        // A missing id extra is read as 0 and sent to the repository unchanged. Once the state
        // leaves Init, recreation reuses the loaded details.
        if (viewModel.detailState.value is WaterScheduleState.Init) viewModel.getScheduleDetails(intent.getIntExtra(AppText.id, 0))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("errorShown", errorShown)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is sent through the back dispatcher, so it acts like pressing back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
