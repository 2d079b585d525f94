/*
 * Binds each CalculatedTariff into the shared breakdown row: the reading goes in the from column
 * and the formatted amount in the amount column. It keeps a reference to the caller's ArrayList,
 * so getItemCount and each bind read the list as it stands when RecyclerView asks.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowTraiffBreakdownBinding

/**
 * Rows of the range table: reading and bill. Shows the caller's list, which the caller changes in
 * place before notifying.
 */
class TariffCalculationAdapter(private val list: ArrayList<CalculatedTariff>) :
    RecyclerView.Adapter<TariffCalculationAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowTraiffBreakdownBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowTraiffBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tVUnitFrom.text = item.unit.toString()
        /**
         * The same row layout shows from/to ranges elsewhere; here only one reading exists, so the
         * second column is hidden on every bind.
         */
        holder.binding.tVUnitTo.visibility = View.GONE
        holder.binding.tVAmount.text = AppUtils.formatAmount(item.amount)
    }

    override fun getItemCount() = list.size
}
