package com.example.habib.metermarkcustomer.activities.customer.complain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowComplainDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdown
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus

/**
 * The history of a complaint: one row per status change, with its Nepali date, due date and
 * remarks. The time line is drawn under every row but the last.
 */
class ComplainBreakdownAdapter :
    ListAdapter<ComplainBreakdown, ComplainBreakdownAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ComplainBreakdown>() {
            override fun areItemsTheSame(oldItem: ComplainBreakdown, newItem: ComplainBreakdown) =
                oldItem.createdDateEng == newItem.createdDateEng && oldItem.complainStatus == newItem.complainStatus

            override fun areContentsTheSame(oldItem: ComplainBreakdown, newItem: ComplainBreakdown) = oldItem == newItem
        }
    }

    class ViewHolder(val binding: RowComplainDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        RowComplainDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        holder.binding.tvStatus.text = ComplainStatus.values().firstOrNull { it.name == item.complainStatus }
            ?.let { context.getString(it.label) } ?: item.complainStatus
        holder.binding.tvCreatedDate.text = item.createdDateNep
        holder.binding.tvDueDate.text = item.dueDate ?: ""
        holder.binding.tvDueDate.visibility = if (item.dueDate.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.tvRemarks.text = item.remarks
        holder.binding.timeLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }
}
