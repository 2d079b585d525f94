/*
 * Shows a list of SubParam rows, each with a label and a check icon, and lets the user mark one of
 * them. The marked row is tracked only by checkedPos. A tap or a call to setCheckedItem moves that
 * position and rebinds the old and new rows, so only one icon shows. Only a tap calls
 * onCheckChanged. DIFF_UTIL matches rows by paramCode when a new list is submitted.
 */
package com.example.habib.metermarkcustomer.admin.activities.oht

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.SubParam

class OHTParamAdapter(val onCheckChanged : (pos:Int)->Unit) : ListAdapter<SubParam, OHTParamAdapter.IoTParamViewHolder>(DIFF_UTIL) {

    /**
     * Starts at 0, so the first row is marked until setCheckedItem or a tap changes it.
     */
    private var checkedPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IoTParamViewHolder {
        return IoTParamViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_iot_params,parent,false))
    }

    override fun onBindViewHolder(holder: IoTParamViewHolder, position: Int) {
        getItem(position).apply {
            holder.tvLabel.text = paramName

            // INVISIBLE keeps the icon's space in the row, so the label does not shift when the
            // mark moves.
            if (checkedPos == position){
                holder.ivChecked.visibility = View.VISIBLE
            }else{
                holder.ivChecked.visibility = View.INVISIBLE
            }

            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time, not the bound position, because rows may
                // have moved since binding. Both the new and old rows are rebound.
                val oldPos = checkedPos
                checkedPos = holder.adapterPosition
                onCheckChanged.invoke(holder.adapterPosition)
                notifyItemChanged(checkedPos)
                notifyItemChanged(oldPos)
            }
        }
    }

    /**
     * Moves the mark from code without calling onCheckChanged. A pos of -1 matches no row, so no
     * icon shows.
     */
    fun setCheckedItem(pos:Int){
        val oldPos= checkedPos
        checkedPos = pos
        notifyItemChanged(checkedPos)
        notifyItemChanged(oldPos)
    }


    class IoTParamViewHolder(root:View) : RecyclerView.ViewHolder(root) {
        val tvLabel: TextView
        val ivChecked: ImageView

        init {
            tvLabel = root.findViewById(R.id.tvLabel)
            ivChecked = root.findViewById(R.id.ivChecked)
        }
    }

    companion object{
        val DIFF_UTIL = object : DiffUtil.ItemCallback<SubParam>(){
            // Rows count as the same item when their paramCode is equal. A row is rebound only
            // when the whole SubParam differs by equals.
            override fun areItemsTheSame(oldItem: SubParam, newItem: SubParam): Boolean {
                return oldItem.paramCode == newItem.paramCode
            }

            override fun areContentsTheSame(oldItem: SubParam, newItem: SubParam): Boolean {
                return oldItem == newItem
            }

        }
    }

}
