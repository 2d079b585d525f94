/*
 * Loads one batch's reading breakdown through MeterReadingBreakDownVM and shows it in a list. The
 * view model's readingDetailsState drives the screen: Loading shows the overlay, Success builds a
 * new adapter and the empty-list notice, and Error shows an alert. The load is started only while
 * the state is still Init, so a configuration change, which keeps the view model, does not start
 * it again.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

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
import com.example.habib.metermarkcustomer.databinding.ActivityMeterReadingBreakdownBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The customers' readings of one uploaded batch (Int extra "ID" = metermarkId).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MeterReadingBreakDownActivity : Hilt_MeterReadingBreakDownActivity() {

    private lateinit var binding: ActivityMeterReadingBreakdownBinding
    private val viewModel by viewModels<MeterReadingBreakDownVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeterReadingBreakdownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the toolbar the action bar, so the up arrow is routed to onSupportNavigateUp.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.meter_reading)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.rVReadingBreakDown.layoutManager = LinearLayoutManager(this)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readingDetailsState.collect { state ->
                    binding.progressOverlay.visibility = if (state is ReadingDetailsState.Loading) View.VISIBLE else View.GONE
                    when (state) {
                        is ReadingDetailsState.Success -> {
                            val list = state.data.readingBreakdowns
                            // Each Success builds a new adapter over that state's list.
                            binding.rVReadingBreakDown.adapter = MeterReadingBreakDownAdapter(this@MeterReadingBreakDownActivity, list)
                            // The no-data notice shows only for an empty breakdown; the list view
                            // stays in place either way.
                            binding.lLNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is ReadingDetailsState.Error ->
                            AppUtils.showAlertBox(this@MeterReadingBreakDownActivity, AppText.error, state.msg)
                        else -> {}
                    }
                }
            }
        }
        // Reads the current state directly rather than waiting for the collector. A missing extra
        // sends 0 as the id.
        if (viewModel.readingDetailsState.value is ReadingDetailsState.Init) {
            viewModel.getReadingDetails(intent.getIntExtra(AppText.id, 0))
        }
    }

    /**
     * Up navigation goes through the back dispatcher, so it behaves exactly like pressing back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
