/*
 * Binds schedule detail entries to rows showing the week day name and a "from - to" time range,
 * with a dash for each missing end. As a ListAdapter it takes lists through submitList and diffs
 * them by scheduleDetailId. It rebinds a row when its entry no longer equals the old one.
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowWaterScheduleBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ScheduleDetail

/**
 * One week day of a schedule part with its supply time ("-" where a time is missing).
 */
class WaterScheduleAdapter : ListAdapter<ScheduleDetail, WaterScheduleAdapter.ViewHolder>(DIFF_UTIL) {
    class ViewHolder(val binding: RowWaterScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ScheduleDetail>() {
            // Matching on scheduleDetailId means a changed time redraws the same row instead of
            // replacing it.
            override fun areItemsTheSame(oldItem: ScheduleDetail, newItem: ScheduleDetail) =
                oldItem.scheduleDetailId == newItem.scheduleDetailId

            override fun areContentsTheSame(oldItem: ScheduleDetail, newItem: ScheduleDetail) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowWaterScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvWeekDay.text = item.weekDayName
        // Each end is checked for null separately. For example, fromTime "06:00" with toTime null
        // gives "06:00 - -", and both null give "- - -".
        holder.binding.tvTime.text = "${item.fromTime ?: "-"} - ${item.toTime ?: "-"}"
    }
}
