/*
 * Turns a list of RoleEnum values into dashboard menu rows, each showing the role's icon and
 * label. A tap on a row passes its RoleEnum to the listener set through
 * setOnMenuItemClickListener. No other state is kept.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.RoleEnum

class DashboardAdapter(private val context: Context,private val roleList: List<RoleEnum>) : RecyclerView.Adapter<DashboardAdapter.RoleViewHolder>() {

    /**
     * Starts as null, so taps before a listener is set do nothing rather than fail.
     */
    private var onMenuItemClicked: ((RoleEnum) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_menu_item, parent, false)
        return RoleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        val re = roleList[position]
        holder.ivIcon.setImageResource(re.img)
        holder.tvName.setText(re.roleString)

        // The whole row is clickable, and the listener is read when the tap happens, so a listener
        // set after binding still receives the tap.
        holder.itemView.setOnClickListener {
            onMenuItemClicked?.invoke(re)
        }
    }

    override fun getItemCount() = roleList.size

    fun setOnMenuItemClickListener(listener: (RoleEnum) -> Unit) {
        onMenuItemClicked = listener
    }

    class RoleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }
}
