/*
 * Lists one row per payment mode with its count and amount, and opens
 * CollectionSummaryDetailsActivity for the tapped row. The list and the date range are fixed at
 * construction; the range is passed on unchanged with the chosen entry, so the detail screen works
 * on the same mode and period the dashboard showed.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity
import com.example.habib.metermarkcustomer.admin.modelClass.AdminDashboardDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils

class AdminDashboardAdapter(private val context: Context, private val adminDashboardDTOList: List<AdminDashboardDTO>,
                            private val startDate: String?, private val endDate: String?) : RecyclerView.Adapter<AdminDashboardAdapter.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVMode: TextView = itemView.findViewById(R.id.tVMode)
        var tVCount: TextView = itemView.findViewById(R.id.tVCount)
        var tVAmount: TextView = itemView.findViewById(R.id.tVAmount)
        var lLDetails:LinearLayout = itemView.findViewById(R.id.lLDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.row_admin_dashboard_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVMode.text = adminDashboardDTOList[position].paymentMode
        holder.tVCount.text = adminDashboardDTOList[position].count.toString()

        // The currency prefix is only shown for non-zero amounts
        val s = AppUtils.formattedAmounts(adminDashboardDTOList[position].amount)
        // Exact comparison with 0.0: an amount of 0.0 shows only the formatted value, while 12.5
        // or -3.0 gets the rs string and a space in front.
        if (adminDashboardDTOList[position].amount != 0.0) {
            holder.tVAmount.text = context.getString(R.string.rs) + " " + s
        } else {
            holder.tVAmount.text = s
        }

        // Each tap reads the list at the position this row was bound to.
        holder.lLDetails.setOnClickListener {
            println("clicked:::: ${adminDashboardDTOList[position].paymentMode}")
            val intent = Intent(context, CollectionSummaryDetailsActivity::class.java)
            // The whole DTO goes under "dto", so AdminDashboardDTO must match a putExtra overload
            // such as Serializable or Parcelable; "selected" repeats its payment mode, and either
            // date extra may be null.
            intent.putExtra("dto",adminDashboardDTOList[position])
            intent.putExtra("selected",adminDashboardDTOList[position].paymentMode)
            intent.putExtra("startDate",startDate)
            intent.putExtra("endDate",endDate)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter never changes the list, so this count stays as given at construction.
     */
    override fun getItemCount(): Int {
        return adminDashboardDTOList.size
    }
}
