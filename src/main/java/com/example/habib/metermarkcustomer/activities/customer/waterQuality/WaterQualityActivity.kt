package com.example.habib.metermarkcustomer.activities.customer.waterQuality

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.main.WaterQualityAdapter
import com.example.habib.metermarkcustomer.activities.main.WaterQualityVM
import com.example.habib.metermarkcustomer.databinding.ActivityWaterQualityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The latest water quality readings, each against its limits; pull to refresh.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WaterQualityActivity : Hilt_WaterQualityActivity() {

    private lateinit var binding: ActivityWaterQualityBinding
    private val waterQualityVM by viewModels<WaterQualityVM>()
    private val waterQualityAdapter by lazy { WaterQualityAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterQualityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.water_quality)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rvWaterQuality.adapter = waterQualityAdapter
        binding.rvWaterQuality.layoutManager = GridLayoutManager(this, 2)
        binding.swipeToRefresh.setOnRefreshListener { waterQualityVM.refresh() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { waterQualityVM.waterQualityReports.collect { waterQualityAdapter.submitList(it) } }
                launch { waterQualityVM.loading.collect { binding.swipeToRefresh.isRefreshing = it } }
            }
        }
    }
}
