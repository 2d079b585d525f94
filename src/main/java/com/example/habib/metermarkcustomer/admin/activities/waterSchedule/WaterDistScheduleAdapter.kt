/*
 * Binds schedules to rows showing the name and a week count, and passes the tapped schedule to the
 * callback from the owner. As a ListAdapter it diffs each list given to submitList. It matches
 * rows by id and redraws a row only when the schedule no longer equals its old value.
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowReadingScheduleDataBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Schedule

/**
 * The distribution schedules; a tap hands the schedule to onClick.
 */
class WaterDistScheduleAdapter(private val onClick: (Schedule) -> Unit) :
    ListAdapter<Schedule, WaterDistScheduleAdapter.ViewHolder>(DIFF_UTIL) {
    class ViewHolder(val binding: RowReadingScheduleDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Schedule>() {
            // The same id means the same row, so a renamed schedule updates in place instead of
            // being removed and re-added.
            override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowReadingScheduleDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tVSchedule.text = item.scheduleName
        // The week count fills the format argument of the schedule_weeks string.
        holder.binding.tVZoneCount.text = holder.itemView.context.getString(R.string.schedule_weeks, item.weekCount)
        // The listener captures this bind's item, so a recycled holder reports the schedule it
        // currently shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
