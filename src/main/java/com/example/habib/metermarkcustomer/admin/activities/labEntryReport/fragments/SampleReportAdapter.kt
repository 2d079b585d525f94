/*
 * Displays samples as RecyclerView rows, one per SourceCustomer, with a two-size collection date,
 * sample number, collector, coloured status and a water-source marker. ListAdapter diffs submitted
 * lists through DIFF_UTIL. onCreateViewHolder inflates the row binding and saves the parent's
 * context. onBindViewHolder uses that context for the status colours, so binding relies on at
 * least one holder having been created first.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowSourcecustomerSampleBinding
import com.example.habib.metermarkcustomer.repo.network.dto.SampleStatus
import com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomer
import java.util.Locale

class SampleReportAdapter : ListAdapter<SourceCustomer, SampleReportAdapter.SourceCustomerVH>(
        DIFF_UTIL
) {
    class SourceCustomerVH(
            val binding: RowSourcecustomerSampleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is built, before any bind recolours the status, so a recycled
         * row can get its layout colours back.
         */
        val defaultStatusColors = binding.tvStatus.textColors
    }

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; reading it before any holder is
     * created throws.
     */
    private lateinit var context: Context

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SourceCustomer>() {
            override fun areItemsTheSame(oldItem: SourceCustomer, newItem: SourceCustomer): Boolean {
                // Rows are identified by their sample number.
                return oldItem.sampleNo == newItem.sampleNo
            }

            override fun areContentsTheSame(oldItem: SourceCustomer, newItem: SourceCustomer): Boolean {
                // Uses SourceCustomer's equals, so a row rebinds only when equals reports a
                // change.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceCustomerVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSourcecustomerSampleBinding.inflate(inflater, parent, false)
        this.context = parent.context
        return SourceCustomerVH(binding)
    }

    override fun onBindViewHolder(holder: SourceCustomerVH, position: Int) {
        val item = getItem(position)

        // Worked example: day 5 in March 2024 with an English locale gives "5\nMarch-24". The
        // substring applies to the year string only, so the year needs at least four characters or
        // the call throws.
        val day = "${item.collectionDate().day}"
        val textStr = "$day\n${item.collectionDate().getMonthName(Locale.getDefault())}-" +
                "${item.collectionDate().year}".substring(2..3)

        val builder = SpannableStringBuilder(textStr)

        // The spans split the text at day.length. In "5\nMarch-24", the digit (0..1) is 28dp and
        // black, while the newline and month-year (1..end) are 14dp.
        builder.setSpan(AbsoluteSizeSpan(28, true), 0, day.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.BLACK), 0, day.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, day.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)    // for center alignment
        builder.setSpan(AbsoluteSizeSpan(14, true), day.length, textStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.binding.tvDate.text = builder
        holder.binding.tvSampleNo.text = item.sampleNo
        holder.binding.tvCollectedBy.text = item.collectedBy
        holder.binding.tvStatus.text = item.status.toString()

        // Only Pending and Tested set a colour. Other statuses get the row's original text colour.
        when (item.status) {
            SampleStatus.Pending -> {
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.googleRed))
            }
            SampleStatus.Tested -> {
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.green))
            }
            else -> {
                holder.binding.tvStatus.setTextColor(holder.defaultStatusColors)
            }
        }

        // Visibility is set in both cases because a recycled holder keeps whatever the previous
        // row set.
        holder.binding.tvWaterSource.visibility = if (item.isSource) View.VISIBLE else View.GONE
    }

}
