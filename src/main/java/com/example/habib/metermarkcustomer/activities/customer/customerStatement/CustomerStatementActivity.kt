/*
 * Shows a statement screen whose title comes from the launching intent's "title" extra, displayed
 * in both a text view and the toolbar beside a back arrow. onCreate inflates the binding before it
 * reads the extra and sets up the views. The inset handler pads the toolbar down below the system
 * bars.
 */
package com.example.habib.metermarkcustomer.activities.customer.customerStatement

import android.os.Bundle
import android.view.View
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.ActivityCustomerStatementBinding

import dagger.hilt.android.AndroidEntryPoint
import com.example.habib.metermarkcustomer.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class CustomerStatementActivity : Hilt_CustomerStatementActivity() {

    private lateinit var binding: ActivityCustomerStatementBinding
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, which reads title.
        getIntentData()
        initViews()
    }

    /**
     * Changes only the toolbar's top padding, to the top system-bar inset, and keeps its other
     * padding; the insets are returned unchanged so other views still receive them.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.apply {
            setPadding(
                paddingLeft,
                insetsCompat.top,
                paddingRight,
                paddingBottom
            )
        }
        return insets
    }

    private fun getIntentData() {
        // A missing extra leaves an empty title.
        title = intent.getStringExtra("title") ?: ""
    }

    private fun initViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.tVTitle.text = title
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

}
