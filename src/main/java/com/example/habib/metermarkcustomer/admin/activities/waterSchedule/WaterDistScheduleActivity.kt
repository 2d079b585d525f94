/*
 * Shows the water distribution schedules and opens a schedule's week screen when one is tapped.
 * onCreate sets up the toolbar, the list and a collector of the view model's schedule state. It
 * then requests the list only while that state is still Init, so recreation reuses data already
 * loaded. The collector toggles the progress overlay, fills the list and the empty-data view, and
 * shows each failure in one dialog. The errorShown flag, kept in the saved state, stops the
 * StateFlow's replayed Error from reopening that dialog after a restart or recreation.
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityWaterDistributionScheduleBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The water distribution schedules (title from the extra "intentData"); a schedule opens its week
 * (WaterScheduleDetailActivity, extras "ID" = schedule id, "title" = its name).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WaterDistScheduleActivity : Hilt_WaterDistScheduleActivity() {

    private lateinit var binding: ActivityWaterDistributionScheduleBinding
    private val viewModel by viewModels<WaterDistScheduleVM>()
    /**
     * True once the current Error has been shown. Any non-Error state resets it, so the next
     * failure is shown again.
     */
    private var errorShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the collector starts, so an Error replayed after recreation finds the
        // flag already set.
        errorShown = savedInstanceState?.getBoolean("errorShown") ?: false
        binding = ActivityWaterDistributionScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Falls back to the string resource when the caller passed no title.
            title = intent.getStringExtra(AppText.intentData) ?: getString(R.string.water_schedule)
            setDisplayHomeAsUpEnabled(true)
        }
        val adapter = WaterDistScheduleAdapter { schedule ->
            startActivity(Intent(this, WaterScheduleDetailActivity::class.java)
                .putExtra(AppText.id, schedule.id).putExtra(AppText.intentTitle, schedule.scheduleName))
        }
        binding.rVSchedules.layoutManager = LinearLayoutManager(this)
        binding.rVSchedules.adapter = adapter

        lifecycleScope.launch {
            // Collects only between onStart and onStop. Each restart receives the current value
            // again, which is why errorShown is needed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scheduleState.collect { state ->
                    binding.progressOverlay.visibility = if (state is WaterScheduleState.Loading) View.VISIBLE else View.GONE
                    // A Loading or Success state in between means the next Error is a new failure.
                    if (state !is WaterScheduleState.Error) errorShown = false
                    when (state) {
                        is WaterScheduleState.Success -> {
                            adapter.submitList(state.data)
                            binding.lLNoData.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is WaterScheduleState.Error -> if (!errorShown) {
                            errorShown = true
                            AppUtils.showAlertBox(this@WaterDistScheduleActivity, AppText.error, state.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
        // This check runs after the collector is set up. Because the ViewModel outlives
        // configuration changes, the state is Init only on the first creation.
        if (viewModel.scheduleState.value is WaterScheduleState.Init) viewModel.getScheduleList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("errorShown", errorShown)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends Up through the back dispatcher, so it behaves exactly like the back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
