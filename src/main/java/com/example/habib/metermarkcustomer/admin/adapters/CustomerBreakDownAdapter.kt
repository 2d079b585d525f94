/*
 * Shows a searchable list of customer charge rows in a RecyclerView, each with name, amount,
 * customer number and mobile number. A details button on each row opens a dialog with the full
 * record. Binding and item count both read customerDisplayList, and the Filter replaces that list
 * with matches from customerOriginalList and then redraws every row. The original list is never
 * changed, so each new search starts again from all customers.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.CustomerBreakDownDTO
import java.util.Locale

class CustomerBreakDownAdapter(
    private val context: Context,
    private val customerBreakDownList: List<CustomerBreakDownDTO>
) : RecyclerView.Adapter<CustomerBreakDownAdapter.ViewHolder>(), Filterable {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both lists start as the same constructor list; only customerDisplayList is ever reassigned,
     * so shortening a query (for example "ali" back to "a") still searches every customer.
     */
    private var customerOriginalList: List<CustomerBreakDownDTO> = customerBreakDownList
    private var customerDisplayList: List<CustomerBreakDownDTO> = customerBreakDownList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = inflater.inflate(R.layout.row_customer_break_down, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are read from the display list, so position refers to the filtered rows, not the
        // constructor list.
        holder.tVCustomerName.text = customerDisplayList[position].fullName
        // The amount is the rs string, a space, then chargeAmount; for example a chargeAmount of
        // 250 shows as that string followed by " 250".
        holder.tVAmount.text = context.getString(R.string.rs) + " " + customerDisplayList[position].chargeAmount
        holder.tVCustomerNumber.text = customerDisplayList[position].newCustomerNumber

        val mobileNumber = customerDisplayList[position].mobileNumber
        // A null or empty mobile number shows "N/A" instead of a blank field.
        if (mobileNumber == null || mobileNumber.isEmpty()) {
            holder.tVMobileNumber.text = "N/A"
        } else {
            holder.tVMobileNumber.text = mobileNumber
        }

        holder.btnViewDetails.setOnClickListener {
            showDialog(customerDisplayList[position])
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDialog(dto: CustomerBreakDownDTO) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog cannot be cancelled, back presses and outside touches leave it open;
        // only the iVCancel image closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_customer_breakdown_dialog)
        dialog.findViewById<TextView>(R.id.tVCustomerName).text = dto.fullName

        val oldCustomerId = dto.oldCustomerId
        if (oldCustomerId==null || oldCustomerId.isEmpty()) {
            dialog.findViewById<TextView>(R.id.tVOldSystemId).text = "N/A"
        } else {
            dialog.findViewById<TextView>(R.id.tVOldSystemId).text = oldCustomerId
        }

        dialog.findViewById<TextView>(R.id.tVCustomerNumber).text = dto.newCustomerNumber
        dialog.findViewById<TextView>(R.id.tVZone).text = dto.zone
        dialog.findViewById<TextView>(R.id.tVWard).text = dto.ward
        dialog.findViewById<TextView>(R.id.tVCustomerType).text = dto.customerType
        dialog.findViewById<TextView>(R.id.tVChargeAmount).text = context.getString(R.string.rs) + " " + dto.chargeAmount

        val mobileNumber = dto.mobileNumber
        if (mobileNumber == null || mobileNumber.isEmpty()) {
            dialog.findViewById<TextView>(R.id.tVContactNumber).text = "N/A"
        } else {
            dialog.findViewById<TextView>(R.id.tVContactNumber).text = mobileNumber
        }

        dialog.findViewById<ImageView>(R.id.iVCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window size is set after show(), so the dialog spans the full screen width and is as
        // tall as its content.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * After a filter this is the number of matches, not the total number of customers.
     */
    override fun getItemCount(): Int {
        return customerDisplayList.size
    }

    /**
     * Looks up the row's five views once, when the holder is created, so binding only sets their
     * text and click listener.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVCustomerName: TextView
        var tVAmount: TextView
        var tVCustomerNumber: TextView
        var tVMobileNumber: TextView
        var btnViewDetails: Button

        init {
            tVCustomerName = itemView.findViewById(R.id.tVCustomerName)
            tVAmount = itemView.findViewById(R.id.tVAmount)
            tVCustomerNumber = itemView.findViewById(R.id.tVCustomerNumber)
            tVMobileNumber = itemView.findViewById(R.id.tVMobileNumber)
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Replaces the display list with the matches and redraws all rows, because any number
             * of rows may have changed.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                customerDisplayList = (results.values as ArrayList<CustomerBreakDownDTO>)
                notifyDataSetChanged()
            }

            @SuppressLint("DefaultLocale")
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results :FilterResults = FilterResults()
                val filterResults : MutableList<CustomerBreakDownDTO> = ArrayList()

                if (customerOriginalList == null) {
                    customerOriginalList = ArrayList(customerDisplayList)
                }
                val nameList : List<CustomerBreakDownDTO> = customerOriginalList

                if (constraint.isEmpty()) {
                    results.count = nameList.size
                    results.values = nameList
                } else {
                    val prefix = constraint.toString()
                    val lowerCase: String = prefix.lowercase(Locale.getDefault())
                    val length = nameList.size

                    for (i in 0 until length) {
                        // Example: the query "Al" becomes "al", which matches "Ali Khan" but not
                        // "Sara Ali", since only the start of the name is compared.
                        val name = nameList[i].fullName?.lowercase(Locale.getDefault())!!

                        if (name.startsWith(lowerCase)) {
                            filterResults.add(nameList[i])
                        }
                    }
                    results.count = filterResults.size
                    results.values = filterResults
                }
                return results
            }
        }
    }
}
