/*
 * Shows stock summary rows in a RecyclerView and narrows them by item-name prefix. The constructor
 * list stays as the unchanging source, while a separate display list feeds getItemCount and
 * onBindViewHolder. The Filter builds a new display list from the source on each search, and
 * publishResults swaps it in and redraws every row.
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
import com.example.habib.metermarkcustomer.admin.modelClass.StockDetailSummaryDTO
import java.util.Locale

class StockDetailSummaryAdapter(private val context: Context, private val stockDetailSummaryList: List<StockDetailSummaryDTO>) : RecyclerView.Adapter<StockDetailSummaryAdapter.ViewHolder>(), Filterable {
    private val inflater: LayoutInflater
    /**
     * Source list for filtering. Filter results never replace it, so each new search starts from
     * all items rather than from the previous match.
     */
    private var stockOriginalList: List<StockDetailSummaryDTO>? = null
    /**
     * Rows currently shown. getItemCount and onBindViewHolder read only this list, so it must be
     * replaced before notifyDataSetChanged runs.
     */
    private var stockDisplayList: List<StockDetailSummaryDTO>


    init {
        stockOriginalList = stockDetailSummaryList
        stockDisplayList = stockDetailSummaryList
        inflater = LayoutInflater.from(context)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.row_stock_detail_summary, parent, false)

        return ViewHolder(view)
    }

    /**
     * Reads the display list by position and prints the numeric fields in their default toString
     * form.
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVItemName.text = stockDisplayList[position].itemName
        holder.tVOpeningStock.text = stockDisplayList[position].openingStock.toString()
        holder.tVPurchaseBetween.text = stockDisplayList[position].purchaseBetween.toString()
        holder.tVPurchaseReturnBetween.text = stockDisplayList[position].purchaseReturnBetween.toString()
        holder.tVSalesBetween.text = stockDisplayList[position].salesBetween.toString()
        holder.tVSalesReturnBetween.text = stockDisplayList[position].salesReturnBetween.toString()
        holder.tVConsumeBetween.text = stockDisplayList[position].consumeBetween.toString()
        holder.tVAvailable.text = stockDisplayList[position].available.toString()
    }

    override fun getItemCount(): Int {
        return stockDisplayList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Keeps the items whose name starts with the constraint, ignoring case
            protected override fun performFiltering(constraint: CharSequence): FilterResults {
                val results: FilterResults = FilterResults()
                var filteredList: ArrayList<StockDetailSummaryDTO> = ArrayList()
                // Rebuilds the source from the shown rows, but only when the source is null.
                if (stockOriginalList == null) stockOriginalList = ArrayList(stockDisplayList)
                // An empty query returns the whole source, which undoes any earlier narrowing.
                if (constraint.length == 0) {
                    results.count = stockOriginalList!!.size
                    results.values = stockOriginalList
                } else {
                    // Both the query and each item name are lowered with the device locale, so the
                    // match ignores case. For example, query "Ca" becomes "ca", which keeps
                    // "Cable" but not "Mica", because only the start of the name is compared.
                    val filterString: CharSequence = constraint.toString().lowercase(Locale.getDefault())
                    val count: Int = stockOriginalList!!.size
                    var i = 0
                    while (i < count) {
                        // itemName is asserted non-null, so an item with no name throws here
                        // during filtering.
                        val data: String = stockOriginalList!!.get(i).itemName!!.lowercase(Locale.getDefault())
                        if (data.startsWith(filterString.toString())) {
                            filteredList.add(stockOriginalList!!.get(i))
                        }
                        i++
                    }
                    results.count = filteredList.size
                    results.values = filteredList
                }
                return results
            }

            /**
             * Receives the results of performFiltering. Replacing the display list before
             * notifying makes the list reload its size and rebind all visible rows.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                stockDisplayList = results.values as ArrayList<StockDetailSummaryDTO>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up each row's text views once when the row is inflated, so binding only sets text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVItemName: TextView

        var tVOpeningStock: TextView
        var tVPurchaseBetween:TextView
        var tVPurchaseReturnBetween: TextView
        var tVSalesBetween: TextView
        var tVSalesReturnBetween: TextView
        var tVConsumeBetween: TextView
        var tVAvailable: TextView



        init {
            tVItemName = itemView.findViewById(R.id.tVItemName)
            tVOpeningStock = itemView.findViewById(R.id.tVOpeningStock)
            tVPurchaseBetween = itemView.findViewById(R.id.tVPurchaseBetween)
            tVPurchaseReturnBetween = itemView.findViewById(R.id.tVPurchaseReturnBetween)
            tVSalesBetween = itemView.findViewById(R.id.tVSalesBetween)
            tVSalesReturnBetween = itemView.findViewById(R.id.tVSalesReturnBetween)
            tVConsumeBetween = itemView.findViewById(R.id.tVConsumeBetween)
            tVAvailable = itemView.findViewById(R.id.tVAvailable)


        }
    }

}
