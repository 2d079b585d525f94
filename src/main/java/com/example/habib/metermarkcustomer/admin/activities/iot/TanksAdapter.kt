/*
 * Shows a list of WaterTank items, each drawn by a tank view from its upper limit, lower limit and
 * current value, with the tank name below. Rows are matched by mqttKey. A tap on any row opens
 * OHTReportActivity.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTReportActivity
import com.example.habib.metermarkcustomer.databinding.RowWaterTankBinding
import com.example.habib.metermarkcustomer.repo.network.dto.WaterTank

class TanksAdapter : ListAdapter<WaterTank, TanksAdapter.TankViewHolder>(DIFF_UTIL){

    class TankViewHolder(val binding: RowWaterTankBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TankViewHolder {
        val binding = RowWaterTankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TankViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The limits are set before the level, and setWaterLevel is given the current value
            // with the upper limit.
            waterTank.setHigh(item.upperLimit)
            waterTank.setLow(item.lowerLimit)
            waterTank.setWaterLevel(item.currentValue, item.upperLimit)
            // Requests a redraw so a recycled view does not keep the previous tank's drawing.
            waterTank.invalidate()
            tvName.text = item.tankName
            // The Intent carries no extras, so the opened screen gets nothing about which tank was
            // tapped.
            root.setOnClickListener {
                it.context.startActivity(Intent(it.context, OHTReportActivity::class.java))
            }
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<WaterTank>() {
            // Tanks with the same mqttKey are one row; a new currentValue fails the equality check
            // below and only that row is rebound.
            override fun areItemsTheSame(oldItem: WaterTank, newItem: WaterTank): Boolean {
                return oldItem.mqttKey == newItem.mqttKey
            }

            override fun areContentsTheSame(oldItem: WaterTank, newItem: WaterTank): Boolean {
                return oldItem == newItem
            }

        }
    }
}
