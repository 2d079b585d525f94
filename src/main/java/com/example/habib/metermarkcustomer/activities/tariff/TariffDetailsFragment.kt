/*
 * Renders the stored tariffs as three nested RecyclerViews: periods, then customer-type and
 * tap-size pairs inside each period, then unit ranges inside each pair. All three levels use the
 * one generic RowAdapter, each given its row binding's inflate function and a bind lambda, so no
 * per-level adapter class is needed. Each emission of tariffDetailsLiveData replaces the outer
 * adapter whole, and that rebuilds every level.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.FragmentTariffDetailsBinding
import com.example.habib.metermarkcustomer.databinding.RowTariffCustomerTapSizeBinding
import com.example.habib.metermarkcustomer.databinding.RowTariffDetailsBinding
import com.example.habib.metermarkcustomer.databinding.RowTraiffBreakdownBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The stored tariffs: per period, per customer type and tap size, the unit ranges with their
 * price (the minimum charge for the first range, the price per unit for the others).
 */
@AndroidEntryPoint(Fragment::class)
class TariffDetailsFragment : Hilt_TariffDetailsFragment() {

    private val tariffDetailsVM: TariffDetailsVM by activityViewModels()
    private lateinit var binding: FragmentTariffDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTariffDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation and captured by the nested bind lambdas below.
        val isNepali = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("ne"))?.language == "ne"
        binding.rvTariffDetails.layoutManager = LinearLayoutManager(requireContext())
        // A null list is shown as an empty table.
        tariffDetailsVM.tariffDetailsLiveData.observe(viewLifecycleOwner) { tariffs ->
            binding.rvTariffDetails.adapter = RowAdapter(tariffs.orEmpty(), RowTariffDetailsBinding::inflate) { row, tariff ->
                row.tvTariffDate.text = "${tariff.year} ${tariff.month}"
                // Inner layout managers and adapters are made anew on every bind, so a recycled
                // row never keeps another period's lists.
                row.rvCustomerAndTapType.layoutManager = LinearLayoutManager(row.root.context)
                row.rvCustomerAndTapType.adapter = RowAdapter(tariff.customerTypeAndTapSize, RowTariffCustomerTapSizeBinding::inflate) { typeRow, type ->
                    typeRow.tvCustomerAndTapType.text =
                        if (isNepali) type.customerTypeAndTapSizeCombinedNp else type.customerTypeAndTapSizeCombined
                    typeRow.tvTariffDetails.text = getString(R.string.tariff_details)
                    typeRow.tVUnitFrom.text = getString(R.string.tariff_unit_from)
                    typeRow.tVUnitTo.text = getString(R.string.tariff_unit_to)
                    typeRow.tVAmount.text = getString(R.string.tariff_rate)
                    typeRow.rVTariffDetails.layoutManager = LinearLayoutManager(typeRow.root.context)
                    // Ranges are shown in the order of allTariffDetails, so its first entry is
                    // taken as the lowest range.
                    typeRow.rVTariffDetails.adapter = RowAdapter(type.allTariffDetails, RowTraiffBreakdownBinding::inflate) { leg, detail ->
                        leg.tVUnitFrom.text = detail.fromUnit.toString()
                        leg.tVUnitTo.text = detail.toUnit.toString()
                        leg.tVAmount.text = AppUtils.formatAmount(
                            if (type.allTariffDetails.first() === detail) detail.minimumPrice.toDouble() else detail.perUnitPrice
                        )
                    }
                }
            }
        }
    }

    /**
     * Generic adapter: inflate makes a B for each holder, and bind fills it with the item at that
     * position.
     */
    private class RowAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T) -> Unit
    ) : RecyclerView.Adapter<RowAdapter.Holder<B>>() {
        class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])

        override fun getItemCount() = items.size
    }
}
