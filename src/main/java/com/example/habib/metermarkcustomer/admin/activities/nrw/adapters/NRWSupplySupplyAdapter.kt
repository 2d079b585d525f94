/*
 * Shows AnalysisReportSupply records in a RecyclerView, one row per source with its units. Lists
 * go through ListAdapter.submitList and are diffed with DIFF_UTIL. onCreateViewHolder inflates the
 * production row layout that NRWConsumptionProductionAdapter also uses, and onBindViewHolder fills
 * the cached views in ViewHolder from the item at that position.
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
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportSupply

class NRWSupplySupplyAdapter : ListAdapter<AnalysisReportSupply, NRWSupplySupplyAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are keyed on sourceName and compared with equals. For example, source "B"
         * reappearing with new units is rebound in place, while a renamed source counts as one
         * removal plus one insertion.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<AnalysisReportSupply> = object : DiffUtil.ItemCallback<AnalysisReportSupply>() {
            override fun areItemsTheSame(oldItem: AnalysisReportSupply, newItem: AnalysisReportSupply): Boolean {
                return oldItem.sourceName == newItem.sourceName
            }

            override fun areContentsTheSame(oldItem: AnalysisReportSupply, newItem: AnalysisReportSupply): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This shared layout has to provide tVSource, tVProductionUnit and lLData, or building the
        // ViewHolder fails.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nrw_consumption_production_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tVSource.text = item.sourceName
        // The units are shown via toString, because a numeric argument to setText would be read as
        // a string resource id.
        holder.tVProductionUnit.text = item.productionUnit.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVSource: TextView = itemView.findViewById(R.id.tVSource)
        var tVProductionUnit: TextView = itemView.findViewById(R.id.tVProductionUnit)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }
}
