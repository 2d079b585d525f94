package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.FiscalYearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.MonthsListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.OptionsListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs.YearListDialog
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.frag.SummaryFragment
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.databinding.ActivityNrwactivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * NRW analysis: the summary tab (fiscal year, daily / monthly / yearly) and the production, supply and
 * consumption tabs, all sharing this activity's NRWVM selection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NRWActivity : Hilt_NRWActivity() {
    private lateinit var binding: ActivityNrwactivityBinding
    private val viewModel: NRWVM by viewModels()
    private val tabs = listOf(R.string.summary, R.string.production, R.string.supply, R.string.consumption)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNrwactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.nrw)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> SummaryFragment()
                1 -> ProductionFragment()
                2 -> SupplyFragment()
                else -> ConsumptionFragment()
            }
        }
        TabLayoutMediator(binding.tabLayoutTitle, binding.viewPager) { tab, position -> tab.setText(tabs[position]) }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = render(viewModel.uiState.value)
        })

        binding.etFiscalYear.setOnClickListener { FiscalYearListDialog.showDialog(supportFragmentManager) }
        binding.etSelection.setOnClickListener { OptionsListDialog.showDialog(supportFragmentManager) }
        binding.etMonth.setOnClickListener { MonthsListDialog.showDialog(supportFragmentManager) }
        binding.etYear.setOnClickListener { YearListDialog.showDialog(supportFragmentManager) }

        if (viewModel.uiState.value == FiscalListState.Init) viewModel.getFiscalYear()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    render(it)
                    if (it is FiscalListState.Error) AppUtils.showAlertBox(this@NRWActivity, getString(R.string.error), it.message)
                }
            }
        }
    }

    /**
     * The selection fields belong to the summary tab; the other tabs carry their own.
     */
    private fun render(state: FiscalListState) {
        binding.progressOverlay.isVisible = state == FiscalListState.Loading
        val summary = binding.viewPager.currentItem == 0
        val option = (state as? FiscalListState.Success)?.selectedOption ?: 0
        binding.tilFiscalYear.isVisible = summary
        binding.tilSelection.isVisible = summary
        binding.lLDate.isVisible = summary && option == 0
        binding.tVTodayDate.isVisible = summary && option == 0
        binding.lLMonthly.isVisible = summary && option == 1
        binding.tilMonth.isVisible = summary && option == 1
        binding.tilYear.isVisible = summary && option == 2
        if (state !is FiscalListState.Success) return
        binding.etFiscalYear.setText(state.selectedFiscalYear?.fyName ?: getString(R.string.fiscal_year))
        binding.etSelection.setText(state.optionList[state.selectedOption])
        binding.etMonth.setText(state.monthsList[state.selectedMonth])
        binding.etYear.setText(state.yearsList[state.selectedYear].toString())
        binding.tVTodayDate.text = DateConvertorClass().convertToNepaliIsoDate(Date())
    }
}
