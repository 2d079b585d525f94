/*
 * Shows AnalysisReportProduction records in a RecyclerView, one row per source with its production
 * units. Data enters only through ListAdapter.submitList, which diffs the new list against the
 * current one on a background thread using DIFF_UTIL. New rows are inflated by onCreateViewHolder,
 * which caches their views in ViewHolder, and onBindViewHolder copies an item's fields into those
 * cached views.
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
import com.example.habib.metermarkcustomer.repo.network.dto.AnalysisReportProduction

class NRWProductionAdapter : ListAdapter<AnalysisReportProduction, NRWProductionAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Items with the same sourceName count as the same row, so two entries sharing a name are
         * not told apart by identity. An unchanged name with changed fields is rebound rather than
         * animated as a move.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<AnalysisReportProduction> = object : DiffUtil.ItemCallback<AnalysisReportProduction>() {
            override fun areItemsTheSame(oldItem: AnalysisReportProduction, newItem: AnalysisReportProduction): Boolean {
                return oldItem.sourceName == newItem.sourceName
            }

            override fun areContentsTheSame(oldItem: AnalysisReportProduction, newItem: AnalysisReportProduction): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nrw_production_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tVSource.text = item.sourceName
        // toString turns the units into display text; setText with an Int would instead be treated
        // as a string resource id.
        holder.tVProductionUnit.text = item.productionUnit.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ids are resolved once per inflated row and reused for every later bind of that
         * holder.
         */
        var tVSource: TextView = itemView.findViewById(R.id.tVSource)
        var tVProductionUnit: TextView = itemView.findViewById(R.id.tVProductionUnit)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }
}
