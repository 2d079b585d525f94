/*
 * Shows one summary row per meter status with its status type, count and amount. Tapping a row
 * starts MeterReadingStatusActivity with that row's DTO and the report's start and end dates. The
 * dates are fixed when the adapter is built, so every row passes the same range. The list passed
 * in is read directly for rows and count.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.MeterReadingStatusActivity
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingStatusDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowAdminDashboardDetailsBinding

/**
 * Meter-status summary rows; a row opens the customers with that status for the same dates.
 */
class MeterReadingStatusAdapter(
    private val context: Context, private val list: MutableList<MeterReadingStatusDTO>,
    private val startDate: String?, private val endDate: String?
) : RecyclerView.Adapter<MeterReadingStatusAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAdminDashboardDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAdminDashboardDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        /**
         * The row label is the status type, shown as it comes.
         */
        holder.binding.tVMode.text = item.statusType
        holder.binding.tVCount.text = item.count.toString()
        /**
         * The amount is formatted by formattedAmounts and shown after the rs string.
         */
        holder.binding.tVAmount.text = context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(item.amount)
        holder.binding.lLDetails.setOnClickListener {
            val intent = Intent(context, MeterReadingStatusActivity::class.java)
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
