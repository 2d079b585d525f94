/*
 * Shows a filterable list of meter-reading breakdown rows (customer name, amount, customer number,
 * contact number) and opens a detail dialog for a chosen row. Two list references share state:
 * readingOriginalList keeps the full set passed to the constructor, and readingDisplayList is what
 * onBindViewHolder and getItemCount read. The Filter from getFilter builds a name-prefix subset
 * from the full list, and publishResults swaps that subset into the display list and redraws; an
 * empty query restores the full list. Row views are inflated from row_meter_reading_break_down,
 * and their child views are cached in ViewHolder.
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
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingBreakDownDTO
import java.util.Locale

class MeterReadingBreakDownAdapter(
    private val context: Context,
    private val meterReadingStatusBreakDownList: List<MeterReadingBreakDownDTO>
) : RecyclerView.Adapter<MeterReadingBreakDownAdapter.ViewHolder>(),
    Filterable {
    /**
     * Full, unfiltered list. Filtering reads from here rather than from the shown list, so
     * widening a query can bring back rows hidden by a narrower one.
     */
    private var readingOriginalList: List<MeterReadingBreakDownDTO>? = null
    /**
     * List currently shown. Each published filter result replaces it, so positions in
     * onBindViewHolder index into this list, not the original.
     */
    private var readingDisplayList: List<MeterReadingBreakDownDTO>? = null
    private val inflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.row_meter_reading_break_down, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills a row from the display-list item at position. The amount reads as the R.string.rs
     * text, then a space, then baseAmount.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVCustomerName.text = readingDisplayList!![position].customerName
        holder.tVAmount.text =
            context.getString(R.string.rs).toString() + " " + readingDisplayList!![position].baseAmount
        holder.tVCustomerNumber.text = readingDisplayList!![position].customerNumber


        // A null or empty mobile number shows "N/A" instead of a blank field.
        if (readingDisplayList!![position].mobileNumber == null || readingDisplayList!![position].mobileNumber!!
                .isEmpty()
        ) {
            holder.tVContactNumber.text = "N/A"
        } else {
            holder.tVContactNumber.text = readingDisplayList!![position].mobileNumber
        }
        // The button opens the full-detail dialog for this row's item.
        holder.btnViewDetails.setOnClickListener {
            showDialog(
                readingDisplayList!![position]
            )
        }
    }

    /**
     * Builds a title-less dialog from layout_reading_breakdown_dialog and copies each DTO field
     * into it, using the same currency prefix and "N/A" rule as the row. With
     * setCancelable(false), a back press or an outside tap won't close it; only the iVCancel icon
     * does.
     */
    private fun showDialog(meterReadingBreakDownDTO: MeterReadingBreakDownDTO) {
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
        val tVMobileNumber: TextView = dialog.findViewById(R.id.tVMobileNumber)

        tVCustomerName.text = meterReadingBreakDownDTO.customerName
        tVOldSystemId.text = meterReadingBreakDownDTO.oldSystemId
        tVCustomerNumber.text = meterReadingBreakDownDTO.customerNumber
        tVZone.text = meterReadingBreakDownDTO.zone
        tVWard.text = meterReadingBreakDownDTO.ward
        tVReadingYear.text = meterReadingBreakDownDTO.readingYear
        tVReadingMonth.text = meterReadingBreakDownDTO.readingMonth
        tVBaseAmount.text =
            context.getString(R.string.rs).toString() + " " + meterReadingBreakDownDTO.baseAmount
        tVMeterStatus.text = meterReadingBreakDownDTO.meterStatus

        if (meterReadingBreakDownDTO.mobileNumber == null || meterReadingBreakDownDTO.mobileNumber!!
                .isEmpty()
        ) {
            tVMobileNumber.text = "N/A"
        } else {
            tVMobileNumber.text = meterReadingBreakDownDTO.mobileNumber
        }

        val iVCancel: ImageView = dialog.findViewById(R.id.iVCancel)
        iVCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // The size is set after show() so the window spans the full screen width, with its height
        // fitted to the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Counts the shown list, so while a query is active the RecyclerView holds only matching rows.
     */
    override fun getItemCount(): Int {
        return readingDisplayList!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Called on the UI thread with performFiltering's result. It replaces the shown list
             * and redraws every row.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                readingDisplayList = filterResults.values as java.util.ArrayList<MeterReadingBreakDownDTO>
                notifyDataSetChanged()
            }

            /**
             * Keeps items whose customer name starts with the query, ignoring case by lowercasing
             * both in the default locale. For example, "ra" keeps "Rahul" and "RAJ" but not
             * "Karan", because only the start of the name is compared. An empty query returns the
             * whole original list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filteredList = java.util.ArrayList<MeterReadingBreakDownDTO>()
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
     * Looks up a row's child views once, at creation, so binding doesn't search the view tree each
     * time.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCustomerName: TextView
        var tVAmount: TextView
        var tVCustomerNumber: TextView
        var tVContactNumber: TextView
        var btnViewDetails : Button
        init {
            tVCustomerName = itemView.findViewById(R.id.tVCustomerName)
            tVAmount = itemView.findViewById(R.id.tVAmount)
            tVCustomerNumber = itemView.findViewById(R.id.tVCustomerNumber)
            tVContactNumber = itemView.findViewById(R.id.tVContactNumber)
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails)
        }
    }

    /**
     * Both lists start as the constructor list. The inflater comes from the same context that is
     * used for strings and dialogs.
     */
    init {
        readingOriginalList = meterReadingStatusBreakDownList
        readingDisplayList = meterReadingStatusBreakDownList
        inflater = LayoutInflater.from(context)
    }
}
