/*
 * Bill calculator that keeps its working data in the activity-scoped TariffDetailsVM. Customer
 * types and tap sizes from the view model become chips. Once a chip is checked in both groups,
 * loadTariffParams observes the tariff rows for that pair and copies them into tariffJoinedParams.
 * Calculate and the range dialog both read tariffJoinedParams, and the bill comes back through
 * tariffCalcResultLiveData. So a customer type and a tap size must both be chosen, and their rows
 * delivered, before either button does anything.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.FragmentMeterCalculatorBinding
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTapType
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bill calculator: pick a customer type and a tap size, enter the units, and see the bill. The
 * range table opens TariffRangeDialogFragment on the same activity-scoped TariffDetailsVM.
 */
@AndroidEntryPoint(Fragment::class)
class MeterCalculatorFragment : Hilt_MeterCalculatorFragment() {

    private val tariffDetailsVM: TariffDetailsVM by activityViewModels()
    private lateinit var binding: FragmentMeterCalculatorBinding
    /**
     * Holds the query currently being observed, so its observer can be removed before a new pair
     * is loaded.
     */
    private var tariffParams: LiveData<List<TariffJoined>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeterCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tariffDetailsVM.customerTypeLiveData.observe(viewLifecycleOwner) { fillChips(binding.chipGroupCustomer, it) }
        tariffDetailsVM.tapSizeLiveData.observe(viewLifecycleOwner) { fillChips(binding.chipGroupTap, it) }
        // Fires on unchecking too; loadTariffParams then returns early and the last pair's rows
        // stay in tariffJoinedParams.
        binding.chipGroupCustomer.setOnCheckedChangeListener { _, _ -> loadTariffParams() }
        binding.chipGroupTap.setOnCheckedChangeListener { _, _ -> loadTariffParams() }
        tariffDetailsVM.tariffCalcResultLiveData.observe(viewLifecycleOwner) {
            // A null result is shown as an amount of 0.0.
            binding.textViewAmount.text = AppUtils.formatAmount(it ?: 0.0)
        }

        binding.buttonCalculate.setOnClickListener {
            binding.tiLayoutUnit.error = null
            // Only whole numbers parse: "12.5", blank or letters give null and mark the field as
            // required.
            val units = binding.editTextUnits.text?.toString()?.trim()?.toLongOrNull()
            when {
                // Checked in order: the selection first, then the units, and only then the loaded
                // rows.
                selectedId(binding.chipGroupCustomer) == null || selectedId(binding.chipGroupTap) == null ->
                    AppUtils.showAlertBox(requireContext(), getString(R.string.error), getString(R.string.required_fields))
                units == null -> binding.tiLayoutUnit.error = getString(R.string.required)
                // noTariff already shows its own alert, so this branch needs nothing more.
                noTariff() -> {}
                else -> tariffDetailsVM.calculateReading(units)
            }
        }
        binding.btnCalculateRange.setOnClickListener {
            if (selectedId(binding.chipGroupCustomer) == null || selectedId(binding.chipGroupTap) == null)
                AppUtils.showAlertBox(requireContext(), getString(R.string.error), getString(R.string.required_fields))
            else if (!noTariff()) TariffRangeDialogFragment().show(parentFragmentManager, "tariffRange")
        }
    }

    /**
     * The calculation needs the legs of the chosen customer type and tap size; without them it
     * has nothing to add up.
     */
    private fun noTariff(): Boolean = tariffDetailsVM.tariffJoinedParams.isEmpty().also {
        if (it) AppUtils.showAlertBox(requireContext(), getString(R.string.info), getString(R.string.no_data))
    }

    private fun fillChips(group: ChipGroup, types: List<CustomerTapType>?) {
        group.removeAllViews()
        // Single selection means checkedChipId names at most one chip, which selectedId relies on.
        group.isSingleSelection = true
        val isNepali = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("ne"))?.language == "ne"
        types?.forEach { type ->
            group.addView(Chip(requireContext()).apply {
                // Chips need real ids for checkedChipId to work; the type's own id goes in tag and
                // is read back by selectedId.
                id = View.generateViewId()
                tag = type.id
                text = if (isNepali) type.displayValueNp else type.displayValue
                isCheckable = true
            })
        }
    }

    /**
     * With nothing checked, checkedChipId is View.NO_ID, findViewById returns null, and so does
     * this.
     */
    private fun selectedId(group: ChipGroup): Int? =
        group.findViewById<Chip>(group.checkedChipId)?.tag as Int?

    /**
     * The calculation reads the legs of the chosen customer type and tap size from Room.
     */
    private fun loadTariffParams() {
        val customerType = selectedId(binding.chipGroupCustomer) ?: return
        val tapSize = selectedId(binding.chipGroupTap) ?: return
        // Without this, the previous pair's query would keep overwriting tariffJoinedParams
        // whenever it emitted.
        tariffParams?.removeObservers(viewLifecycleOwner)
        tariffParams = tariffDetailsVM.loadTariffDetails(customerType, tapSize).also { params ->
            params.observe(viewLifecycleOwner) { tariffDetailsVM.tariffJoinedParams = it ?: listOf() }
        }
    }
}
