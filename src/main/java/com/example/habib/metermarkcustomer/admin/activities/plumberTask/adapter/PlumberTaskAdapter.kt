/*
 * Binds each complaint in a diffed list to a row showing a two-size date block, a ticket number
 * with a grey hash, the type, customer, assignee and status label. The view context is captured
 * when rows are created and reused during binding for colours, strings and alerts. Row taps go to
 * one stored callback with the complaint id. Complaints already complete or rejected show an error
 * alert instead.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.adapter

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
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintAdapter
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowCustomerComplainBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import java.util.Locale

class PlumberTaskAdapter : ListAdapter<CustomerComplain, PlumberTaskAdapter.AdminComplainViewHolder>(ComplaintAdapter.DIFF_UTIL) {
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is
     * filled before onBindViewHolder reads it.
     */
    private lateinit var context: Context
    /**
     * Null until setOnClickListener is called, and read at tap time, so taps before a listener is
     * set do nothing.
     */
    private var onComplainClick: ((Long) -> Unit)? = null

    companion object {
        /**
         * Identity is the complaint id, so a changed complaint with the same id counts as an
         * update of the same row. Contents are compared with data class equality.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CustomerComplain>() {
            override fun areItemsTheSame(oldItem: CustomerComplain, newItem: CustomerComplain): Boolean {
                return oldItem.complainId == newItem.complainId
            }

            override fun areContentsTheSame(oldItem: CustomerComplain, newItem: CustomerComplain): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminComplainViewHolder {
        val binding =
            RowCustomerComplainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return AdminComplainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdminComplainViewHolder, position: Int) {
        val item = getItem(position)
        // Builds the date text as day, newline, month name, dash, then a two-digit year. For day 7
        // in 2024 the first line is "7", and the year part is "24", taken from characters 2 and 3
        // of "2024". This needs a year string of at least four characters.
        val dateTxt = item.complainDate().day.toString()
        val completeDateTxt =
            dateTxt + "\n" + item.complainDate().getMonthName(Locale.getDefault()) +
                    "-" + item.complainDate().year.toString().substring(2..3)
        val spannable = SpannableStringBuilder(completeDateTxt)
        // Only the first dateTxt.length characters, the day digits, get 28 dip, black and centred.
        // For "7" that is range 0 to 1.
        spannable.setSpan(
            AbsoluteSizeSpan(28, true),
            0,
            dateTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            dateTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0,
            dateTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Everything after the day, including the newline, is set to 14 dip, so month and year sit
        // smaller under the day.
        spannable.setSpan(
            AbsoluteSizeSpan(14, true),
            dateTxt.length,
            completeDateTxt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.binding.tvDate.text = spannable

        // Index 0 is the hash and is coloured grey. The rest of the text, from index 1 to the end,
        // is black.
        val complainNumber = SpannableStringBuilder("#" + item.complainNo)
        val prefixColor = ContextCompat.getColor(context, R.color.grey_400)
        complainNumber.setSpan(
            ForegroundColorSpan(prefixColor),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val bodyColor = ContextCompat.getColor(context, R.color.black)
        complainNumber.setSpan(
            ForegroundColorSpan(bodyColor),
            1,
            complainNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.tvTicketNo.text = complainNumber

        holder.binding.tvComplaintType.text = item.complainType
        holder.binding.tvCustomerName.text = item.customerName
        // Set on every bind, so a recycled row always shows the name.
        holder.binding.tvCustomerName.visibility = View.VISIBLE
        holder.binding.tvAssignedTo.text = item.assignedTo
        // Cleared first so a recycled row keeps no old label when this complaint has no status.
        holder.binding.tvStatus.text = null
        item.complainStatus?.let { status ->
            holder.binding.tvStatus.text =
                context.getString(status.label)
        }

        holder.binding.root.setOnClickListener {
            // Status comes from the item captured at bind time. Complete or rejected complaints
            // show an error alert and never reach the callback.
            if (item.complainStatus == ComplainStatus.COMPLETE || item.complainStatus == ComplainStatus.REJECT) {
                AppUtils.showAlertBox(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.complaint_error_msg)
                )
            } else
                onComplainClick?.invoke(item.complainId)
        }

    }

    /**
     * Replaces any earlier callback. Rows already bound use the new one, since they read the field
     * only when tapped.
     */
    fun setOnClickListener(listener: (complainId: Long) -> Unit) {
        onComplainClick = listener
    }

    class AdminComplainViewHolder(val binding: RowCustomerComplainBinding) : RecyclerView.ViewHolder(binding.root)
}
