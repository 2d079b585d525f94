/*
 * Shows lab report rows in a RecyclerView list. Submitted lists are diffed with the callback below
 * so only changed rows rebind, and each bound row gets its parameter name, unit, limit text and
 * value, with the value green inside the limits and red outside.
 */
package com.example.habib.metermarkcustomer.activities.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.LabReport

class LabAdapter : ListAdapter<LabReport, LabAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are matched by nrwDeviceName, so two reports with the same device name count as one
         * item for move and change detection; full equality then decides whether that row rebinds.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<LabReport>() {
            override fun areItemsTheSame(oldItem: LabReport, newItem: LabReport): Boolean {
                return oldItem.nrwDeviceName == newItem.nrwDeviceName
            }

            override fun areContentsTheSame(oldItem: LabReport, newItem: LabReport): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Caches the five row views once per inflated row so binding avoids repeated findViewById
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVParameter: TextView = itemView.findViewById(R.id.tVParameter)
        var tVUnit: TextView = itemView.findViewById(R.id.tVUnit)
        var tVLimit: TextView = itemView.findViewById(R.id.tVLimit)
        var tVValue: TextView = itemView.findViewById(R.id.tVValue)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_lab_report_customer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labReport = getItem(position)
        val context = holder.lLData.context
        // A missing lower limit counts as 0.0, a missing upper limit leaves the range unbounded above,
        // and a value that is not a number counts as 0.0. Example: limits
        // 6.5 and 8.5 with value "7.2" colour it green, and "9" colours it red.
        val lowerLimit = labReport.nrwLowerLimit ?: 0.0
        val upperLimit = labReport.nrwUpperLimit ?: Double.POSITIVE_INFINITY
        val value = labReport.labEntryValue.toDoubleOrNull() ?: 0.0

        // The range is inclusive, so with limits 6.5 and 8.5 a value of exactly 8.5 is green; if
        // the lower limit exceeds the upper one the range is empty and every value is red.
        if (value in lowerLimit..upperLimit) {

            // Each branch sets a colour since a recycled holder would otherwise keep the colour of
            // the row it showed before.
            holder.tVValue.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            holder.tVValue.setTextColor(ContextCompat.getColor(context, R.color.red))

        }

        holder.tVParameter.text = labReport.nrwParamName
        holder.tVUnit.text = labReport.nrwParamUnit
        // Both limits are shown as "lower - upper". Otherwise at most one is shown, the upper one
        // when the lower is missing.
        if (labReport.nrwLowerLimit != null && labReport.nrwUpperLimit != null) {
            holder.tVLimit.text = "${labReport.nrwLowerLimit} - ${labReport.nrwUpperLimit}"
        } else if (labReport.nrwLowerLimit == null) {
            holder.tVLimit.text = labReport.nrwUpperLimit?.toString() ?: ""
        } else {
            holder.tVLimit.text = labReport.nrwLowerLimit.toString()
        }
        // The raw string is shown, so a non-numeric value like "n/a" appears as typed while being
        // coloured as if it were 0.0.
        holder.tVValue.text = labReport.labEntryValue
    }

}
