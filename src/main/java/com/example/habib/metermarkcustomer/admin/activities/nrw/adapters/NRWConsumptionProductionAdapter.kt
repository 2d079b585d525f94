/*
 * Shows a list of ReportProduction records in a RecyclerView, one row per record with its source
 * name and production units. Lists arrive through ListAdapter.submitList, and the DiffUtil
 * callback decides which rows to insert, remove or rebind. onCreateViewHolder inflates a row once
 * and caches its views, and onBindViewHolder writes the item at that position into them.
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
import com.example.habib.metermarkcustomer.repo.network.dto.ReportProduction

class NRWConsumptionProductionAdapter : ListAdapter<ReportProduction, NRWConsumptionProductionAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Identity is the source name, and content equality is the DTO's equals. For example, if
         * source "A" keeps its name but gets new units, its row is rebound in place rather than
         * removed and reinserted.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<ReportProduction> = object : DiffUtil.ItemCallback<ReportProduction>() {
            override fun areItemsTheSame(oldItem: ReportProduction, newItem: ReportProduction): Boolean {
                return oldItem.sourceName == newItem.sourceName
            }

            override fun areContentsTheSame(oldItem: ReportProduction, newItem: ReportProduction): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nrw_consumption_production_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tVSource.text = item.sourceName
        // toString makes the row show the value itself instead of passing a number to setText.
        holder.tVProductionUnit.text = item.productionUnit.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup runs only when a row is inflated, not on every bind; a missing id in the row
         * layout throws here because the properties are non-null.
         */
        var tVSource: TextView = itemView.findViewById(R.id.tVSource)
        var tVProductionUnit: TextView = itemView.findViewById(R.id.tVProductionUnit)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }
}
