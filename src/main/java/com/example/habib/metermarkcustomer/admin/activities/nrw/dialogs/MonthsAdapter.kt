package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowFiscalYearItemBinding

/**
 * Month names as string resource ids; the callback receives the clicked position.
 */
class MonthsAdapter(val onCheckChanged: (Int) -> Unit) :
    ListAdapter<Int, MonthsAdapter.MonthViewHolder>(OptionsAdapter.DIFF_UTIL) {
    private var checkedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthViewHolder(
        RowFiscalYearItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.binding.tvLabel.setText(getItem(position))
        holder.binding.ivChecked.isInvisible = checkedPos != position
        holder.itemView.setOnClickListener {
            val previous = checkedPos
            checkedPos = holder.adapterPosition
            onCheckChanged(checkedPos)
            notifyItemChanged(checkedPos)
            notifyItemChanged(previous)
        }
    }

    fun setCheckedItem(position: Int) {
        val previous = checkedPos
        checkedPos = position
        notifyItemChanged(position)
        notifyItemChanged(previous)
    }

    class MonthViewHolder(val binding: RowFiscalYearItemBinding) : RecyclerView.ViewHolder(binding.root)
}
