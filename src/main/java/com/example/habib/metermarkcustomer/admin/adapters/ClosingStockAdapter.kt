/*
 * Shows closing stock items in a RecyclerView and narrows them by a typed prefix on the item name.
 * Two references start on the constructor list: an original list that the Filter reads, and a
 * display list that binding and item count read. The Filter collects matches into a new list, and
 * publishResults makes that list the display list and redraws every row. Each bound row copies
 * seven fields straight into its text views.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ClosingStockDTO
import java.util.ArrayList
import java.util.Locale

class ClosingStockAdapter(private val context: Context, private    val closingStockDTOList: MutableList<ClosingStockDTO>) : RecyclerView.Adapter<ClosingStockAdapter.ViewHolder>(), Filterable {

    /**
     * Full list for filtering; clearing the query puts this same object back on display.
     */
    private var stockOriginalList: MutableList<ClosingStockDTO>? = closingStockDTOList
    /**
     * The list on screen; each published filter result replaces it, so positions index into the
     * filtered items.
     */
    private var stockDisplayList: MutableList<ClosingStockDTO>? = closingStockDTOList
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.row_closing_stock, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVItemName.text = stockDisplayList!![position].name
        holder.tVCode.text = stockDisplayList!![position].code
        holder.tVCategory.text = stockDisplayList!![position].category
        holder.tVSubCategory.text = stockDisplayList!![position].subCategory
        // Numeric fields are shown with plain toString, without currency or number formatting.
        holder.tVQty.text = stockDisplayList!![position].closingQty.toString()
        holder.tVRate.text = stockDisplayList!![position].rate.toString()
        holder.tVAmount.text = stockDisplayList!![position].amount.toString()
    }

    override fun getItemCount(): Int {
        return stockDisplayList!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVItemName: TextView = itemView.findViewById(R.id.tVItemName)
        var tVCode: TextView = itemView.findViewById(R.id.tVCode)
        var tVCategory: TextView = itemView.findViewById(R.id.tVCategory)
        var tVSubCategory: TextView = itemView.findViewById(R.id.tVSubCategory)
        var tVQty: TextView = itemView.findViewById(R.id.tVQty)
        var tVRate: TextView = itemView.findViewById(R.id.tVRate)
        var tVAmount: TextView = itemView.findViewById(R.id.tVAmount)
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val tempList = ArrayList<ClosingStockDTO>()
                // Falls back to a snapshot of the displayed list when no original list is held.
                if (stockOriginalList == null) {
                    stockOriginalList = ArrayList(stockDisplayList)
                }
                // An empty query returns the full original list rather than a copy.
                if (charSequence.isEmpty()) {
                    filterResults.count = stockOriginalList!!.size
                    filterResults.values = stockOriginalList
                } else {
                    // Both sides are lowercased in the default locale and compared as a prefix, so
                    // "bo" keeps "Bolt 10mm" but not "Hex bolt".
                    val filterPattern = charSequence.toString().toLowerCase(Locale.getDefault())
                    val length = stockOriginalList!!.size
                    var i = 0
                    while (i < length) {
                        val data = stockOriginalList!![i].name?.toLowerCase(Locale.getDefault())
                        if (data!!.startsWith(filterPattern.toString())) {
                            tempList.add(stockOriginalList!![i])
                        }
                        i++
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the UI thread with the list from performFiltering; positions no longer
                // line up with the old list, so every row is rebound.
                stockDisplayList = filterResults.values as ArrayList<ClosingStockDTO>
                notifyDataSetChanged()
            }
        }
    }

}
