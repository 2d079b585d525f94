/*
 * Shows meter-reading breakdown rows in a RecyclerView and narrows them by a typed search prefix.
 * Filtering always scans the full list held in breakDownOriginalList. The matches then replace
 * breakDownDisplayList, which every bind and item count reads from. publishResults swaps that list
 * in and redraws every row. An empty query restores all rows.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingBreakdown

import java.util.ArrayList
import java.util.Locale

class MeterReadingBreakDownAdapter(
    private val context: Context,
    private val breakDownList: List<ReadingBreakdown>
    ) : RecyclerView.Adapter<MeterReadingBreakDownAdapter.ViewHolder>(), Filterable {

    /**
     * Rows currently on screen. This starts as the full list and is replaced after each filter
     * run, so every position RecyclerView passes in indexes this list.
     */
    private var breakDownDisplayList: List<ReadingBreakdown> = breakDownList
    /**
     * Unfiltered source that every query is matched against. Because of this, typing a longer or
     * shorter query starts from all rows rather than from the previous matches.
     */
    private var breakDownOriginalList: List<ReadingBreakdown>? = breakDownList


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.row_meter_reading_breakdown_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVCustomerName.text = breakDownDisplayList[position].fullName

        // Both numbers are joined on one line, e.g. an old number A12 and a number 345 display as
        // "A12 / 345".
        holder.tVCustomerNumber.text = breakDownDisplayList[position].oldCustomerNumber + " / " +
                breakDownDisplayList[position].customerNumber

        // Numeric values go through toString because passing an Int to setText would be treated as
        // a string resource id.
        holder.tVReadingUnit.text = breakDownDisplayList[position].readingUnit.toString()
        holder.tVMeterStatus.text = breakDownDisplayList[position].meterStatus

        holder.tVConsumedUnit.text = breakDownDisplayList[position].consumedUnit.toString()
        holder.tVPaidStatus.text = breakDownDisplayList[position].paidStatus
    }

    override fun getItemCount(): Int {
        return  breakDownDisplayList.size
    }

    /**
     * A new Filter is returned on each call. Android runs performFiltering on a worker thread and
     * publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val filterList = ArrayList<ReadingBreakdown>()
                if (breakDownOriginalList == null){
                    breakDownOriginalList = ArrayList(breakDownDisplayList)
                }
                if (constraint.isEmpty()) {
                    results.count = breakDownOriginalList!!.size
                    results.values = breakDownOriginalList
                } else {
                    // The query is lowercased once so names compare case-insensitively. For
                    // example, "ra" keeps "Rahim", whose lowercased name "rahim" starts with "ra".
                    val filterPattern = constraint.toString().toLowerCase(Locale.getDefault())
                    for (i in 0 until breakDownOriginalList!!.size) {
                        val data = breakDownOriginalList!![i]
                        if (data.fullName.toLowerCase(Locale.getDefault()).startsWith(filterPattern)){
                            filterList.add(breakDownOriginalList!![i])
                        }else if (data.customerNumber.startsWith(filterPattern)){
                            filterList.add(breakDownOriginalList!![i])
                        }
                    }
                    results.count = filterList.size
                    results.values = filterList
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The shown list is replaced wholesale and every row is redrawn, since no per-item
                // change set is computed.
                breakDownDisplayList = results.values as ArrayList<ReadingBreakdown>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCustomerName: TextView = itemView.findViewById(R.id.tVCustomerName)
        var tVCustomerNumber: TextView = itemView.findViewById(R.id.tVCustomerNumber)

        var tVReadingUnit: TextView = itemView.findViewById(R.id.tVReadingUnit)
        var tVMeterStatus: TextView = itemView.findViewById(R.id.tVMeterStatus)

        var tVConsumedUnit: TextView = itemView.findViewById(R.id.tVConsumedUnit)
        var tVPaidStatus: TextView = itemView.findViewById(R.id.tVPaidStatus)

    }
}
