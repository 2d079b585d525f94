/*
 * A RecyclerView adapter that lists collection breakdown rows showing name, old system id,
 * customer number and contact, and filters them by the start of the customer name. The list passed
 * to the constructor is kept as the source for searching, and also starts as the list on screen.
 * The filter builds a new list from the source and publishResults swaps it in as the on-screen
 * list, so binding and the detail dialog always read from whatever the last search left. Each
 * row's button opens a dialog with the full payment breakdown of that entry.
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
import com.example.habib.metermarkcustomer.admin.modelClass.CollectionBreakDownDTO

import java.util.ArrayList
import java.util.Locale

class CollectionSummaryBreakDownAdapter(
    private val context: Context,
    private val collectionBreakDownDTOList: List<CollectionBreakDownDTO>

) :
    RecyclerView.Adapter<CollectionSummaryBreakDownAdapter.ViewHolder>(), Filterable {

    /**
     * Points to the same list object passed to the constructor, so searches run against the full
     * set rather than an already filtered one.
     */
    private var collectionOriginalList: MutableList<CollectionBreakDownDTO>? =
        collectionBreakDownDTOList as MutableList<CollectionBreakDownDTO>?//CREATED TO SEARCH
    private var collectionDisplayList: List<CollectionBreakDownDTO>// created to display data dynamically on search
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return collectionDisplayList.size
    }


    init {
        this.collectionDisplayList = collectionBreakDownDTOList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the row layout.
        val itemView = inflater.inflate(
            R.layout.row_collection_summary_breakdown,
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tVCustomerName.text = collectionDisplayList[position].fullName
        viewHolder.tVOldSystemId.text = collectionDisplayList[position].oldCustomerId
        viewHolder.tVCustomerNumber.text = collectionDisplayList[position].customerNumber
        val contactNumber = collectionDisplayList[position].mobileNumber
        // A null or empty mobile number shows "N/A" instead of a blank field; showDialog uses the
        // same rule.
        if (contactNumber == null || contactNumber.isEmpty()) {
            viewHolder.tVCustomerContactNumber.text = "N/A"
        } else {
            viewHolder.tVCustomerContactNumber.text = contactNumber
        }
        // The listener is set again on every bind, so a recycled row opens the entry now at its
        // position rather than the one it showed before.
        viewHolder.btnViewDetails.setOnClickListener {
            showDialog(collectionDisplayList[position])
        }
    }

    /**
     * Builds a new title-less dialog on each click; since it is not cancelable, the back key and
     * outside taps leave it open and only the iVCancel icon dismisses it.
     */
    private fun showDialog(data: CollectionBreakDownDTO) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_collection_breakdown_dialog)
        dialog.findViewById<TextView>(R.id.tVName).text = data.fullName
        dialog.findViewById<TextView>(R.id.tVOldSystemId).text = data.oldCustomerId
        dialog.findViewById<TextView>(R.id.tVCustomerNumber).text = data.customerNumber
        dialog.findViewById<TextView>(R.id.tVReceiptIndex).text = data.receiptIndex
        dialog.findViewById<TextView>(R.id.tVConsumedUnit).text =
            data.consumedUnits.toString()
        // Money fields get the rs string resource and a space before the value, for example "<rs>
        // 1500".
        dialog.findViewById<TextView>(R.id.tVPaidAmount).text =
            context.getString(R.string.rs) + " " +
                    data.paidAmount.toString()
        dialog.findViewById<TextView>(R.id.tVTariffAmount).text =
            context.getString(R.string.rs) + " " +
                    data.tariffAmount
        dialog.findViewById<TextView>(R.id.tVEventAmount).text =
            context.getString(R.string.rs) + " " +
                    data.eventAmount
        dialog.findViewById<TextView>(R.id.tVDiscountAmount).text =
            context.getString(R.string.rs) + " " + data.discountAmount
        dialog.findViewById<TextView>(R.id.tVSpecialDiscAmount).text =
            context.getString(R.string.rs) + " " +
                    data.specialDiscountAmount
        dialog.findViewById<TextView>(R.id.tVSource).text = data.source
        dialog.findViewById<TextView>(R.id.tVCreatedDate).text = data.createdDate
        dialog.findViewById<TextView>(R.id.tVCreatedBy).text = data.createdBy
        val contactNumber = data.mobileNumber
        if (contactNumber == null || contactNumber.isEmpty()) {
            dialog.findViewById<TextView>(R.id.tVCustomerContact).text = "N/A"
        } else {
            dialog.findViewById<TextView>(R.id.tVCustomerContact).text = contactNumber
        }
        dialog.findViewById<ImageView>(R.id.iVCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Applied once the dialog is shown, so it takes the full screen width while its height
        // fits the content.
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun getFilter(): Filter {//GETTING TYPED TEXT
        return object : Filter() {
            /**
             * Runs for each change in the search text; an empty query returns the full source list
             * itself rather than a copy.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val tempList: MutableList<CollectionBreakDownDTO> = ArrayList() //CREATED TO SEARCH
                // Falls back to a copy of the on-screen list if no source list is set.
                if (collectionOriginalList == null) {
                    collectionOriginalList = ArrayList(collectionDisplayList)
                }
                if (charSequence.isEmpty()) {
                    filterResults.count = collectionOriginalList!!.size
                    filterResults.values = collectionOriginalList
                } else {
                    // Lower-casing both the query and each name makes the match case-insensitive:
                    // typing "Al" gives "al", which matches "Ali Khan" but not "Sara Ali", because
                    // only prefixes are checked.
                    val filterPattern =
                        charSequence.toString().lowercase(Locale.getDefault()) //MAKES TYPED TEXT CASE INSENSITIVE
                    for (i in collectionOriginalList!!.indices) {
                        // Every item needs a non-null fullName here, since the non-null assertion
                        // throws on null during filtering.
                        if (collectionOriginalList!![i].fullName!!.lowercase(Locale.getDefault())
                                .startsWith(filterPattern)
                        ) {
                            tempList.add(collectionOriginalList!![i])
                        }
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Values is always a list built in performFiltering, so the cast holds;
                // notifyDataSetChanged then rebinds every visible row.
                collectionDisplayList = filterResults.values as List<CollectionBreakDownDTO>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets text and
     * listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCustomerName: TextView = itemView.findViewById<TextView>(R.id.tVCustomerName)
        var tVOldSystemId: TextView = itemView.findViewById<TextView>(R.id.tVOldSystemId)
        var tVCustomerNumber: TextView = itemView.findViewById<TextView>(R.id.tVCustomerNumber)
        var tVCustomerContactNumber: TextView =
            itemView.findViewById<TextView>(R.id.tVCustomerContactNumber)
        var btnViewDetails: Button = itemView.findViewById<Button>(R.id.btnViewDetails)
    }
}
