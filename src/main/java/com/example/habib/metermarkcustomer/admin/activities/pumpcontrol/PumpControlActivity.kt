package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.ActivityPumpControlBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The pumps of the remote unit with their on/off state; a tap asks to switch a pump, whose new state
 * arrives from the device.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PumpControlActivity : Hilt_PumpControlActivity() {
    private lateinit var binding: ActivityPumpControlBinding
    private val viewModel: PumpControlVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPumpControlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.pump_control)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rvPumpList.layoutManager = LinearLayoutManager(this)
        binding.swipeToRefresh.setOnRefreshListener { viewModel.refresh() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.refreshing.collect { binding.swipeToRefresh.isRefreshing = it } }
                launch {
                    viewModel.uiState.collect { state ->
                        binding.progressOverlay.isVisible = state.isLoading
                        binding.lLNoData.isVisible = !state.isLoading && state.deviceList.isEmpty()
                        binding.rvPumpList.adapter = PumpAdapter(state.deviceList) { viewModel.togglePump(it) }
                    }
                }
            }
        }
    }
}
