/*
 * Shows one summary row per meter-reading group with its label, count and base amount. Tapping a
 * row starts ReadingDetailsActivity with that row's DTO and the report's start and end dates. The
 * dates are fixed when the adapter is built, so a new range needs a new adapter. The list passed
 * in is read directly for rows and count.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.ReadingDetailsActivity
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingSummaryDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowAdminDashboardDetailsBinding

/**
 * Meter-reading summary rows; a row opens the readings behind it for the same dates.
 */
class MeterReadingSummaryAdapter(
    private val context: Context, private val list: MutableList<ReadingSummaryDTO>,
    private val startDate: String?, private val endDate: String?
) : RecyclerView.Adapter<MeterReadingSummaryAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAdminDashboardDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAdminDashboardDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tVMode.text = item.label
        holder.binding.tVCount.text = item.count.toString()
        /**
         * The row shows baseAmount, formatted by formattedAmounts and placed after the rs string.
         */
        holder.binding.tVAmount.text = context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(item.baseAmount)
        holder.binding.lLDetails.setOnClickListener {
            val intent = Intent(context, ReadingDetailsActivity::class.java)
            // The DTO is sent whole under "dto", which compiles only because it is Serializable or
            // Parcelable.
            intent.putExtra("dto", item)
            // Null dates are passed on as null extras under the same keys.
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = list.size
}
