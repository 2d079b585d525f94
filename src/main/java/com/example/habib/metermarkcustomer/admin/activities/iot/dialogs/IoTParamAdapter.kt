/*
 * Lists IoT parameters by name as a single-choice list and inflates the same row layout as the
 * device list. The check state is one row index. Clicking a row moves that index, passes the new
 * position to onCheckChanged and redraws the previous and new rows. setCheckedItem lets the caller
 * move the check without a callback.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.Param

class IoTParamAdapter(val onCheckChanged: (Int) -> Unit) :
    ListAdapter<Param, IoTParamAdapter.IoTParamViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Parameters count as the same row when paramCode matches. Their row is rebound only if
         * equals reports a change.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Param>() {
            override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                return oldItem.paramCode == newItem.paramCode
            }

        }
    }

    /**
     * A position index, 0 by default, so the first parameter appears checked before any selection
     * is made.
     */
    private var checkedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IoTParamViewHolder {
        return IoTParamViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_iot_params, parent, false)
        )
    }

    override fun onBindViewHolder(holder: IoTParamViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvLabel.text = item.paramName

        // Reused holders must have the icon reset either way, or a stale check from another row
        // could remain visible.
        if (checkedPos == position) {
            holder.ivChecked.visibility = View.VISIBLE
        } else {
            holder.ivChecked.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            val prevChecked = checkedPos
            // The holder's current adapterPosition is taken at click time, so the index stays
            // correct even if rows moved since binding.
            checkedPos = holder.adapterPosition
            onCheckChanged.invoke(holder.adapterPosition)

            // The previous index is saved first so that both the newly checked row and the row
            // that lost the check are redrawn.
            notifyItemChanged(checkedPos)
            notifyItemChanged(prevChecked)
        }
    }

    /**
     * Only updates and redraws; onCheckChanged is not called. Passing the current index redraws
     * that one row twice.
     */
    fun setCheckedItem(position: Int) {
        val prevChecked = checkedPos
        checkedPos = position
        notifyItemChanged(position)
        notifyItemChanged(prevChecked)
    }

    class IoTParamViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvLabel: TextView = root.findViewById<TextView>(R.id.tvLabel)
        val ivChecked: ImageView = root.findViewById<ImageView>(R.id.ivChecked)
    }
}
