/*
 * Shows schedule parts, each row labelled with its source and day part and holding a nested list
 * of that part's schedule details. The outer list is fed through ListAdapter.submitList and diffed
 * with DIFF_UTIL; each bind hands the part's detail list to a fresh WaterScheduleAdapter.
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowScheduleDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.SchedulePart

class WaterScheduleDetailAdapter : ListAdapter<SchedulePart, WaterScheduleDetailAdapter.ViewHolder>(DIFF_UTIL) {
    class ViewHolder(val binding: RowScheduleDetailsBinding) : RecyclerView.ViewHolder(binding.root) {}
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<SchedulePart>() {
            override fun areItemsTheSame(oldItem: SchedulePart, newItem: SchedulePart): Boolean {
                // A row keeps its identity while secSource and dayPart stay equal, so a change
                // only in its detail list counts as a content change of the same row.
                return oldItem.secSource == newItem.secSource && oldItem.dayPart == newItem.dayPart
            }

            override fun areContentsTheSame(oldItem: SchedulePart, newItem: SchedulePart): Boolean {
                // Relies on SchedulePart's equals; true lets DiffUtil skip rebinding the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowScheduleDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each schedule part shows its own nested list of schedule details
        val adapter = WaterScheduleAdapter()

        holder.binding.tvSource.text = item.secSource
        holder.binding.tvDayPart.text = item.dayPart
        // A new adapter and layout manager are set on every bind, so a recycled holder never keeps
        // the detail rows of the part it showed before.
        holder.binding.rvScheduleList.adapter = adapter
        holder.binding.rvScheduleList.layoutManager = LinearLayoutManager(holder.binding.root.context)
        adapter.submitList(item.scheduleDetailList)

    }
}
