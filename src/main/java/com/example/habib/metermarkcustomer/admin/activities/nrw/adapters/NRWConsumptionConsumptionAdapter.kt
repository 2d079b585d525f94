/*
 * Shows a list of ReportConsumption records in a RecyclerView, one row per record with its reading
 * month and consumed units. Callers pass whole lists to ListAdapter.submitList. The DiffUtil
 * callback then works out which rows changed, onCreateViewHolder inflates a row and caches its
 * views, and onBindViewHolder fills them from the item at that position.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.ReportConsumption

class NRWConsumptionConsumptionAdapter : ListAdapter<ReportConsumption, NRWConsumptionConsumptionAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are matched by readingMth alone and then compared with equals. For example, if
         * [Jan, Feb] is replaced by the same list where only Jan's units differ, only the Jan row
         * is rebound.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<ReportConsumption> = object : DiffUtil.ItemCallback<ReportConsumption>() {
            override fun areItemsTheSame(oldItem: ReportConsumption, newItem: ReportConsumption): Boolean {
                return oldItem.readingMth == newItem.readingMth
            }

            override fun areContentsTheSame(oldItem: ReportConsumption, newItem: ReportConsumption): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nrw_consumption_consumption_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tVReadingMonth.text = item.readingMth
        // The value is converted with toString so the row shows it as text, since TextView.setText
        // with an Int would look up a string resource instead.
        holder.tVConsumedUnit.text = item.consumeUnit.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated row and reused on every rebind; if the layout
         * lacks one of these ids, assigning null to a non-null TextView throws when the holder is
         * built.
         */
        var tVReadingMonth: TextView = itemView.findViewById(R.id.tVReadingMonth)
        var tVConsumedUnit: TextView = itemView.findViewById(R.id.tVConsumedUnit)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }
}
