/*
 * Shows a list of Data records as table rows of date, average, maximum and minimum values. New
 * lists go in through ListAdapter's submitList, and DIFF_UTIL compares them with the previous list
 * so that only changed rows are rebound.
 */
package com.example.habib.metermarkcustomer.admin.activities.oht

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.Data

class OHTTableAdapter : ListAdapter<Data, OHTTableAdapter.ViewHolder>(DIFF_UTIL) {


    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OHTTableAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.row_average_data_iot, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OHTTableAdapter.ViewHolder, position: Int) {
        val data = getItem(position)
        holder.tVDate.text = data.eventDate
        // Only the average goes through toString; the maximum and minimum are assigned as they
        // are.
        holder.tVParamAverage.text = data.paramValueAvg.toString()
        holder.tVParamMaxValue.text = data.paramValueMax
        holder.tVParamMinValue.text = data.paramValueMin

    }



    /**
     * Views are looked up once per holder, so rebinding a recycled row does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVDate: TextView = itemView.findViewById(R.id.tVDate)
        var tVParamAverage: TextView = itemView.findViewById(R.id.tVParamAverage)
        var tVParamMinValue: TextView = itemView.findViewById(R.id.tVParamMinValue)
        var tVParamMaxValue: TextView = itemView.findViewById(R.id.tVParamMaxValue)


    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<Data> =
            object : DiffUtil.ItemCallback<Data>() {
                override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                    // Records with equal eventDate count as the same row, so duplicate dates are
                    // matched as one item.
                    return oldItem.eventDate == newItem.eventDate
                }

                override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                    // Relies on Data's equals, so any difference it detects rebinds the row.
                    return oldItem == newItem
                }
            }
    }


}
