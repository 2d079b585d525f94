/*
 * Binds customer complaints to row views, each showing a two-size date block, a ticket number with
 * a grey hash, the type, the customer name, the assignee and a localized status. Rows are diffed
 * by complainId. A tap passes that id to the listener set through setOnClickListener, if one is
 * set. The Context captured when a row view is created is reused for colors and status strings
 * during binding.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint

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
import com.example.habib.metermarkcustomer.databinding.RowCustomerComplainBinding
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain

import java.util.Locale

class ComplaintAdapter : ListAdapter<CustomerComplain, ComplaintAdapter.AdminComplainViewHolder>(DIFF_UTIL) {
  companion object {
    val DIFF_UTIL = object : DiffUtil.ItemCallback<CustomerComplain>() {
      override fun areItemsTheSame(oldItem: CustomerComplain, newItem: CustomerComplain): Boolean {
        return oldItem.complainId == newItem.complainId
      }

      override fun areContentsTheSame(oldItem: CustomerComplain, newItem: CustomerComplain): Boolean {
        return oldItem == newItem
      }
    }
  }

  /**
   * Set in onCreateViewHolder, which runs before any bind of the holder it creates, so
   * onBindViewHolder can read it.
   */
  private lateinit var context: Context
  /**
   * Null until setOnClickListener is called, so taps before then do nothing.
   */
  private var onComplainClick: ((Long) -> Unit)? = null
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdminComplainViewHolder {
    val binding = RowCustomerComplainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    context = parent.context
    return AdminComplainViewHolder(binding)
  }

  override fun onBindViewHolder(holder: AdminComplainViewHolder, position: Int) {
    val item = getItem(position)

    // The text is the day, a newline, then the month name and a two-character year.
    // substring(2..3) keeps the third and fourth characters, so a four-digit year becomes its last
    // two digits.
    val stringDate = "${item.complainDate().day}\n${item.complainDate().getMonthName(Locale.getDefault())}-${item.complainDate().year.toString().substring(2..3)}"
    val spanDate = SpannableStringBuilder(stringDate)
    // The spans from 0 to the day's length cover only the day digits; for day 5 that is 0..1. That
    // part is set to 28dp, black and centred. Everything from the newline on is set to 14dp.
    spanDate.setSpan(AbsoluteSizeSpan(28, true), 0, "${item.complainDate().day}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanDate.setSpan(ForegroundColorSpan(Color.BLACK), 0, "${item.complainDate().day}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanDate.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, "${item.complainDate().day}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanDate.setSpan(
        AbsoluteSizeSpan(14, true),
        "${item.complainDate().day}".length,
        stringDate.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    holder.binding.tvDate.text = spanDate

    // For complainNo "A12" the text is "#A12". Index 0..1, the hash, is grey and 1..4 is black.
    val spanTicket = SpannableStringBuilder("#${item.complainNo}")
    spanTicket.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.grey_400
            )
        ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanTicket.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        ), 1, item.complainNo.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    holder.binding.tvTicketNo.text = spanTicket
    holder.binding.tvComplaintType.text = item.complainType
    holder.binding.tvCustomerName.text = item.customerName
    holder.binding.tvCustomerName.visibility = View.VISIBLE
    holder.binding.tvAssignedTo.text = item.assignedTo

    // Cleared first so a recycled row doesn't keep a previous complaint's status when this
    // complaint's status is null.
    holder.binding.tvStatus.text = null
    item.complainStatus?.let {
      holder.binding.tvStatus.text = context.getString(it.label)
    }


    // The listener captures this bind's item, so the id sent is that of the complaint shown when
    // the row was bound.
    holder.binding.root.setOnClickListener {
      onComplainClick?.invoke(item.complainId)
    }
  }

  class AdminComplainViewHolder(val binding: RowCustomerComplainBinding) : RecyclerView.ViewHolder(binding.root)

  fun setOnClickListener(listener: (Long) -> Unit) {
    this.onComplainClick = listener
  }
}
