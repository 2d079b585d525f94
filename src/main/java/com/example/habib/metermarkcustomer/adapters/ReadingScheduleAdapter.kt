/*
 * Lists meter reading schedule entries (zone, day, reader) and lets the caller narrow them by a
 * text query through Filterable. It keeps two list references: the original list that each filter
 * pass searches, and the display list that binding and getItemCount read. performFiltering builds
 * a new result list from the query, and publishResults swaps it into the display list and redraws
 * all rows. Because the search always starts from the original list, narrowing or widening a query
 * never loses entries.
 */
package com.example.habib.metermarkcustomer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingScheduleDTO
import java.util.ArrayList
import java.util.Locale

class ReadingScheduleAdapter(private val context: Context,
                             private val readingScheduleList: List<ReadingScheduleDTO>) :
    RecyclerView.Adapter<ReadingScheduleAdapter.ViewHolder>(), Filterable {


    /**
     * Base list for each filter pass. It starts as the constructor list.
     */
    private var readingScheduleOriginalList: List<ReadingScheduleDTO>? = readingScheduleList
    /**
     * What the rows currently show. Each published filter result replaces it.
     */
    private var readingScheduleDisplayList: List<ReadingScheduleDTO> = readingScheduleList

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.row_reading_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Zebra striping: odd positions get light gray and even ones white. Both branches set a
        // color because holders are recycled, so a row would otherwise keep the color of the
        // position it last showed.
        if (position % 2 == 1) holder.lLReadingData.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGray))
        else holder.lLReadingData.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val readerName = readingScheduleDisplayList[position].readerName
        // A null or empty reader name is shown as "N/A".
        if (!readerName.isNullOrEmpty())
            holder.tVReader.text = readingScheduleDisplayList[position].readerName
        else
            holder.tVReader.text = "N/A"

        holder.tVZone.text = readingScheduleDisplayList[position].zone
        holder.tVDay.text = String.format("${readingScheduleDisplayList[position].dayOfMth}")
    }

    override fun getItemCount(): Int {
        return readingScheduleDisplayList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val recordList = ArrayList<ReadingScheduleDTO>()
                val charString = charSequence.toString()

                if (readingScheduleOriginalList == null) readingScheduleOriginalList = ArrayList(readingScheduleDisplayList)

                // If there's nothing to filter on, return the original data for your list
                if (charString.isEmpty()) {
                    filterResults.count = readingScheduleOriginalList!!.size
                    filterResults.values = readingScheduleOriginalList
                } else {
                    // Matching is a lowercase prefix test in the default locale, so the query is
                    // lowercased once here.
                    val filterPattern = charString.toLowerCase(Locale.getDefault())

                    var readingScheduleDTO: ReadingScheduleDTO
                    for (i in readingScheduleOriginalList?.indices!!) {
                        readingScheduleDTO = readingScheduleOriginalList!![i]
                        // An entry is kept when its zone, its reader name or the text of its day
                        // starts with the query. For example, the query "1" keeps day values 1 and
                        // 12 but not 21. A null reader name never matches.
                        if (readingScheduleDTO.zone?.toLowerCase(Locale.getDefault())?.startsWith(filterPattern)!!                             ||
                            readingScheduleDTO.readerName?.toLowerCase(Locale.getDefault())?.startsWith(filterPattern) == true         ||
                            "${readingScheduleDTO.dayOfMth}".toLowerCase(Locale.getDefault()).startsWith(filterPattern)    )
                                                                    recordList.add(readingScheduleOriginalList!![i])
                    }

                    // The count is the number of matches. With no matches it is zero, and the
                    // published list is empty.
                    filterResults.count = recordList.size
                    filterResults.values = recordList
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The whole list may change, so every row is rebound rather than single items.
                readingScheduleDisplayList = filterResults.values as ArrayList<ReadingScheduleDTO>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVZone: TextView = itemView.findViewById(R.id.tVZone)
        var tVDay: TextView = itemView.findViewById(R.id.tVDay)
        var tVReader: TextView = itemView.findViewById(R.id.tVReader)
        /**
         * Row container that carries the alternating stripe background.
         */
        var lLReadingData: LinearLayout = itemView.findViewById(R.id.lLReadingData)
    }

}
