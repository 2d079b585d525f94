/*
 * Shows bank names with closing balances in striped rows and supports search through Filterable.
 * performFiltering builds a subset of bankOriginalList off the main thread, publishResults swaps
 * it into bankDisplayList and refreshes. Binding and getItemCount read only bankDisplayList, so
 * positions always refer to the current filtered list.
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
import com.example.habib.metermarkcustomer.admin.modelClass.BankBalanceDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import java.util.ArrayList
import java.util.Locale

class BankBalanceAdapter(private val context: Context, private val bankBalanceDTOList: List<BankBalanceDTO>) : RecyclerView.Adapter<BankBalanceAdapter.ViewHolder>(), Filterable {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both lists start as the same list. Filtering only reassigns bankDisplayList, so
     * clearing the search brings every entry back.
     */
    private var bankOriginalList: List<BankBalanceDTO>? = bankBalanceDTOList
    private var bankDisplayList: List<BankBalanceDTO> = bankBalanceDTOList

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVBankName: TextView = itemView.findViewById(R.id.tVBankName)
        var tVClosingBalance: TextView = itemView.findViewById(R.id.tVClosingBalance)
        var lLData:LinearLayout = itemView.findViewById(R.id.lLData)
        /**
         * Captured once when the holder is created, so a row collapsed to 0x0 can get its original
         * size back when it is reused for a positive balance.
         */
        val lLDataParams = lLData.layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.row_bank_balance, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Odd positions get lightGray and even ones white; both branches set a color because
        // holders are reused and would otherwise keep a previous row's color.
        if(position%2==1){
            holder.lLData.setBackgroundColor(ContextCompat.getColor(context,R.color.lightGray))
        }else{
            holder.lLData.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }
        holder.tVBankName.text = bankDisplayList[position].bankName

        // Rows without a positive closing balance are collapsed
        val s= AppUtils.formattedAmounts(bankDisplayList[position].closingBalance)
        if(bankDisplayList[position].closingBalance>0){
            holder.lLData.visibility = View.VISIBLE
            holder.lLData.layoutParams = holder.lLDataParams
            holder.tVClosingBalance.text = context.getString(R.string.rs)+" "+s
        }else{
            holder.lLData.visibility = View.GONE
            // Collapsed rows still count in getItemCount and in the odd/even striping.
            holder.lLData.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.tVClosingBalance.text = s
        }

    }

    override fun getItemCount(): Int {
        return bankDisplayList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Runs on the main thread after performFiltering; notifyDataSetChanged redraws
                // every row, as no per-item diff is computed.
                bankDisplayList = results.values as ArrayList<BankBalanceDTO>
                notifyDataSetChanged()
            }

            // Matches account names starting with the search text, ignoring case
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val filteredList = ArrayList<BankBalanceDTO>()
                // bankOriginalList is set at construction, so this copy is made only if it is
                // null.
                if (bankOriginalList == null) {
                    bankOriginalList = ArrayList(bankDisplayList)
                }

                // An empty search returns the whole original list, undoing any earlier filter.
                if (constraint.isEmpty()) {
                    results.count = bankOriginalList!!.size
                    results.values = bankOriginalList
                } else {
                    // Example: "SAV" becomes "sav" and keeps accountName "Savings A" but not "Main
                    // savings"; matching uses accountName, not the bankName shown in the row.
                    val strSearch = constraint.toString().lowercase(Locale.getDefault())

                    for (i in bankOriginalList!!.indices) {
                        val data = bankOriginalList!![i].accountName!!.lowercase(Locale.getDefault())
                        if (data.startsWith(strSearch)) {
                            filteredList.add(bankOriginalList!![i])
                        }
                    }
                    results.count = filteredList.size
                    results.values = filteredList
                }
                return results
            }
        }
    }
}
