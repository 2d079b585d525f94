/*
 * Binds a list of water-quality readings into rows, each showing the parameter name, the latest
 * value to two decimals, and a color and arrow set by where that value sits against the item's
 * limits. New lists are diffed through DIFF_UTIL, so rows sharing an iotParam are updated in place
 * instead of rebuilt.
 */
package com.example.habib.metermarkcustomer.activities.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowWaterQualityBinding
import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityData

class WaterQualityAdapter : ListAdapter<WaterQualityData, WaterQualityAdapter.WaterQualityVH>(DIFF_UTIL) {

    /**
     * Set from the parent in onCreateViewHolder and read by onBindViewHolder for color lookups; a
     * holder is created before it is bound, so this is set before first use.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterQualityVH {
        val binding = RowWaterQualityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return WaterQualityVH(binding)
    }

    override fun onBindViewHolder(holder: WaterQualityVH, position: Int) {
        val item = getItem(position)

        holder.binding.tvParamName.text = item.labParam
        // String.format uses the device's default locale, so the decimal separator can differ;
        // 7.456 shows as 7.46.
        holder.binding.tvObservation.text = String.format("%.2f", item.latest())
        // Both limits are exclusive, so a reading equal to a limit counts as in range. With
        // lowerLimit 6.5 and upperLimit 8.5, a reading of 9.1 takes the second branch (arrow at 0
        // degrees, red text), while 6.5 falls through to the green branch.
        when {
            item.latest() < item.lowerLimit -> {
                holder.binding.ivHighLow.visibility = View.VISIBLE
                holder.binding.ivHighLow.rotation = 180f
                holder.binding.tvObservation.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            item.latest() > item.upperLimit -> {
                holder.binding.ivHighLow.visibility = View.VISIBLE
                holder.binding.ivHighLow.rotation = 0f
                holder.binding.tvObservation.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            else                            -> {
                // Holders are recycled, so the arrow must be hidden here, or one left from an
                // earlier out-of-range row would stay visible.
                holder.binding.ivHighLow.visibility = View.GONE
                holder.binding.tvObservation.setTextColor(ContextCompat.getColor(context, R.color.green2))
            }
        }
    }

    class WaterQualityVH(val binding: RowWaterQualityBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<WaterQualityData> =
            object : DiffUtil.ItemCallback<WaterQualityData>() {
                override fun areItemsTheSame(
                    oldItem: WaterQualityData,
                    newItem: WaterQualityData
                ): Boolean {
                    // Rows match by iotParam alone; a changed value for the same iotParam is then
                    // checked by areContentsTheSame.
                    return oldItem.iotParam == newItem.iotParam
                }

                override fun areContentsTheSame(
                    oldItem: WaterQualityData,
                    newItem: WaterQualityData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
