package com.example.habib.metermarkcustomer.activities.aboutsalient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * One tab of About us / Salient features: shows the HTML passed under "DATA".
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(requireContext()).apply {
        loadDataWithBaseURL(null, arguments?.getString("DATA") ?: "", "text/html", "UTF-8", null)
    }
}
