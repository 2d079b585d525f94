/*
 * Shows the admin list of customer complaints, filtered by status. onCreate builds the views,
 * applies the filter passed in the starting intent, then collects the view model's complaint,
 * loading and error flows while the screen is at least STARTED. Choosing a filter in the toolbar
 * menu and swiping to refresh both call into ComplaintVM, whose flows then update the list, the
 * refresh spinner and the error text. initViews must run before getIntentData, because
 * getIntentData checks a menu item that initViews adds.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint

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
import com.example.habib.metermarkcustomer.activities.customer.ComplaintActivity as CustomerComplaintActivity
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity
import com.example.habib.metermarkcustomer.databinding.ActivityComplainListBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class ComplaintActivity : Hilt_ComplaintActivity() {

    companion object {
        /**
         * Intent extra key; its value must be a ComplainStatus, and when it is absent the filter
         * is ALL.
         */
        const val COMPLAINT_FILTER = "complain_filter"
    }

    internal lateinit var binding: ActivityComplainListBinding
    @Inject
    lateinit var gson: Gson
    private val viewModel by viewModels<ComplaintVM>()
    private val complaintAdapter by lazy { ComplaintAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplainListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Must follow initViews: getIntentData calls menu.getItem, which fails if the status items
        // have not been added yet.
        getIntentData()

        lifecycleScope.launch {
            // Collectors are cancelled when the screen stops and restarted when it starts again;
            // each collect suspends, so each needs its own launch.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.customerComplaints.collect {
                        onComplainsLoaded(it)
                    }
                }

                launch {
                    viewModel.loading.collect { loading ->
                        binding.swipeToRefresh.isRefreshing = loading
                    }
                }

                launch {
                    viewModel.errorMsg
                        .collect { err ->
                            if (err == null) {
                                binding.tvErrorMsg.visibility = View.GONE
                            } else {
                                binding.tvErrorMsg.text = err
                                binding.tvErrorMsg.visibility = View.VISIBLE
                            }
                        }
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            btnAddComplaint.visibility = View.GONE
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            toolbar.title = getString(R.string.complains)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            val menu = toolbar.menu
            if (menu != null) {
                // Items are added in enum declaration order, so an item's menu position equals its
                // status's index in values(); getIntentData relies on this.
                val complainStatus = ComplainStatus.values()
                complainStatus.onEachIndexed { index, status ->
                    menu.add(1, status.id, 0, status.label).apply {
                        if (index == 0) isChecked = true
                    }
                }
                // Exclusive checkable group: checking one status item unchecks the others.
                menu.setGroupCheckable(1, true, true)
            }
            toolbar.setOnMenuItemClickListener { item ->
                println("============================================" + item.itemId)
                // Unknown item ids fall back to ALL, so a selection always produces a valid
                // filter.
                val status = when (item.itemId) {
                    ComplainStatus.ALL.id -> ComplainStatus.ALL
                    ComplainStatus.OPEN.id -> ComplainStatus.OPEN
                    ComplainStatus.APPROVE.id -> ComplainStatus.APPROVE
                    ComplainStatus.REJECT.id -> ComplainStatus.REJECT
                    ComplainStatus.WORK_IN_PROGRESS.id -> ComplainStatus.WORK_IN_PROGRESS
                    ComplainStatus.COMPLETE.id -> ComplainStatus.COMPLETE
                    else -> ComplainStatus.ALL
                }
                item.isChecked = true
                viewModel.onFilterChanged(status)
                true
            }
            rvComplaints.adapter = complaintAdapter
            rvComplaints.layoutManager = LinearLayoutManager(this@ComplaintActivity)
            complaintAdapter.setOnClickListener { complain ->
                val intent =
                    Intent(this@ComplaintActivity, ComplainBreakdownActivity::class.java)
                // Sends the clicked adapter item under the key "complainId" for
                // ComplainBreakdownActivity to read.
                intent.putExtra("complainId", complain)
                startActivity(intent)
            }

            swipeToRefresh.setOnRefreshListener {
                // The spinner is not turned off here; the loading flow collected in onCreate sets
                // isRefreshing.
                viewModel.refresh()
            }

            btnAddComplaint.setOnClickListener {
                startActivity(Intent(this@ComplaintActivity, CustomerComplaintActivity::class.java))
            }
        }
    }

    internal fun onComplainsLoaded(complains: List<CustomerComplain>) {
        complaintAdapter.submitList(complains)
    }

    private fun getIntentData() {
        // A missing extra gives ALL, but an extra of another Serializable type throws
        // ClassCastException on the cast.
        val complainFilter =
            (intent.getSerializableExtra(COMPLAINT_FILTER) as ComplainStatus?)
                ?: ComplainStatus.ALL
        viewModel.onFilterChanged(complainFilter)
        // The position of complainFilter in values() is also its menu item's position. For
        // example, ALL at index 0 checks the first item.
        val indexOf = ComplainStatus.values().indexOf(complainFilter)
        val menu = binding.toolbar.menu
        menu.getItem(indexOf).isChecked = true
    }


}
