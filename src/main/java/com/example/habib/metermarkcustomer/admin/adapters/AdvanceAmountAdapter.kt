/*
 * Lists advance-paying customers from a fixed backing list and narrows the shown rows through an
 * Android Filter. The filter splits the query into text and kind and always matches against the
 * full list, never a previous result, so filters do not stack. The result becomes the display
 * list, which is the only list binding and item count read. The display list starts as the backing
 * list itself.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.AdvancePayableDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowAdvanceAmountBinding

/**
 * Customers who paid in advance. The filter takes "<text>:<kind>" with kind name (prefix), number
 * (prefix), zone or amount (advance of at least that amount); empty text shows all rows.
 */
class AdvanceAmountAdapter(private val context: Context, private val list: ArrayList<AdvancePayableDTO>) :
    RecyclerView.Adapter<AdvanceAmountAdapter.ViewHolder>(), Filterable {

    /**
     * This starts as the same object as list. Filtering replaces it with a new list, or with list
     * again when the text is empty.
     */
    private var displayList: List<AdvancePayableDTO> = list

    class ViewHolder(val binding: RowAdvanceAmountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAdvanceAmountBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = displayList[position]
        with(holder.binding) {
            tVCustomerName.text = item.customerName
            tVCustomerNumber.text = item.customerNumber
            tVOldSystemId.text = item.oldSystemId
            tVZone.text = item.zone
            tVWard.text = item.ward
            tVAdvanceAmount.text = context.getString(R.string.rs) + " " + AppUtils.formattedAmounts(item.advanceAmount)
        }
    }

    override fun getItemCount() = displayList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Text is everything before the last colon and kind is everything after it;
            // "ab:cd:name" gives text "ab:cd" and kind "name". With no colon, both are the whole
            // query. A null constraint becomes "null", which matches no kind, so every row is
            // kept.
            val text = constraint.toString().substringBeforeLast(":").trim()
            val kind = constraint.toString().substringAfterLast(":")
            // Parsed once, outside the loop. When the text is not a number, the amount kind keeps
            // no rows.
            val amount = text.toDoubleOrNull()
            // Name matching ignores case, number is a case-sensitive prefix, and zone is a whole,
            // case-insensitive match.
            val result = if (text.isEmpty()) list else list.filter {
                when (kind) {
                    "name" -> it.customerName?.lowercase()?.startsWith(text.lowercase()) == true
                    "number" -> it.customerNumber?.startsWith(text) == true
                    "zone" -> it.zone.equals(text, true)
                    "amount" -> amount != null && it.advanceAmount >= amount
                    else -> true
                }
            }
            // count is set along with values, though publishResults reads only values.
            return FilterResults().apply { values = result; count = result.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // This cast matches the List put into values by performFiltering.
            displayList = results.values as List<AdvancePayableDTO>
            // No per-item diff is computed, so the whole list is redrawn.
            notifyDataSetChanged()
        }
    }
}
