/*
 * Shows each BreakDown of a lab report as a row. Values are printed to two decimals and blank
 * remarks are hidden. An observation outside its limits gets a visible arrow, rotated 180° for low
 * and 0° for high, while an in-range value is coloured green. Rows are matched by paramName and
 * redrawn when equality changes. The context is captured while inflating and is then read while
 * binding.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowLabBreakdownBinding
import com.example.habib.metermarkcustomer.repo.network.dto.BreakDown

class LabBreakDownAdapter : ListAdapter<BreakDown, LabBreakDownAdapter.BreakDownVH>(DIFF_UTIL) {

    /**
     * Set in onCreateViewHolder, which RecyclerView calls before any holder reaches
     * onBindViewHolder, so the colour lookup always finds it initialized.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakDownVH {
        val binding =
            RowLabBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return BreakDownVH(binding)
    }

    override fun onBindViewHolder(holder: BreakDownVH, position: Int) {
        val lab = getItem(position)

        holder.binding.tvParamName.text = lab.paramName
        // The format uses the default locale, so 7.456 shows as 7.46, or as 7,46 where a comma is
        // the decimal separator.
        holder.binding.tvObservation.text = "%.2f".format(lab.observeValue)
        holder.binding.tvUnit.text = lab.units
        holder.binding.tvHigh.text = "%.2f".format(lab.upperLimit)
        holder.binding.tvLow.text = "%.2f".format(lab.lowerLimit)

        if (lab.remarks.isBlank()) {
            holder.binding.tvRemarks.visibility = View.GONE
        } else {
            holder.binding.tvRemarks.visibility = View.VISIBLE
            holder.binding.tvRemarks.text = lab.remarks
        }

        // The comparisons are strict, so a value equal to a limit counts as in range. With limits
        // 6.5–8.5, an observation of 6.5 reaches the green branch. Every branch sets the
        // visibility and the text colour, because recycled holders otherwise keep the previous
        // row's state.
        if (lab.observeValue < lab.lowerLimit) {
            holder.binding.ivHighLow.visibility = View.VISIBLE
            holder.binding.ivHighLow.rotation = 180f
            holder.binding.tvObservation.setTextColor(Color.BLACK)
        } else if (lab.observeValue > lab.upperLimit) {
            holder.binding.ivHighLow.visibility = View.VISIBLE
            holder.binding.ivHighLow.rotation = 0f
            holder.binding.tvObservation.setTextColor(Color.BLACK)
        } else {
            holder.binding.ivHighLow.visibility = View.GONE
            holder.binding.tvObservation.setTextColor(ContextCompat.getColor(context, R.color.green2))
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<BreakDown>() {
            override fun areItemsTheSame(oldItem: BreakDown, newItem: BreakDown): Boolean {
                // Rows are identified by parameter name alone.
                return oldItem.paramName == newItem.paramName
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: BreakDown, newItem: BreakDown): Boolean {
                // Uses BreakDown.equals, which lint cannot verify, hence the suppression.
                return oldItem == newItem
            }
        }
    }

    class BreakDownVH(val binding: RowLabBreakdownBinding) :
        RecyclerView.ViewHolder(binding.root)

}
