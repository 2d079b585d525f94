/*
 * Shows one row per reading schedule entry and opens a details screen for the tapped zone. Each
 * holder looks up its child views once, and onBindViewHolder fills them from the list entry at the
 * bound position. The year and month given to the constructor are never shown in rows; they are
 * only forwarded, with the entry's zone name and zone ID, as extras to
 * AdminMeterReadingDetailsActivity. The adapter reads the list as given and never changes it.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingScheduleDTO

class ReadingSummaryAdapter(private val context: Context, private val readingSummaryDTOList: List<ReadingScheduleDTO>,
                            private val year: String?, private val month: Int?) :
    RecyclerView.Adapter<ReadingSummaryAdapter.ViewHolder>() {
    /**
     * Built once in init from the constructor context and reused for every row inflation.
     */
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingSummaryAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve.
        val view = inflater.inflate(R.layout.row_admin_reading_schedule, parent, false)

        return ReadingSummaryAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadingSummaryAdapter.ViewHolder, position: Int) {

        holder.tVZone.text = readingSummaryDTOList[position].zone
        holder.tVReadingDay.text = readingSummaryDTOList[position].dayForReading.toString()
        holder.tVReadingFor.text = readingSummaryDTOList[position].forReading
        holder.tVTotalCustomer.text = readingSummaryDTOList[position].noOfCustomers.toString()
        val remarks  =  readingSummaryDTOList[position].remarks
        // Null or empty remarks show a dash, so the remarks cell is never blank.
        if(remarks.isNullOrEmpty())
            holder.tVRemarks.text = "-"
        else
            holder.tVRemarks.text = remarks

        // The listener captures the position from this bind, and the extras are read from the
        // entry at that position when the row is tapped.
        holder.lLDetails.setOnClickListener {
            val i = Intent(context, AdminMeterReadingDetailsActivity::class.java)
            i.putExtra("title", readingSummaryDTOList[position].zone)
            i.putExtra("ID", readingSummaryDTOList[position].zoneID)
            // month and year are passed on exactly as the adapter received them, including null.
            i.putExtra("month", month)
            i.putExtra("year", year)
            context.startActivity(i)
        }

    }

    override fun getItemCount(): Int {
        println("size::: ${readingSummaryDTOList.size}")
        return readingSummaryDTOList.size
    }





    /**
     * tVViewDetails is looked up here but this adapter never sets its text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lLDetails: LinearLayout
        var tVZone: TextView
        var tVReadingDay: TextView
        var tVReadingFor: TextView
        var tVTotalCustomer: TextView
        var tVRemarks: TextView
        var tVViewDetails: TextView

        init {
            lLDetails = itemView.findViewById(R.id.lLDetails)
            tVZone = itemView.findViewById(R.id.tVZone)
            tVReadingDay = itemView.findViewById(R.id.tVReadingDay)
            tVReadingFor = itemView.findViewById(R.id.tVReadingFor)
            tVTotalCustomer = itemView.findViewById(R.id.tVTotalCustomer)
            tVRemarks = itemView.findViewById(R.id.tVRemarks)
            tVViewDetails = itemView.findViewById(R.id.tVViewDetails)

        }
    }


}
