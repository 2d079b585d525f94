/*
 * Renders customer complaints as RecyclerView rows, each with a styled date, a ticket number, a
 * type and a status. Items come in through ListAdapter's submitList and are diffed with DIFF_UTIL.
 * Tapping a row reports that complaint's id to the listener registered with setOnClickListener.
 * The context used for colours and strings is captured when rows are inflated, so it is ready
 * before any bind.
 */
package com.example.habib.metermarkcustomer.activities.customer.complain

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.example.habib.metermarkcustomer.databinding.RowCustomerComplainBinding
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import java.util.Locale

class ComplainListAdapter():
    ListAdapter<CustomerComplain, ComplainListAdapter.ComplainViewHolder>(DIFF_UTIL) {

    private lateinit var context: Context
    /**
     * Read when a row is tapped, not at bind time, so a listener set after binding still gets
     * clicks. If no listener is set, taps do nothing.
     */
    private var onComplainClick: ((Long) -> Unit)? = null

    companion object {
        /**
         * Rows are matched by complainId and redrawn only when the old and new items are not equal
         * by equals.
         */
        val DIFF_UTIL = object: DiffUtil.ItemCallback<CustomerComplain>(){
            override fun areItemsTheSame(
                oldItem: CustomerComplain,
                newItem: CustomerComplain
            ) = oldItem.complainId == newItem.complainId

            override fun areContentsTheSame(
                oldItem: CustomerComplain,
                newItem: CustomerComplain
            ) = oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainViewHolder {
        val binding = RowCustomerComplainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false )
        // Stored because onBindViewHolder needs a context for colours and strings, and a holder is
        // always created before it is bound.
        context = parent.context
        return ComplainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComplainViewHolder, position: Int) {
        val item = getItem(position)

        //Set Date
        val day= item.complainDate().day.toString()
        // The day sits on the first line and month-year on the second. The year keeps only its
        // characters at index 2 and 3, which are the last two digits of a four-digit year. A
        // shorter year string makes substring throw.
        val dateStr = "$day" +
                "\n${item.complainDate().getMonthName(Locale.getDefault())}" +
                "-${item.complainDate().year.toString().substring(2..3)}"

        val spannableDate = SpannableStringBuilder(dateStr)
        // Only the day, from 0 to day.length, is drawn at 28dp, black and centred. For a day of
        // "7" that is index 0 alone, and the 14dp span then covers index 1 to the end, newline
        // included.
        spannableDate.setSpan(AbsoluteSizeSpan(28, true),0, day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableDate.setSpan(ForegroundColorSpan(Color.BLACK),0, day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableDate.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),0, day.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableDate.setSpan(AbsoluteSizeSpan(14, true),day.length,dateStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvDate.text = spannableDate

        val strTicketNo = "#${item.complainNo}"
        val spannableTicketNo = SpannableStringBuilder(strTicketNo)
        // The leading # is grey and the number is black. For complainNo 42 the text is "#42":
        // index 0 is grey and indexes 1 to 3 are black.
        spannableTicketNo.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_400)),0,1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTicketNo.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),1,strTicketNo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvTicketNo.text = spannableTicketNo
        holder.binding.tvComplaintType.text = item.complainType

        //Hide customer name
        holder.binding.tvCustomerName.visibility = View.GONE
        // label is a string resource id. A null status sets empty text, so a recycled row never
        // keeps an earlier status.
        holder.binding.tvStatus.text = item.complainStatus?.let { context.getString(it.label) } ?: ""

        // Captures this item's complainId at bind time.
        holder.binding.root.setOnClickListener {
            onComplainClick?.invoke(item.complainId)
        }
    }

    class ComplainViewHolder(val binding: RowCustomerComplainBinding):
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(listener: (complainId: Long) -> Unit) {
        onComplainClick = listener
    }
}
