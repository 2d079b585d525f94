/*
 * Shows a tree of Staff entries in a RecyclerView, drawing each entry either as a header row or as
 * a single staff card. getItemViewType picks the row layout from whether an entry has a non-empty
 * staffs list, onCreateViewHolder inflates that layout, and onBindViewHolder fills it. A header
 * row places a new CommitteeAdapter over its staffs in its own inner RecyclerView, so nested
 * groups are drawn to any depth. Staff cards show English or Nepali text depending on the app
 * locale.
 */
package com.example.habib.metermarkcustomer.activities.members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.local.db.entities.Staff
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso

class CommitteeAdapter(private val staffHeaders: List<Staff>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder for the nested layout
     * manager, so binding relies on a holder having been created first.
     */
    private lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The view type is the layout resource id returned by getItemViewType; any other value
        // falls back to the staff card layout.
        return when (viewType) {

            R.layout.row_staff_header -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_staff_header, parent, false)
                HeaderViewHolder(view)
            }

            R.layout.row_staff_new -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_staff_new, parent, false)
                StaffViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_staff_new, parent, false)
                StaffViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val staff = staffHeaders[position]
        if (holder is StaffViewHolder) {
            // Only Nepali is offered as a match. An empty locale list gives null and so the "ne"
            // default, which means the English branch runs only when the matched locale's language
            // is "en".
            val appLocale: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
            val languageCode:String = appLocale.getFirstMatch(arrayOf("ne"))?.language ?: "ne"
            // Raw contact text: number 1, or an empty string when it is null, then ", " and number
            // 2 only when number 2 is not blank, e.g. "9800000000, 014000000".
            val buffer = StringBuffer()
            buffer.append(staff.staffContactNumber1?:"")
            if (!staff.staffContactNumber2.isNullOrBlank()){
                buffer.append(", ${staff.staffContactNumber2}")
            }
            // Nepali contact text: the same join with digits converted by
            // AppUtils.convertToNepaliNumber, and here each number is added only when it is not
            // blank.
            val bufferNp = StringBuffer()
            if (!staff.staffContactNumber1.isNullOrBlank()) {
                bufferNp.append(AppUtils.convertToNepaliNumber(staff.staffContactNumber1))
            }
            if (!staff.staffContactNumber2.isNullOrBlank()) {
                bufferNp.append(", ${AppUtils.convertToNepaliNumber(staff.staffContactNumber2)}")
            }
            if (languageCode == "en"){
                holder.tvName.text = staff.name
                holder.tvDesignation.text = staff.staffDesignation?:""
                holder.tvContact.text = buffer.toString()
            }
            else{
                holder.tvName.text = staff.nameNp
                holder.tvDesignation.text = staff.staffDesignationNp?:""
                holder.tvContact.text = bufferNp.toString()
            }
            // Email is shown as stored in either language.
            holder.tvEmail.text = staff.staffEmail
            // Loads the remote photo scaled to fit the image view, or the bundled user icon when
            // no URL is set, so a reused holder never keeps the previous person's picture.
            if (!staff.photoUrl.isNullOrEmpty()) {
                Picasso.get().load(staff.photoUrl).fit().into(holder.ivStaffImage)
            } else {
                Picasso.get().load(R.drawable.user_icon).fit()
                    .into(holder.ivStaffImage)
            }
            // Visibility is set on every bind because holders are recycled; a blank email,
            // designation or contact line is removed from the layout, and a filled one is shown
            // again.
            holder.tvEmail.visibility = if (holder.tvEmail.text.isBlank()) View.GONE else View.VISIBLE
            holder.tvDesignation.visibility = if (holder.tvDesignation.text.isBlank()) View.GONE else View.VISIBLE
            holder.tvContact.visibility = if (holder.tvContact.text.isBlank()) View.GONE else View.VISIBLE
        }  else if (holder is HeaderViewHolder) {

            // The header uses the English name in every locale.
            holder.tvHeader.text = staff.name
            val subHeaders = staff.staffs
            if (!subHeaders.isNullOrEmpty() ){
                // Each bind builds a new nested adapter over the sub-entries, so a sub-entry with
                // its own staffs becomes a further header inside this one.
                holder.rvStaff.adapter = CommitteeAdapter(subHeaders)
                holder.rvStaff.layoutManager = LinearLayoutManager(context)
                holder.rvStaff.visibility = View.VISIBLE
            }
            else{
                holder.rvStaff.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return staffHeaders.size
    }

    /**
     * An entry with a non-empty staffs list becomes a header. An entry whose staffs is null or
     * empty becomes a staff card.
     */
    override fun getItemViewType(position: Int): Int {
        val subHeaders = staffHeaders[position].staffs
        if (!subHeaders.isNullOrEmpty()){
            return R.layout.row_staff_header
        }
        else{
            return R.layout.row_staff_new
        }
    }

    /**
     * Views of one staff card, looked up once when the holder is created.
     */
    inner class StaffViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvDesignation: TextView = view.findViewById(R.id.tvDesignation)
        var tvContact: TextView = view.findViewById(R.id.tvContact)
        var ivStaffImage: ShapeableImageView = view.findViewById(R.id.ivStaffImage)
        var tvEmail: TextView = view.findViewById(R.id.tvEmail)
    }

    /**
     * Views of one header row: its title and the inner list that holds its sub-entries.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvHeader: TextView = view.findViewById(R.id.tvHeader)
        var rvStaff: RecyclerView = view.findViewById(R.id.rvStaff)

    }
}
