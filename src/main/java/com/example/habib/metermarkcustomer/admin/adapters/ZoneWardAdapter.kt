/*
 * Shows one RecyclerView row per zone or ward summary, with striped backgrounds and money totals.
 * The list is bound by position and is never filtered or changed. Amounts go through
 * AppUtils.formattedAmounts, and all totals except the unit total get the R.string.rs label and a
 * space in front.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ZoneWardDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils

class ZoneWardAdapter(
    private val context: Context, private val zoneWardDTOList: List<ZoneWardDTO>, private val tabName: String,

    ) : RecyclerView.Adapter<ZoneWardAdapter.ViewHolder>() {
    /**
     * Created once from the context and reused for every row.
     */
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // tabName is only written to standard output here and has no other effect.
        println("adapter..........")
        println("tabName:::::: $tabName")

        val view: View
        view = inflater.inflate(R.layout.row_zone_ward_details, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Odd positions get gray_3 and even ones white, so row 0 is white, row 1 gray and row 2
        // white. Both branches set a colour because a recycled row keeps whatever background it
        // last had.
        if (position % 2 == 1) {
            holder.lLDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_3));
        } else {
            holder.lLDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tVDisplayName.text = zoneWardDTOList[position].displayValue
        // The unit total is formatted but shown without the currency label, unlike the four totals
        // below.
        holder.tVTotalUnit.text = AppUtils.formattedAmounts(zoneWardDTOList[position].unitSum)
        val tariffSum: String = AppUtils.formattedAmounts(zoneWardDTOList[position].tariffSum)
        val eventSum: String = AppUtils.formattedAmounts(zoneWardDTOList[position].eventSum)
        val emiSum: String = AppUtils.formattedAmounts(zoneWardDTOList[position].emiSum)
        val advanceSum: String = AppUtils.formattedAmounts(zoneWardDTOList[position].advanceSum)
        // Each money string is the rs resource, then one space, then the formatted sum.
        holder.tVTotalTariff.text = context.getString(R.string.rs) + " " + tariffSum
        holder.tVTotalEventCharge.text = context.getString(R.string.rs) + " " + eventSum
        holder.tVTotalEmi.text = context.getString(R.string.rs) + " " + emiSum
        holder.tVTotalAdvance.text = context.getString(R.string.rs) + " " + advanceSum
    }

    override fun getItemCount(): Int {
        // Prints the size on every call, and RecyclerView calls this often during layout.
        println("size::: " + zoneWardDTOList.size)
        return zoneWardDTOList.size
    }

    /**
     * Holds the row's views, looked up once per inflated row. lLDetails is the container whose
     * background the binding stripes.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVDisplayName: TextView
        var tVTotalTariff: TextView
        var tVTotalUnit: TextView
        var tVTotalEventCharge: TextView
        var tVTotalEmi: TextView
        var tVTotalAdvance: TextView
        var lLDetails: LinearLayout

        init {
            tVDisplayName = itemView.findViewById(R.id.tVDisplayName)
            tVTotalTariff = itemView.findViewById(R.id.tVTotalTariff)
            tVTotalUnit = itemView.findViewById(R.id.tVTotalUnit)
            tVTotalEventCharge = itemView.findViewById(R.id.tVTotalEventCharge)
            tVTotalEmi = itemView.findViewById(R.id.tVTotalEmi)
            tVTotalAdvance = itemView.findViewById(R.id.tVTotalAdvance)
            lLDetails = itemView.findViewById(R.id.lLDetails)

        }
    }
}
