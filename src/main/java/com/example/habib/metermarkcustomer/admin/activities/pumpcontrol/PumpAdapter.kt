/*
 * Shows a fixed list of pumps. Each row has its name, an on/off switch or a loading indicator, and
 * any on time, off time and total run time found in its record. A row tap passes the row position
 * to the supplied callback. The context comes from the parent when holders are created and is used
 * for the formatted strings.
 */
package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowPumpStatusBinding

class PumpAdapter(val list: List<PumpStatus>, val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<PumpAdapter.PumpViewHolder>() {

    class PumpViewHolder(val binding: RowPumpStatusBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PumpViewHolder {
        context = parent.context
        return PumpViewHolder(RowPumpStatusBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: PumpViewHolder, position: Int) {
        val status = list[position]
        holder.binding.name.text = status.name
        // ON and OFF show the switch with its checked state and hide the spinner. LOADING hides
        // the switch and shows the spinner without touching isChecked.
        when(status.status){
            PumpState.ON -> {
                holder.binding.switchIndicator.isChecked = true
                holder.binding.switchIndicator.visibility = View.VISIBLE
                holder.binding.loadingPump.visibility = View.GONE
            }
            PumpState.OFF -> {
                holder.binding.switchIndicator.isChecked = false
                holder.binding.switchIndicator.visibility = View.VISIBLE
                holder.binding.loadingPump.visibility = View.GONE
            }
            PumpState.LOADING -> {
                holder.binding.switchIndicator.visibility = View.GONE
                holder.binding.loadingPump.visibility = View.VISIBLE
            }
        }

        // Each time line is hidden when there is no record or its value is null, so a row without
        // history shows only name and state.
        if(status.record?.onTimeParsed()==null){
            holder.binding.onTime.visibility = View.GONE
        } else {
            holder.binding.onTime.visibility = View.VISIBLE
            holder.binding.onTime.text = context.getString(R.string.pump_on_time, status.record.onTimeParsed())
        }

        if(status.record?.offTimeParsed()==null){
            holder.binding.offTime.visibility = View.GONE
        } else {
            holder.binding.offTime.visibility = View.VISIBLE
            holder.binding.offTime.text = context.getString(R.string.pump_off_time, status.record.offTimeParsed())
        }

        if(status.record?.totalRunTime==null){
            holder.binding.totalRunTime.visibility = View.GONE
        } else {
            holder.binding.totalRunTime.visibility = View.VISIBLE
            holder.binding.totalRunTime.text = context.getString(R.string.total_on_time, status.record.totalRunTime)
        }

        // The position is captured when the row is bound and passed unchanged to onClick.
        holder.binding.root.setOnClickListener {
            onClick(position)
        }

    }

    override fun getItemCount(): Int = list.size
}
