/*
 * Shows customer statement rows in a RecyclerView through ListAdapter, which compares each
 * submitted list with the previous one using DIFF_UTIL. Each row shows the date, optional remarks,
 * the particulars, one amount coloured by debit or credit, and the balance. Rows are matched by
 * date and redrawn when equals reports a change.
 */
package com.example.habib.metermarkcustomer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementList
import com.example.habib.metermarkcustomer.appUtils.AppUtils

class CustomerStatementAdapter : ListAdapter<StatementList, CustomerStatementAdapter.ViewHolder>(DIFF_UTIL) {

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<StatementList>() {
            override fun areItemsTheSame(
                oldItem: StatementList,
                newItem: StatementList
            ): Boolean {
                // The date alone is the item's identity, so two entries that share a date are
                // matched with each other when lists are compared.
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: StatementList,
                newItem: StatementList
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.row_statement,
                parent,
                false
            )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        holder.tVDate.text = current.date
        // Both branches set visibility because holders are reused; a row without remarks would
        // otherwise keep the visible remarks of the row bound before it.
        if (current.remarks.isNullOrEmpty())
            holder.tVRemarks.visibility = View. GONE
        else {
            holder.tVRemarks.visibility = View. VISIBLE
            holder.tVRemarks.text = current.remarks
        }
        // The source follows a spaced comma; for example, description Bill and source Counter give
        // "Bill , Counter".
        val particulars = if (current.entrySource.isNullOrEmpty())
            current.description
        else
            "${current.description} , ${current.entrySource}"
        holder.tVParticulars.text = particulars

        // Debit takes precedence when both are non-zero, so debit 500 with credit 200 shows 500 in
        // red. When both are zero the amount stays 0.0 and the layout's own colour is restored,
        // clearing any red or green left on a reused holder.
        var amt = 0.0
        if(current.debit!=0.0) {
            amt = current.debit
            holder.tVDrCrAmt.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red
                )
            )
        }
        else if(current.credit!=0.0) {
            amt = current.credit
            holder.tVDrCrAmt.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green
                )
            )
        }
        else {
            holder.tVDrCrAmt.setTextColor(holder.defaultDrCrColors)
        }
        holder.tVDrCrAmt.text = AppUtils.formatAmount(amt)

        holder.tVBalance.text = AppUtils.formatAmount(current.balance)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVDate: TextView = itemView.findViewById(R.id.tVDate)
        var tVRemarks: TextView = itemView.findViewById(R.id.tVRemarks)
        var tVParticulars: TextView = itemView.findViewById(R.id.tVParticulars)
        var tVDrCrAmt: TextView = itemView.findViewById(R.id.tVDrCrAmt)
        /**
         * Read once when the holder is created, before any bind recolours the view, so it keeps
         * the layout's colour; it must stay below tVDrCrAmt's initializer.
         */
        val defaultDrCrColors = tVDrCrAmt.textColors
        var tVBalance: TextView = itemView.findViewById(R.id.tVBalance)
    }
}
