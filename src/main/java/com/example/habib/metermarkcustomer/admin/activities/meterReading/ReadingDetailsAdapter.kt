/*
 * Lists uploaded batches of meter readings, one card per entry, showing upload date, uploader,
 * date difference and number of readings. Tapping a card opens MeterReadingBreakDownActivity with
 * that entry's metermarkId passed as the "ID" extra. The list is only read here and never changed
 * by the adapter.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingDetailsDTO

class ReadingDetailsAdapter(
    private val context: Context,
    private val readingDetailsList: List<ReadingDetailsDTO>
    ) : RecyclerView.Adapter<ReadingDetailsAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.row_readings_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVUploadDate.text = readingDetailsList[position].uploadDate
        holder.tVUploadedBy.text = readingDetailsList[position].uploadedBy
        // Int values are converted to text first, because setText with an Int would look up a
        // string resource id instead.
        holder.tVUploadDateDiff.text = readingDetailsList[position].uploadDateDiff.toString()
        holder.tVNoOfReadings.text = readingDetailsList[position].noOfReadings.toString()

        // The listener captures the position from this bind. The index stays valid because the
        // adapter's list is never modified.
        holder.cVReadingDetails.setOnClickListener {
            val intent = Intent(context, MeterReadingBreakDownActivity::class.java)
            intent.putExtra("ID", readingDetailsList[position].metermarkId)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return  readingDetailsList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVUploadDate: TextView = itemView.findViewById(R.id.tVUploadDate)
        var tVUploadedBy: TextView = itemView.findViewById(R.id.tVUploadedBy)

        var tVUploadDateDiff: TextView = itemView.findViewById(R.id.tVUploadDateDiff)
        var tVNoOfReadings: TextView = itemView.findViewById(R.id.tVNoOfReadings)

        var cVReadingDetails: CardView = itemView.findViewById(R.id.cVReadingDetails)
    }
}
