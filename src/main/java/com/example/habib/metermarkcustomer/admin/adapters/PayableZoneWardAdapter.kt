/*
 * Lists zone or ward names with their total advance amount in a RecyclerView, one row per list
 * entry. Rows are inflated from RowPayableZoneWardBinding and filled by position from the list,
 * with every other row shaded.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.PayableZoneWardDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowPayableZoneWardBinding

/**
 * Advance totals per zone or ward (displayName is the tab's name).
 */
class PayableZoneWardAdapter(
    private val context: Context, private val list: MutableList<PayableZoneWardDTO>, private val displayName: String
) : RecyclerView.Adapter<PayableZoneWardAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowPayableZoneWardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowPayableZoneWardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Odd positions get gray_3 and even ones white, so row 0 is white and row 1 gray. The
         * colour is set on every bind because a recycled row keeps the colour of its previous
         * position.
         */
        holder.binding.lLDetails.setBackgroundColor(
            ContextCompat.getColor(context, if (position % 2 == 1) R.color.gray_3 else R.color.white)
        )
        holder.binding.tVDisplayName.text = list[position].displayName
        /**
         * The rs prefix, a space, then the amount with two decimals and grouped thousands, e.g.
         * 12345.5 gives "12,345.50".
         */
        holder.binding.tVTotalAdvance.text =
            context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(list[position].totalAdvanceAmount)
    }

    override fun getItemCount() = list.size
}
