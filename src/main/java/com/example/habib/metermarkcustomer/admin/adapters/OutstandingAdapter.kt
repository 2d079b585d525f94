/*
 * Lists customers with dues from a fixed backing list, shows a detail dialog per customer, and
 * narrows the rows through an Android Filter. The filter splits the query at its last colon into
 * text and kind. It always matches against the full list and publishes a new display list, which
 * is what binding and count read. "View details" builds a fresh dialog on each tap, filled from
 * that row's DTO, with every money field formatted through rs. The dialog cannot be cancelled by
 * back or outside taps, so its close icon is the only way to dismiss it.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.OutstandingDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.LayoutOutstandingDetailsBinding
import com.example.habib.metermarkcustomer.databinding.RowOutstandingReportBinding

/**
 * Customers with dues. The filter takes "<text>:<kind>" with kind name (prefix), number (prefix), zone,
 * month (number of months due) or amount (dues of at least that amount); empty text shows all rows.
 */
class OutstandingAdapter(private val context: Context, private val list: ArrayList<OutstandingDTO>) :
    RecyclerView.Adapter<OutstandingAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same object as list. Each filter run replaces it, and an empty text puts list
     * itself back.
     */
    private var displayList: List<OutstandingDTO> = list

    class ViewHolder(val binding: RowOutstandingReportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowOutstandingReportBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = displayList[position]
        with(holder.binding) {
            tVName.text = item.name
            tVCustomerNumber.text = item.customerNumber
            tVOldSystemId.text = item.oldSystemId
            tVZone.text = item.zone
            tVMonth.text = item.noOfMonth.toString()
            tVToPay.text = rs(item.toPay)
            // Both a null and an empty contact show "N/A", here and in the dialog.
            tVContact.text = if (item.contact.isNullOrEmpty()) "N/A" else item.contact
            // The lambda captures this bind's item, so a recycled row opens the customer it
            // currently shows.
            tVViewDetails.setOnClickListener { showDialog(item) }
        }
    }

    /**
     * Places the rs string, a space, then formattedAmounts of the value; it is used for every
     * money field.
     */
    private fun rs(amount: Double) = context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(amount)

    private fun showDialog(dto: OutstandingDTO) {
        val dialog = Dialog(context)
        // Must run before setContentView, because window features cannot be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and taps outside are ignored, so only iVCancel closes the dialog.
        dialog.setCancelable(false)
        // Inflated without a parent, so the dialog's window decides the final width.
        val b = LayoutOutstandingDetailsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(b.root)
        b.tVName.text = dto.name
        b.tVCustomerId.text = dto.customerId.toString()
        b.tVCustomerNumber.text = dto.customerNumber
        b.tVOldSystemId.text = dto.oldSystemId
        b.tVZone.text = dto.zone
        b.tVWard.text = dto.ward
        b.tVAddress.text = dto.address
        b.tVPhone.text = if (dto.contact.isNullOrEmpty()) "N/A" else dto.contact
        b.tVNoOfMonth.text = dto.noOfMonth.toString()
        b.tVDuration.text = dto.duration
        b.tVReadingOrder.text = dto.readingOrder.toString()
        b.tVUnit.text = dto.unit.toString()
        b.tVAdvanceAmount.text = rs(dto.advanceAmount)
        b.tVDiscPenal.text = rs(dto.discPenal)
        b.tVEmiAmount.text = rs(dto.emiAmount)
        b.tVEmiDiscPenal.text = rs(dto.emiDiscPenal)
        b.tVEventCharge.text = rs(dto.eventCharge)
        b.tVSchemeDiscount.text = rs(dto.schemeDiscount)
        b.tVSpecialDiscount.text = rs(dto.specialDiscount)
        b.tVToPay.text = rs(dto.toPay)
        b.tVTotalOutstanding.text = rs(dto.totalOutstanding)
        b.iVCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Runs after show, so the dialog's window exists, and makes the dialog span the screen
        // width with height fitting its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getItemCount() = displayList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The text and kind split work as in the advance list: "ab:cd:zone" gives text "ab:cd"
            // and kind "zone". A null constraint becomes "null" and keeps every row.
            val text = constraint.toString().substringBeforeLast(":").trim()
            val kind = constraint.toString().substringAfterLast(":")
            // When the text is not a number, amount is null and the amount kind keeps no rows.
            val amount = text.toDoubleOrNull()
            // Name matching ignores case, number is a case-sensitive prefix, and zone must match
            // whole, ignoring case.
            val result = if (text.isEmpty()) list else list.filter {
                when (kind) {
                    "name" -> it.name?.lowercase()?.startsWith(text.lowercase()) == true
                    "number" -> it.customerNumber?.startsWith(text) == true
                    "zone" -> it.zone.equals(text, true)
                    "month" -> it.noOfMonth.toString() == text
                    "amount" -> amount != null && it.toPay >= amount
                    else -> true
                }
            }
            // count is filled as well, though publishResults reads only values.
            return FilterResults().apply { values = result; count = result.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // This cast matches the List put into values by performFiltering.
            displayList = results.values as List<OutstandingDTO>
            // No per-item diff is computed, so every visible row is rebound.
            notifyDataSetChanged()
        }
    }
}
