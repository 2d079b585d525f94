/*
 * Shows cash accounts in a RecyclerView and narrows them by a typed name prefix. The adapter keeps
 * two references that both start on the constructor list: an original list that the Filter reads,
 * and a display list that binding and item count read. The Filter collects matches into a new
 * list, and publishResults makes it the display list and redraws every row. Binding stripes rows
 * by position and collapses rows whose closing balance is not positive.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.CashBalanceDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import java.util.ArrayList
import java.util.Locale

class CashBalanceAdapter(private val context: Context, private val cashBalanceDTOList: MutableList<CashBalanceDTO>) : RecyclerView.Adapter<CashBalanceAdapter.ViewHolder>(), Filterable {

    /**
     * Source for filtering; it stays on the full constructor list, so clearing the query brings
     * every account back.
     */
    private var cashOriginalList: MutableList<CashBalanceDTO>? = cashBalanceDTOList
    /**
     * What the RecyclerView shows; it starts as the same list object as the original and is
     * replaced by each published filter result.
     */
    private var cashDisplayList: MutableList<CashBalanceDTO>? = cashBalanceDTOList
    private val inflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.row_cash_balance, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



        // Stripes by position in the display list, so position 3 is light gray and position 4 is
        // white; collapsed rows still count toward this alternation.
        if (position % 2 == 1)
            holder.lLData.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGray))
        else
            holder.lLData.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        holder.tVCashName.text = cashDisplayList!![position].accountName

        val closingBalance = AppUtils.formattedAmounts(cashDisplayList!![position].closingBalance)

        // Rows without a positive balance are hidden and collapsed
        if (cashDisplayList!![position].closingBalance > 0) {
            // Holders are recycled, so a holder that last showed a collapsed row must get its
            // visibility and its saved layout params back here.
            holder.lLData.visibility = View.VISIBLE
            holder.lLData.layoutParams = holder.lLDataParams
            holder.tVClosingBalance.text = context.getString(R.string.rs) + " " + closingBalance
        }
        else {
            holder.lLData.visibility = View.GONE
            // Zero-size params keep the hidden row from taking any space in the list.
            holder.lLData.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.tVClosingBalance.text = closingBalance
        }
    }

    override fun getItemCount(): Int {
        return cashDisplayList!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCashName: TextView = itemView.findViewById(R.id.tVCashName)
        var tVClosingBalance: TextView = itemView.findViewById(R.id.tVClosingBalance)
        var lLData: LinearLayout = itemView.findViewById(R.id.lLData)
        /**
         * Captured from the inflated layout when the holder is created, so a collapsed row can be
         * restored later.
         */
        val lLDataParams: ViewGroup.LayoutParams = lLData.layoutParams
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val tempList = ArrayList<CashBalanceDTO>()
                if (cashOriginalList == null) {
                    cashOriginalList = ArrayList(cashDisplayList)
                }
                // An empty query publishes the original list object itself, not a copy.
                if (charSequence.isEmpty()) {
                    filterResults.count = cashOriginalList!!.size
                    filterResults.values = cashOriginalList
                } else {
                    // Matching is a case-insensitive prefix test in the default locale, so "ca"
                    // keeps "Cash in Hand" but not "Petty Cash".
                    val filterPattern = charSequence.toString().toLowerCase(Locale.getDefault())
                    val length = cashOriginalList!!.size
                    var i = 0
                    while (i < length) {
                        val data = cashOriginalList!![i].accountName?.toLowerCase(Locale.getDefault())
                        if (data!!.startsWith(filterPattern.toString())) {
                            tempList.add(cashOriginalList!![i])
                        }
                        i++
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the UI thread after performFiltering; positions change, so every row is
                // rebound.
                cashDisplayList = filterResults.values as ArrayList<CashBalanceDTO>
                notifyDataSetChanged()
            }
        }
    }
}
