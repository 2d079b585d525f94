/*
 * Binds a list of Int string-resource ids to rows with a label and a check icon, allowing one
 * checked row at a time. The checked position lives in the adapter, not in the list, and starts at
 * 0. A row tap moves it, reports the new position to onCheckChanged, and rebinds the old and new
 * rows.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R

class OptionsAdapter(val onCheckChanged: (position: Int) -> Unit) :
    ListAdapter<Int, OptionsAdapter.OptionViewHolder>(DIFF_UTIL) {
    private var checkedPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_fiscal_year_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        // Each item is a string-resource id; the label is the resolved text.
        holder.tvLabel.text = holder.itemView.context.getString(getItem(position))
        // INVISIBLE keeps the icon's space, so labels stay aligned whether checked or not.
        if (checkedPos == position) holder.ivChecked.visibility = View.VISIBLE
        else holder.ivChecked.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener {
            val previousSelected = checkedPos
            // adapterPosition is read at click time because the bound position can be stale after
            // the list changes.
            checkedPos = holder.adapterPosition
            onCheckChanged(holder.adapterPosition)
            // Both rows are rebound so the old one loses the icon and the new one gains it.
            notifyItemChanged(checkedPos)
            notifyItemChanged(previousSelected)
        }
    }

    /**
     * Lets callers set the checked row without a click and without calling onCheckChanged.
     */
    fun setCheckedItem(position: Int) {
        val previousSelected = checkedPos
        this.checkedPos = position
        notifyItemChanged(position)
        notifyItemChanged(previousSelected)
    }

    class OptionViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvLabel: TextView = root.findViewById(R.id.tvLabel)
        val ivChecked: ImageView = root.findViewById(R.id.ivChecked)
    }

    companion object {
        /**
         * Ints compare by value, so identity and content checks agree.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem
        }
    }
}
