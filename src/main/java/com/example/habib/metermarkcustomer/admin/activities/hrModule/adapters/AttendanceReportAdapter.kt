/*
 * Shows attendance rows in a RecyclerView, one row_attendance_report item for each HRAttendanceDTO
 * submitted through ListAdapter. DIFF_UTIL tells ListAdapter which rows are the same employee and
 * which have changed, so only changed rows are bound again. Each bind fills seven text fields,
 * using the position for the serial number and dashes for missing values.
 */
package com.example.habib.metermarkcustomer.admin.activities.hrModule.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.HRAttendanceDTO

class AttendanceReportAdapter :
    ListAdapter<HRAttendanceDTO, AttendanceReportAdapter.ViewHolder>(DIFF_UTIL) {
    /**
     * Each TextView is looked up once, when the row is inflated, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVSN: TextView = itemView.findViewById<TextView>(R.id.tVSN)
        var tVEmployeeId: TextView = itemView.findViewById<TextView>(R.id.tVEmployeeId)
        var tVEmployeeName: TextView = itemView.findViewById<TextView>(R.id.tVEmployeeName)
        var tVInTime: TextView = itemView.findViewById<TextView>(R.id.tVInTime)
        var tVOutTime: TextView = itemView.findViewById<TextView>(R.id.tVOutTime)
        var tVWorkTime: TextView = itemView.findViewById<TextView>(R.id.tVWorkTime)
        var tVRemarks: TextView = itemView.findViewById<TextView>(R.id.tVRemarks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(R.layout.row_attendance_report, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The serial number is the position plus one, so the first row shows 1. It follows list
        // order, not any field of the record.
        getItem(position).also { hrAttendanceDTO ->
            holder.tVSN.text = (position + 1).toString()
            holder.tVEmployeeId.text = hrAttendanceDTO.employeeId
            holder.tVEmployeeName.text = hrAttendanceDTO.employeeName
            // A null value shows "--" instead of an empty cell.
            holder.tVInTime.text = hrAttendanceDTO.inRecord ?: "--"
            holder.tVOutTime.text = hrAttendanceDTO.outRecord ?: "--"
            holder.tVWorkTime.text = hrAttendanceDTO.workTime ?: "--"
            holder.tVRemarks.text = hrAttendanceDTO.remarks ?: "--"
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<HRAttendanceDTO>() {
            override fun areItemsTheSame(
                oldItem: HRAttendanceDTO,
                newItem: HRAttendanceDTO
            ): Boolean {
                // Identity rests on employeeId alone, so a change in any other field counts as
                // changed content, not as a new row.
                return oldItem.employeeId == newItem.employeeId
            }

            override fun areContentsTheSame(
                oldItem: HRAttendanceDTO,
                newItem: HRAttendanceDTO
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
