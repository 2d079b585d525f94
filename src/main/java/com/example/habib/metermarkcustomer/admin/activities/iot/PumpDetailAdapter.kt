/*
 * Shows a list of Pump items as rows with name, position and status. The DiffUtil callback treats
 * rows with the same mqttKey as one pump and rebinds only when the whole item differs by equality.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowPumpDashboardBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Pump

class PumpDetailAdapter: ListAdapter<Pump, PumpDetailAdapter.PumpViewHolder>(DIFF_UTIL){
    class PumpViewHolder(val binding: RowPumpDashboardBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PumpViewHolder {
        val binding = RowPumpDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PumpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PumpViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvName.text = item.pumpName
            // The position is turned into text before display; setting a non-text value on a
            // TextView would need a resource id instead.
            tvPosition.text = item.pumpPosition.toString()
            tvStatus.text = item.status
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Pump>() {
            // A pump that keeps its mqttKey but changes its status is treated as an update of the
            // same row, not as a removal and insertion.
            override fun areItemsTheSame(oldItem: Pump, newItem: Pump): Boolean {
                return oldItem.mqttKey == newItem.mqttKey
            }

            override fun areContentsTheSame(oldItem: Pump, newItem: Pump): Boolean {
                return oldItem == newItem
            }
        }
    }
}
