/*
 * Shows a list of IoT devices by name as single-choice rows, where one row position carries a
 * visible check icon. The adapter stores the checked row as a position index. It redraws the old
 * and new rows whenever that index moves, and reports each row click to the caller through
 * onCheckChanged. The caller can also move the check with setCheckedItem, which does not fire the
 * callback.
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
import com.example.habib.metermarkcustomer.repo.network.dto.IotDevice

class IoTDeviceAdapter(val onCheckChanged: (Int) -> Unit) :
    ListAdapter<IotDevice, IoTDeviceAdapter.IoTDeviceViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows are matched as the same item by deviceCode. A matched row is redrawn only when the
         * whole item differs under equals.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<IotDevice>() {
            override fun areContentsTheSame(oldItem: IotDevice, newItem: IotDevice): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: IotDevice, newItem: IotDevice): Boolean {
                return oldItem.deviceCode == newItem.deviceCode
            }

        }
    }

    /**
     * Starts at 0, so the first row shows as checked until a click or setCheckedItem moves it. It
     * tracks a position, not a device, and submitting a new list does not change it.
     */
    private var checkedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IoTDeviceViewHolder {
        return IoTDeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_iot_params, parent, false)
        )
    }

    override fun onBindViewHolder(holder: IoTDeviceViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvLabel.text = item.deviceName

        // Both branches are needed because holders are reused and may still show the icon from an
        // earlier row.
        if (checkedPos == position) {
            holder.ivChecked.visibility = View.VISIBLE
        } else {
            holder.ivChecked.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            val prevChecked = checkedPos
            // adapterPosition is read when the click happens, not the position captured at bind
            // time, so the right row is used after rows shift without a rebind.
            checkedPos = holder.adapterPosition
            onCheckChanged.invoke(holder.adapterPosition)

            // Redrawing both rows moves the icon. When the already checked row is clicked again,
            // both calls target the same row.
            notifyItemChanged(checkedPos)
            notifyItemChanged(prevChecked)
        }
    }

    /**
     * Moves the check without invoking onCheckChanged. For example, with row 0 checked,
     * setCheckedItem(2) redraws rows 2 and 0.
     */
    fun setCheckedItem(position: Int) {
        val prevChecked = checkedPos
        checkedPos = position
        notifyItemChanged(position)
        notifyItemChanged(prevChecked)
    }

    class IoTDeviceViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val tvLabel: TextView = root.findViewById<TextView>(R.id.tvLabel)
        val ivChecked: ImageView = root.findViewById<ImageView>(R.id.ivChecked)
    }
}
