/*
 * Shows a filterable list of reading breakdown rows (customer name, amount, customer number) and
 * opens a detail dialog for a chosen row. The full list is held in readingOriginalList and the
 * shown list in readingDisplayList. Binding and the item count read the shown list, while the
 * Filter searches the full list and publishes its result into the shown list. Unlike
 * MeterReadingBreakDownAdapter, neither its rows nor its dialog show a mobile number.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingBreakDownDTO
import java.util.Locale

class ReadingBreakDownAdapter(
    private val context: Context,
    private val readingBreakDownDTOList: List<ReadingBreakDownDTO>
) : RecyclerView.Adapter<ReadingBreakDownAdapter.ViewHolder>(),
    Filterable {
    /**
     * Set directly from the constructor list. The filter searches this list, so a shorter query
     * can bring back rows that a longer one dropped.
     */
    private var readingOriginalList: List<ReadingBreakDownDTO>? = readingBreakDownDTOList
    /**
     * What the RecyclerView shows. Each published filter result replaces it.
     */
    private var readingDisplayList: List<ReadingBreakDownDTO>? = readingBreakDownDTOList
    private val inflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.row_readings_break_down, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds the name, the amount (R.string.rs text, a space, then baseAmount) and the customer
     * number from the display list. The button opens the detail dialog for that item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVCustomerName.text = readingDisplayList!![position].customerName
        holder.tVAmount.text = context.getString(R.string.rs) .toString()  + " " + readingDisplayList!![position].baseAmount
        holder.tVCustomerNumber.text = readingDisplayList!![position].customerNumber
        holder.btnViewDetails.setOnClickListener {
            showDialog(
                readingDisplayList!![position]
            )
        }
    }

    /**
     * Fills a title-less dialog from layout_reading_breakdown_dialog with the DTO's fields. A back
     * press or an outside tap won't close it; only the iVCancel icon does.
     */
    private fun showDialog(readingBreakDownDTO: ReadingBreakDownDTO) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_reading_breakdown_dialog)
        val tVCustomerName: TextView = dialog.findViewById(R.id.tVCustomerName)
        val tVOldSystemId: TextView = dialog.findViewById(R.id.tVOldSystemId)
        val tVCustomerNumber: TextView = dialog.findViewById(R.id.tVCustomerNumber)
        val tVZone: TextView = dialog.findViewById(R.id.tVZone)
        val tVWard: TextView = dialog.findViewById(R.id.tVWard)
        val tVReadingYear: TextView = dialog.findViewById(R.id.tVReadingYear)
        val tVReadingMonth: TextView = dialog.findViewById(R.id.tVReadingMonth)
        val tVBaseAmount: TextView = dialog.findViewById(R.id.tVBaseAmount)
        val tVMeterStatus: TextView = dialog.findViewById(R.id.tVMeterStatus)
        tVCustomerName.text = readingBreakDownDTO.customerName
        tVOldSystemId.text = readingBreakDownDTO.oldSystemId
        tVCustomerNumber.text = readingBreakDownDTO.customerNumber
        tVZone.text = readingBreakDownDTO.zone
        tVWard.text = readingBreakDownDTO.ward
        tVReadingYear.text = readingBreakDownDTO.readingYear
        tVReadingMonth.text = readingBreakDownDTO.readingMonth
        tVBaseAmount.text = context.getString(R.string.rs)  .toString() +  " " + readingBreakDownDTO.baseAmount
        tVMeterStatus.text = readingBreakDownDTO.meterStatus
        val iVCancel: ImageView = dialog.findViewById(R.id.iVCancel)
        iVCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Applied after show() so the dialog spans the screen width and wraps its content height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reports the size of the shown list, so the list shrinks while a query is active.
     */
    override fun getItemCount(): Int {
        return readingDisplayList!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Called on the UI thread with performFiltering's result. The whole list is redrawn.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                readingDisplayList = filterResults.values as java.util.ArrayList<ReadingBreakDownDTO>
                notifyDataSetChanged()
            }

            /**
             * Matches the start of customerName, ignoring case by lowercasing both in the default
             * locale. For the query "Sh", "shreya" matches but "Ashok" does not. An empty query
             * returns the full original list, with its size as the count.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filteredList = java.util.ArrayList<ReadingBreakDownDTO>()
                if (readingOriginalList == null) {
                    readingOriginalList = java.util.ArrayList(readingDisplayList)
                }
                if (charSequence.isEmpty()) {
                    filterResults.count = readingOriginalList!!.size
                    filterResults.values = readingOriginalList
                } else {
                    val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                    for (i in readingOriginalList!!.indices) {
                        val data = readingOriginalList!![i].customerName!!.lowercase(
                            Locale.getDefault()
                        )
                        if (data.startsWith(filterPattern)) {
                            filteredList.add(readingOriginalList!![i])
                        }
                    }
                    filterResults.count = filteredList.size
                    filterResults.values = filteredList
                }
                return filterResults
            }
        }
    }

    /**
     * Caches the four row views once, when the row is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCustomerName: TextView
        var tVAmount: TextView
        var tVCustomerNumber: TextView
        var btnViewDetails : Button
        init {
            tVCustomerName = itemView.findViewById(R.id.tVCustomerName)
            tVAmount = itemView.findViewById(R.id.tVAmount)
            tVCustomerNumber = itemView.findViewById(R.id.tVCustomerNumber)
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails)
        }
    }

    /**
     * Only the inflater is set here; both lists already have their values from their property
     * initializers.
     */
    init {
        inflater = LayoutInflater.from(context)
    }
}
