/*
 * Shows the privacy policy in a WebView under a toolbar whose back arrow goes through the back
 * dispatcher. While the activity is at least STARTED it collects PrivacyPolicyVM's state: Loading
 * shows a progress overlay, Success loads the HTML, and Error shows an alert and then calls
 * clearState. The Init state only hides the overlay.
 */
package com.example.habib.metermarkcustomer.commonActivities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.ActivityPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the organisation's privacy policy (HTML from the privacy server) in a WebView.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    private val privacyPolicyVM: PrivacyPolicyVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.nav_privacyPolicy)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // Routing through the dispatcher lets any registered back callbacks run before the
        // activity finishes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state first sets the overlay: visible only for Loading, gone for every
                // other state.
                privacyPolicyVM.privacyState.collect { state ->
                    binding.progressOverlay.visibility = if (state is PrivacyState.Loading) View.VISIBLE else View.GONE
                    when (state) {
                        is PrivacyState.Success -> binding.wVPrivacyPolicy
                            .loadDataWithBaseURL(null, state.data, "text/html", "UTF-8", null)
                        is PrivacyState.Error -> {
                            AppUtils.showAlertBox(this@PrivacyPolicyActivity, getString(R.string.error), state.message)
                            // Called right after the alert is shown, while it is still on screen.
                            privacyPolicyVM.clearState()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
