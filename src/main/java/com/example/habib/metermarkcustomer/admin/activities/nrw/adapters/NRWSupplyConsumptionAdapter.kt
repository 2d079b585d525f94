/*
 * Shows AnalysisReportConsumption records in a RecyclerView, one row per reading month with its
 * consumed units. Lists arrive through ListAdapter.submitList and are diffed with DIFF_UTIL, so
 * only changed rows are rebound. Rows are inflated from the same layout that
 * NRWConsumptionConsumptionAdapter uses, and their views are cached in ViewHolder for binding.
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
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportConsumption

class NRWSupplyConsumptionAdapter : ListAdapter<AnalysisReportConsumption, NRWSupplyConsumptionAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * readingMth is the row key and equals decides whether a matched row needs rebinding. For
         * example, Mar with units changed from 10 to 12 keeps its position and is rebound only.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<AnalysisReportConsumption> = object : DiffUtil.ItemCallback<AnalysisReportConsumption>() {
            override fun areItemsTheSame(oldItem: AnalysisReportConsumption, newItem: AnalysisReportConsumption): Boolean {
                return oldItem.readingMth == newItem.readingMth
            }

            override fun areContentsTheSame(oldItem: AnalysisReportConsumption, newItem: AnalysisReportConsumption): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Because this layout is shared with another adapter, it must keep the tVReadingMonth,
        // tVConsumedUnit and lLData ids that ViewHolder looks up.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nrw_consumption_consumption_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tVReadingMonth.text = item.readingMth
        // toString makes the row show the units as text, not as a resource id lookup.
        holder.tVConsumedUnit.text = item.consumeUnit.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVReadingMonth: TextView = itemView.findViewById(R.id.tVReadingMonth)
        var tVConsumedUnit: TextView = itemView.findViewById(R.id.tVConsumedUnit)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }
}
