package com.example.habib.metermarkcustomer.admin.activities.readUnreadReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowMeterStatusBinding
import com.example.habib.metermarkcustomer.repo.network.dto.MeterStatus

/**
 * A check box per meter status; ticking one adds its id to selected.
 */
class MeterStatusAdapter(
    private val list: List<MeterStatus>, private val selected: MutableSet<Int>, private val onChange: () -> Unit
) : RecyclerView.Adapter<MeterStatusAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMeterStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMeterStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = list[position]
        holder.binding.cBData.setOnCheckedChangeListener(null)
        holder.binding.cBData.text = status.statusName
        holder.binding.cBData.isChecked = status.id in selected
        holder.binding.cBData.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(status.id) else selected.remove(status.id)
            onChange()
        }
    }

    override fun getItemCount() = list.size
}
