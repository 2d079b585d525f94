/*
 * Lists RoleEnum entries as icon-and-name rows for a RecyclerView. Row taps go to one callback set
 * through setOnMenuItemClickListener, which receives the tapped entry.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum

class DashboardReportAdapter(private val context: Context, private val roleList: List<RoleEnum>) :
    RecyclerView.Adapter<DashboardReportAdapter.RoleViewHolder>() {

    /**
     * Null until a listener is set; taps before then do nothing.
     */
    private var onMenuItemClicked: ((RoleEnum) -> Unit)? = null

    class RoleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_menu_report_item, parent, false)
        return RoleViewHolder(view)
    }
    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        val role = roleList[position]
        // Each entry must have img and roleString set, or binding throws.
        holder.ivIcon.setImageResource(role.img!!)
        holder.tvName.setText(role.roleString!!)

        // The callback is read at tap time, so a listener set after binding still applies.
        holder.itemView.setOnClickListener { onMenuItemClicked?.invoke(role) }
    }
    fun setOnMenuItemClickListener(listener: (RoleEnum?) -> Unit) {
        onMenuItemClicked = listener
    }
    override fun getItemCount(): Int {
        return roleList.size
    }
}
