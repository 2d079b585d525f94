package com.example.habib.metermarkcustomer.activities.customer.complain

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.customer.ComplainImageAdapter
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityCustomerComplainDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One complaint (extra "complainId", a Long): its details, photos and history. The complainer's
 * details are shown to admins only.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ComplainBreakdownActivity : Hilt_ComplainBreakdownActivity() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var binding: ActivityCustomerComplainDetailsBinding
    private val viewModel: ComplainBreakdownVM by viewModels()
    private val breakdownAdapter by lazy { ComplainBreakdownAdapter() }
    private val imageAdapter by lazy { ComplainImageAdapter(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerComplainDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.complain_breakdown)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.viewCustomerDetails.visibility =
            if (sharedPreferences.getBoolean("isAdminLoggedIn", false)) View.VISIBLE else View.GONE
        binding.rvComplaints.adapter = breakdownAdapter
        binding.rvComplaints.layoutManager = LinearLayoutManager(this)
        binding.rvImages.adapter = imageAdapter
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val complainId = intent.getLongExtra("complainId", -1L)
        if (complainId == -1L) {
            finish()
            return
        }
        viewModel.setComplainId(complainId)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.complainBreakdown.collect { breakdownAdapter.submitList(it) } }
                launch { viewModel.complainImages.collect { imageAdapter.submitList(it) } }
                launch { viewModel.complainDetails.collect(::showDetails) }
                launch {
                    viewModel.errorMsg.collect { err ->
                        if (err != null) AppUtils.showAlertBox(this@ComplainBreakdownActivity, getString(R.string.error), err)
                    }
                }
            }
        }
    }

    private fun showDetails(complain: CustomerComplain?) {
        complain ?: return
        binding.tvTicketNo.text = "#${complain.complainNo}"
        binding.tvComplaintType.text = complain.complainType
        binding.tvStatus.text = complain.complainStatus?.let { getString(it.label) }
        binding.tvDate.text = complain.complainDate
        binding.tvName.text = complain.customerName
        binding.tvCustomerNo.text = complain.customerNo
        binding.tvAddress.text = complain.customerAddress
        binding.tvContact.text = complain.customerContact
    }
}
