/*
 * Shows complaint counts per status in a list and opens the complaint screen filtered by a tapped
 * status. The view model's count flow is collected while the screen is started. Each emitted list
 * first sets the adapter's total from the ALL entry, and then is submitted as rows. The adapter is
 * created once and shared by the collector and the click handler.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintActivity
import com.example.habib.metermarkcustomer.databinding.ActivityCrmdashboardBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class CRMDashboardActivity : Hilt_CRMDashboardActivity() {

    private lateinit var binding: ActivityCrmdashboardBinding

    private val crmDashboardVM by viewModels<CRMDashboardVM>()

    /**
     * Lazy creation means the collector and initViews both reach this one instance.
     */
    private val complainCountAdapter by lazy {
        ComplainCountAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrmdashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, and
            // the StateFlow then re-emits its latest list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    crmDashboardVM.complainCount.collect { complainCountList ->
                        val totalCount = complainCountList.firstOrNull { it.trackName == ComplainStatus.ALL }
                        // Falls back to 1 when no ALL entry is present
                        complainCountAdapter.setTotalCount((totalCount?.trackCount) ?: 1)
                        // Example: a list whose ALL entry has trackCount 40 sets the total to 40.
                        // The initial empty list, or a list with no ALL entry, sets it to 1.
                        complainCountAdapter.submitList(complainCountList)
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.title = getString(R.string.crm_dashboard)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.rvDashboardReport.adapter = complainCountAdapter
        binding.rvDashboardReport.layoutManager = LinearLayoutManager(this)
        // A tapped row's status goes into the intent extra under the key complain_filter. This
        // opens a new ComplaintActivity each time.
        complainCountAdapter.setOnClickListener { status ->
            Intent(this, ComplaintActivity::class.java).also { intent ->
                intent.putExtra("complain_filter", status)
                startActivity(intent)
            }
        }
    }

}
