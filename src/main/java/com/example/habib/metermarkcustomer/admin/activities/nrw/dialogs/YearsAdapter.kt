/*
 * Shows integer years, one per row, and tracks a single checked row by its position. Only the row
 * at checkedPos shows the check icon. A tap or a call to setCheckedItem moves the check and
 * rebinds only the old and new rows. Taps also report the new position through onCheckChanged.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R

class YearsAdapter (val onCheckChanged: (Int) -> Unit) :
    ListAdapter<Int, YearsAdapter.YearViewHolder>(DIFF_UTIL) {
    /**
     * This starts at 0, so the first row shows as checked until setCheckedItem is called or a row
     * is tapped.
     */
    private var checkedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        return YearViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_fiscal_year_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val data = getItem(position)
        println("data::: ${getItem(position)}")
        holder.tvLabel.text = getItem(position).toString()
        // Both branches set visibility, so a recycled holder never keeps an old check mark.
        // isInvisible keeps the icon's space, so the labels stay aligned.
        if (checkedPos == position) {
            holder.ivChecked.isVisible = true
        } else {
            holder.ivChecked.isInvisible = true
        }
        holder.itemView.setOnClickListener {
            val previousPos = checkedPos
            checkedPos = holder.adapterPosition
            // The callback receives the position, not the year. Rebinding only these two rows
            // moves the icon without refreshing the whole list.
            onCheckChanged.invoke(holder.adapterPosition)
            notifyItemChanged(checkedPos)
            notifyItemChanged(previousPos)
        }
    }

    fun setCheckedItem(position: Int) {
        val prevPos = checkedPos
        checkedPos = position
        notifyItemChanged(position)
        notifyItemChanged(prevPos)
    }

    class YearViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvLabel: TextView = root.findViewById<TextView>(R.id.tvLabel)
        val ivChecked: ImageView = root.findViewById<ImageView>(R.id.ivChecked)
    }

    companion object {
        /**
         * An Int serves as both its identity and its content, so equal years match, and only
         * added, removed or moved values cause row updates.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Int>() {
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

        }
    }
}
