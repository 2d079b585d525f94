package com.example.habib.metermarkcustomer.admin.activities.readUnreadReport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.databinding.RowCustomerDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Read
import com.example.habib.metermarkcustomer.repo.network.dto.Unread

/**
 * One customer per row, from either the read or the unread list of the report.
 */
class ReadUnreadAdapter(private val rows: List<Array<String?>>) : RecyclerView.Adapter<ReadUnreadAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowCustomerDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowCustomerDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (name, number, address, contact, zoneWard) = rows[position]
        holder.binding.tVName.text = name
        holder.binding.tVCustomerNumber.text = number
        holder.binding.tVAddress.text = address
        holder.binding.tVContactNumber.text = if (contact.isNullOrEmpty()) "N/A" else contact
        holder.binding.tVZoneWard.text = zoneWard
    }

    override fun getItemCount() = rows.size

    companion object {
        private fun row(name: String?, number: String?, old: String?, address: String?, contact: String?, zone: String?, ward: String?) =
            arrayOf(name, listOfNotNull(number, old?.ifEmpty { null }).joinToString(" / "), address, contact,
                listOfNotNull(zone, ward).joinToString(" / "))

        fun ofRead(list: List<Read>) = ReadUnreadAdapter(list.map {
            row(it.fullName, it.customerNumber, it.oldCustomerNumber, it.address, it.mobileNumber, it.zone, it.ward)
        })

        fun ofUnread(list: List<Unread>) = ReadUnreadAdapter(list.map {
            row(it.fullName, it.customerNumber, it.oldCustomerNumber, it.address, it.mobileNumber, it.zone, it.ward)
        })
    }
}
