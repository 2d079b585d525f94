/*
 * Shows lab test entries as rows with a stacked date badge, sample number, name, status and a
 * source or customer label. ListAdapter diffs each submitted list with DIFF_UTIL and rebinds only
 * the rows that changed. A click on a row reports that item's labId and isSource to the listener
 * set through setOnItemClickListener.
 */
package com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowSourcecustomerTestBinding
import com.example.habib.metermarkcustomer.repo.network.dto.SourceCustomerTest
import java.util.Locale

class TestReportAdapter : ListAdapter<SourceCustomerTest, TestReportAdapter.SourceCustomerVH>(
    DIFF_UTIL
) {

    class SourceCustomerVH(val binding: RowSourcecustomerTestBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnItemClickListener is called, so clicks before then do nothing.
     */
    private var onClickItem: ((Int, Boolean) -> Unit)? = null

    companion object {
        /**
         * Rows are matched by sampleNo, so two items with the same sample number count as one row;
         * content changes are found with equals.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SourceCustomerTest>() {
            override fun areItemsTheSame(
                oldItem: SourceCustomerTest,
                newItem: SourceCustomerTest
            ): Boolean {
                return oldItem.sampleNo == newItem.sampleNo
            }

            override fun areContentsTheSame(
                oldItem: SourceCustomerTest,
                newItem: SourceCustomerTest
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceCustomerVH {
        return SourceCustomerVH(
            RowSourcecustomerTestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SourceCustomerVH, position: Int) {
        val item = getItem(position)

        val pt1 = item.testDate().day.toString()
        // substring applies only to the year text and keeps its third and fourth characters, so
        // 2024 becomes 24 and the text reads day, newline, month name, a dash, then 24; this needs
        // a year of at least four digits.
        val pt2 =
            pt1 + '\n' + item.testDate().getMonthName(Locale.getDefault()) + '-' + item.testDate().year.toString()
                .substring(
                    2..3
                )
        // Spans split the text at pt1.length: the day gets 28dp black centred styling, and
        // everything after it, newline included, gets 14dp; for day 5 the split falls at index 1.
        val ss = SpannableStringBuilder(pt2)
        //day
        ss.setSpan(
            AbsoluteSizeSpan(28, true),
            0,
            pt1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            pt1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0,
            pt1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //month
        ss.setSpan(
            AbsoluteSizeSpan(14, true),
            pt1.length,
            pt2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.tvDate.text = ss

        holder.binding.tvSampleNo.text = item.sampleNo
        holder.binding.tvSource.text = item.commonName
        holder.binding.tvStatus.text = item.status
        // The label is a string resource chosen by isSource, not a field from the item.
        holder.binding.tvSourceLabel.setText(
            if (item.isSource) R.string.source else R.string.customer
        )

        // The listener is read when the click happens, so one set after binding still works; the
        // item captured is the one bound at this position.
        holder.binding.root.setOnClickListener {
            onClickItem?.invoke(item.labId, item.isSource)
        }
    }

    fun setOnItemClickListener(listener: (Int, Boolean) -> Unit) {
        onClickItem = listener
    }

}
