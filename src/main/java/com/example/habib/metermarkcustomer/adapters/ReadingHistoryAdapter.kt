/*
 * Shows a fixed list of meter reading records in a RecyclerView, one row_reading_history row per
 * record. getItemCount returns the list size. onBindViewHolder copies each record's period,
 * reading date, tariff amount, unit counts and payment status into the row's text views. The
 * Context is taken from the parent in onCreateViewHolder and reused for string resources when
 * binding.
 */
package com.example.habib.metermarkcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingHistoryDTO

class ReadingHistoryAdapter(private val readingHistoryDTOList: List<ReadingHistoryDTO>) :
    RecyclerView.Adapter<ReadingHistoryAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so
     * onBindViewHolder can read it without a check.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.row_reading_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = readingHistoryDTOList[position]

        // Reading period is shown as the month and year joined by one space.
        holder.tVReadingOf.text = "${model.month} ${model.year}"
        holder.tVReadingOn.text = model.readingDate
        // The amount goes through the currencyAmt format resource rather than being shown raw.
        holder.tVTariffAmount.text = context.getString(R.string.currencyAmt, model.tariffAmount)

        holder.tVPrevUnit.text = "${model.previousUnit}"
        holder.tVCurrentUnit.text = "${model.currentUnit}"
        holder.tVConsumedUnit.text = "${model.consumedUnit}"

        // A paid value equal to "Not Paid", ignoring case, is shown as it is. Any other value is
        // shown after the paid_on prefix, as the value it was paid on.
        holder.tVPaymentStatus.text = (
                if (model.paid.equals("Not Paid", true)) model.paid
                else "${context.getString(R.string.paid_on)} ${model.paid}"
                )
    }

    override fun getItemCount(): Int {
        return readingHistoryDTOList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVReadingOf: TextView = itemView.findViewById(R.id.tVReadingOf)
        var tVReadingOn: TextView = itemView.findViewById(R.id.tVReadingOn)
        var tVTariffAmount: TextView = itemView.findViewById(R.id.tVTariffAmount)
        var tVPaymentStatus: TextView = itemView.findViewById(R.id.tVPaymentStatus)
        var tVPrevUnit: TextView = itemView.findViewById(R.id.tVPrevUnit)
        var tVCurrentUnit: TextView = itemView.findViewById(R.id.tVCurrentUnit)
        var tVConsumedUnit: TextView = itemView.findViewById(R.id.tVConsumedUnit)
    }

}
