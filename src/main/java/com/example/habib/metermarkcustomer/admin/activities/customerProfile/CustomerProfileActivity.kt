/*
 * Takes a customer number from the search field, asks CustomerProfileVM for that customer's
 * detail, and renders each CustomerProfileState the view model emits. The search icon and the
 * keyboard's done or search action both go through search(), which turns away a blank entry before
 * any request is made. States are collected only while the screen is at least started. Loading
 * shows the progress overlay and Success shows the details block; Error wipes the last profile
 * through clear() before its message appears.
 */
package com.example.habib.metermarkcustomer.admin.activities.customerProfile

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityCustomerProfileBinding
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerDetail
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Looks a customer up by number and shows the profile, in Nepali when the app language is Nepali.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CustomerProfileActivity : Hilt_CustomerProfileActivity() {

    private lateinit var binding: ActivityCustomerProfileBinding
    /**
     * Scoped to the activity's ViewModelStore, so the view model and its state outlive rotation,
     * and the new collector picks up the current state.
     */
    private val viewModel by viewModels<CustomerProfileVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // An intent extra under AppText.intentData overrides the title; without it the stock
            // customer-details string is used.
            title = intent.getStringExtra(AppText.intentData) ?: getString(R.string.customer_details)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.iVSearch.setOnClickListener { search() }
        binding.eTSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false leaves the action unconsumed, so the keyboard's own handling of done
            // or search still runs after search().
            false
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.customerProfileState.collect { state ->
                    binding.progressOverlay.visibility = if (state is CustomerProfileState.Loading) View.VISIBLE else View.GONE
                    binding.lLCustomerDetails.visibility = if (state is CustomerProfileState.Success) View.VISIBLE else View.GONE
                    when (state) {
                        is CustomerProfileState.Init -> binding.tVSearchMsg.text = getString(R.string.search_customer_msg)
                        is CustomerProfileState.Success -> show(state.data.customerDetail)
                        is CustomerProfileState.Error -> {
                            clear()
                            binding.tVSearchMsg.text = state.msg
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun search() {
        // Trimmed, so "  123 " is sent as "123" and a field holding only spaces counts as empty.
        val number = binding.eTSearch.text.toString().trim()
        if (number.isEmpty()) {
            AppUtils.showAlertBox(this, AppText.error, getString(R.string.update_customer_msg))
        } else {
            viewModel.getCustomerDetail(number)
        }
    }

    private fun show(d: CustomerDetail) {
        // np is true only when the app-level locale list matches language "ne"; each field below
        // then takes its Nepali variant, otherwise its English one.
        val np = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("ne"))?.language == "ne"
        binding.tVSearchMsg.text = null
        binding.tVCustomerName.text = if (np) d.nameNepali else d.nameEnglish
        binding.tVCustomerNumber.text = if (np) d.numberNepali else d.numberEnglish
        binding.tVCustAddress.text = if (np) d.addressNepali else d.addressEnglish
        binding.tVCustomerCitizenship.text = if (np) d.citizenshipNumberNepali else d.citizenshipNumberEnglish
        binding.tVCustomerContact.text = if (np) d.mobileNumberNepali else d.mobileNumberEnglish
        binding.tVCustomerTapCon.text = if (np) d.connectionDateNepali else d.connectionDateEnglish
        binding.tVCustomerZone.text = if (np) d.zoneNepali else d.zoneEnglish
        // A null or empty photoUrl shows the bundled user drawable directly; otherwise Picasso
        // shows that drawable while loading and again if the load fails.
        if (d.photoUrl.isNullOrEmpty()) {
            binding.iVProfile.setImageResource(R.drawable.user)
        } else {
            Picasso.get().load(d.photoUrl).fit().placeholder(R.drawable.user).error(R.drawable.user).into(binding.iVProfile)
        }
    }

    private fun clear() {
        // Empties the seven profile texts and the photo, so no previously found customer remains
        // in the views after a failed search.
        listOf(binding.tVCustomerName, binding.tVCustomerNumber, binding.tVCustAddress, binding.tVCustomerCitizenship,
            binding.tVCustomerContact, binding.tVCustomerTapCon, binding.tVCustomerZone).forEach { it.text = null }
        binding.iVProfile.setImageDrawable(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is sent through the back dispatcher so it behaves like back; true marks the event
        // handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
