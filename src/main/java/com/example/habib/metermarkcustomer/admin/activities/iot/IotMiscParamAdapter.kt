/*
 * Binds a list of MqttParam readings to rows with a label, the current value and an optional icon.
 * The label and icon come from the entry's paramValue. The DiffUtil callback matches rows by
 * paramKey, so updates to a known key redraw that row in place.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowIotMiscParamsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.MqttParam

class IotMiscParamAdapter: ListAdapter<MqttParam, IotMiscParamAdapter.MiscParamViewHolder>(DIFF_UTIL){
    private lateinit var context: Context

    class MiscParamViewHolder(val binding: RowIotMiscParamsBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiscParamViewHolder {
        val binding = RowIotMiscParamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Kept from the first created holder and read in onBindViewHolder; holders are always
         * created before they are bound, so the lateinit is set by then.
         */
        context = parent.context
        return MiscParamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MiscParamViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A null paramValue or nameRes falls back to the error string rather than failing.
            tvLabel.text = context.getString(item.paramValue?.nameRes?: R.string.error)
            tvValue.text = item.currentValue
            // Both branches set visibility, because a recycled row may still have the other state
            // from its last item.
            if(item.paramValue?.icon == null) ivIcon.visibility = View.GONE
            else {
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(item.paramValue.icon)
            }
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<MqttParam>() {
            // Same paramKey means the same row; a changed currentValue then fails the equality
            // check below and the row is rebound.
            override fun areItemsTheSame(oldItem: MqttParam, newItem: MqttParam): Boolean {
                return oldItem.paramKey == newItem.paramKey
            }

            override fun areContentsTheSame(oldItem: MqttParam, newItem: MqttParam): Boolean {
                return oldItem == newItem
            }

        }
    }
}
