/*
 * Lists borewells in a RecyclerView via a ListAdapter whose DiffUtil callback matches rows by
 * mqttKey and rebinds them when the whole Borewell differs. Each row shows the depth, the sensor
 * position, the name and a water level derived from the sensor position and the current reading.
 * Tapping any row opens BoringReportActivity.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity
import com.example.habib.metermarkcustomer.databinding.RowBorewellBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Borewell
import kotlin.math.max

class BoringAdapter: ListAdapter<Borewell, BoringAdapter.BoringViewHolder>(DIFF_UTIL) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Borewell>() {
            // Row identity is the mqttKey alone, so a renamed borewell with the same key is
            // rebound in place instead of being removed and re-added.
            override fun areItemsTheSame(oldItem: Borewell, newItem: Borewell): Boolean =
                oldItem.mqttKey == newItem.mqttKey

            // Relies on Borewell's equals to decide whether the row needs rebinding.
            override fun areContentsTheSame(oldItem: Borewell, newItem: Borewell): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoringViewHolder {
        val binding = RowBorewellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoringViewHolder(
            binding = binding
        )
    }

    override fun onBindViewHolder(holder: BoringViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvDepthOfBorewell.text = item.borewellDepth.toString()
            tvSensorPos.text = item.sensorPosition.toString()
            // Level is sensorPosition minus currentValue, floored at zero: 120.0 and 45.5 give
            // "74.50", 120.0 and 130.0 give "0.00". No locale is passed, so the default locale
            // picks the decimal separator.
            tvBoringLevel.text = String.format(
                "%.2f",
                max(item.sensorPosition - item.currentValue, 0.00)
            )
            tvName.text = item.borewellName
            // The Intent carries no extras, so every row opens the same report screen.
            root.setOnClickListener {
                it.context.startActivity(
                    Intent(it.context, BoringReportActivity::class.java)
                )
            }
        }
    }

    class BoringViewHolder(val binding: RowBorewellBinding): RecyclerView.ViewHolder(binding.root)
}
