/*
 * Lists sub-parameters as rows showing each one's name, with a check mark on at most one row whose
 * position the adapter tracks itself. Row taps and setCheckedItem both move that mark and redraw
 * the old and new rows. Only a tap reports the new position through onCheckChanged.
 */
package com.example.habib.metermarkcustomer.admin.activities.boaringReport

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

class ParamsAdapter(val onCheckChanged: (Int) -> Unit) : ListAdapter<SubParam, ParamsAdapter.IoTParamViewHolder>(DIFF_UTIL) {
  class IoTParamViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val tvLabel: TextView = root.findViewById(R.id.tvLabel)
    val ivChecked: ImageView = root.findViewById(R.id.ivChecked)
  }

  companion object {
    val DIFF_UTIL = object : DiffUtil.ItemCallback<SubParam>() {
      override fun areItemsTheSame(oldItem: SubParam, newItem: SubParam): Boolean {
        return oldItem.paramCode == newItem.paramCode
      }

      override fun areContentsTheSame(oldItem: SubParam, newItem: SubParam): Boolean {
        return oldItem == newItem
      }
    }
  }

  /**
   * Starts at 0, so the first row shows the mark before any tap or setCheckedItem call. It is a
   * position rather than a paramCode, so it stays at the same index when a new list is submitted.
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
    if (checkedPos == position) {
      holder.ivChecked.visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the icon's space reserved in unchecked rows.
      holder.ivChecked.visibility = View.INVISIBLE
    }
    holder.itemView.setOnClickListener {
      val old = checkedPos
      // adapterPosition is read at tap time because the position given to this bind may be stale
      // after the list changes.
      checkedPos = holder.adapterPosition
      onCheckChanged(holder.adapterPosition)

      // Both rows are rebound so the mark appears on the new row and leaves the old one.
      notifyItemChanged(checkedPos)
      notifyItemChanged(old)
    }
  }

  fun setCheckedItem(position: Int) {
    val old = checkedPos
    checkedPos = position
    notifyItemChanged(position)
    notifyItemChanged(old)
  }
}
