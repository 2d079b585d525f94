/*
 * Shows a list of Data entries as table rows of date, average, maximum and minimum values. As a
 * ListAdapter it keeps the current list itself, and when a new list is submitted the DiffUtil
 * callback below works out which rows changed. A row counts as the same item when its eventDate
 * matches, and it is redrawn only when the entries differ under ==.
 */
package com.example.habib.metermarkcustomer.admin.activities.boaringReport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.Data

class BoaringTableAdapter : ListAdapter<Data, BoaringTableAdapter.ViewHolder>(DIFF_UTIL) {
    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
            // Entries are matched by eventDate alone, so two entries with the same date are
            // treated as one item when diffing.
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.eventDate == newItem.eventDate
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_average_data_iot, parent, false)
        return ViewHolder(dataView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.tVDate.text = data.eventDate
        // The average is converted with toString, while the maximum and minimum are assigned
        // directly.
        holder.tVParamAverage.text = data.paramValueAvg.toString()
        holder.tVParamMaxValue.text = data.paramValueMax
        holder.tVParamMinValue.text = data.paramValueMin
    }

    /**
     * The four views are looked up once, when the holder is created, and reused each time a row is
     * bound.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVDate: TextView = itemView.findViewById(R.id.tVDate)
        var tVParamAverage: TextView = itemView.findViewById(R.id.tVParamAverage)
        var tVParamMinValue: TextView = itemView.findViewById(R.id.tVParamMinValue)
        var tVParamMaxValue: TextView = itemView.findViewById(R.id.tVParamMaxValue)
    }
}
