/*
 * Lists consumption figures with one row per reading month. It uses a ListAdapter, so each
 * submitted list is compared against the current one through DIFF_UTIL before rows change. Rows
 * are inflated from row_nrw_consumption_consumption_data, and each bind writes the month label and
 * consumed units of the item at that position.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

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

class ConsumptionAdapter : ListAdapter<ReportConsumption, ConsumptionAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows count as the same item when readingMth matches, so two entries with the same month
         * in one list share one identity. Contents are then compared with ReportConsumption's
         * equals to decide whether a matched row must be rebound.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<ReportConsumption> =
            object : DiffUtil.ItemCallback<ReportConsumption>() {
                override fun areItemsTheSame(
                    oldItem: ReportConsumption,
                    newItem: ReportConsumption
                ): Boolean {
                    return oldItem.readingMth == newItem.readingMth
                }

                override fun areContentsTheSame(
                    oldItem: ReportConsumption,
                    newItem: ReportConsumption
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVReadingMonth: TextView = itemView.findViewById(R.id.tVReadingMonth)
        var tVConsumedUnit: TextView = itemView.findViewById(R.id.tVConsumedUnit)
        /**
         * lLData is looked up but never written during binding.
         */
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_nrw_consumption_consumption_data,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val consumptionReport = getItem(position)

        consumptionReport.run {
            holder.tVReadingMonth.text = readingMth
            // consumeUnit is shown through toString, with no unit or formatting added.
            holder.tVConsumedUnit.text = consumeUnit.toString()
        }
    }
}
