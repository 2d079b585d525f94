/*
 * Displays lab report rows in a RecyclerView list, one row per LabReport, showing device,
 * parameter, unit, allowed range and measured value. ListAdapter diffs each submitted list through
 * DIFF_UTIL. onCreateViewHolder inflates row_lab_report and keeps its views in ViewHolder.
 * onBindViewHolder fills those views and colours the value green when it lies within the limits
 * and red otherwise.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport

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

class LabReportAdapter : ListAdapter<LabReport, LabReportAdapter.ViewHolder>(
        DIFF_UTIL
) {
    companion object {
        /**
         * Matching rows by device name lets the list animate changes to a row in place. Contents
         * are compared with LabReport's equals, so a row rebinds whenever equals reports a
         * difference.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<LabReport>() {
            override fun areItemsTheSame(oldItem: LabReport, newItem: LabReport): Boolean {
                // Rows are identified by their device name.
                return oldItem.nrwDeviceName == newItem.nrwDeviceName
            }

            override fun areContentsTheSame(oldItem: LabReport, newItem: LabReport): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_lab_report, parent, false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val ctx = holder.lLData.context
        // A missing limit leaves that side of the range unbounded. An unparseable value is
        // checked as 0.0.
        val lowerLimit = item.nrwLowerLimit ?: Double.NEGATIVE_INFINITY
        val upperLimit = item.nrwUpperLimit ?: Double.POSITIVE_INFINITY
        val labValue = item.labEntryValue.toDoubleOrNull() ?: 0.0

        // Both bounds are inclusive. With limits 6.5 and 8.5, a value of "8.5" is green and "9.1"
        // is red. With neither limit set, every value is green.
        if (labValue in lowerLimit..upperLimit) {
            holder.tVValue.setTextColor(ContextCompat.getColor(ctx, R.color.green));
        } else {
            holder.tVValue.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        }

        holder.tVDevice.text = item.nrwDeviceName
        holder.tVParameter.text = item.nrwParamName
        holder.tVUnit.text = item.nrwParamUnit
        // The limit text follows the same cases. Both limits give "6.5 - 8.5", only an upper limit
        // gives "8.5", only a lower limit gives "6.5", and neither gives an empty text.
        if (item.nrwLowerLimit != null && item.nrwUpperLimit != null) {
            holder.tVLimit.text = "${item.nrwLowerLimit} - ${item.nrwUpperLimit}"
        } else if (item.nrwLowerLimit == null) {
            holder.tVLimit.text = item.nrwUpperLimit?.toString() ?: ""
        } else {
            holder.tVLimit.text = "${item.nrwLowerLimit}"
        }
        // The raw string is shown, so an unparseable value still appears as entered even though it
        // was coloured as 0.0.
        holder.tVValue.text = item.labEntryValue
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVDevice: TextView = itemView.findViewById(R.id.tVDevice)
        var tVParameter: TextView = itemView.findViewById(R.id.tVParameter)
        var tVUnit: TextView = itemView.findViewById(R.id.tVUnit)
        var tVLimit: TextView = itemView.findViewById(R.id.tVLimit)
        var tVValue: TextView = itemView.findViewById(R.id.tVValue)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
    }

}
