/*
 * Shows a fixed list of contacts, one row per Contact, each with its address and an icon chosen
 * from its contactType. Tapping a row builds an implicit Intent from the type and starts it: a
 * dial screen, a mail composer or a browser. The Context captured when rows are created is shared
 * by binding and by the click handlers.
 */
package com.example.habib.metermarkcustomer.activities.contact

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact

class ContactsAdapter(private val contacts: List<Contact>): RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder and
     * the click listeners can always read it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        context = parent.context
        return ContactViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_contacts, parent, false)
        )
    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = contacts[position]
        holder.tvContact.text = contact.contactAddress
        // Relative compound drawables need API 17. On older devices rows show only the text, with
        // no icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            val leftDrawable = ContextCompat.getDrawable(context, AppUtils.getIconForURI(contact.contactType))
            holder.tvContact.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
        }
        holder.itemView.setOnClickListener {
            // Matching ignores case, so "Phone" and "MOBILE" both dial. Any type other than phone,
            // mobile, email or website gives null, and tapping that row does nothing.
            val intent = when{
                contact.contactType.equals("phone", true) || contact.contactType.equals("mobile", true) ->{
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contact.contactAddress}"))
                }
                contact.contactType.equals("email", true) ->{
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${contact.contactAddress}"))
                }
                contact.contactType.equals("website", true) ->{
                    if(contact.contactAddress.contains("http"))
                        Intent(Intent.ACTION_VIEW, Uri.parse("${contact.contactAddress}"))
                    else Intent(Intent.ACTION_VIEW, Uri.parse("http://${contact.contactAddress}"))
                }
                else -> null
            }
            if(intent != null){
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContact: TextView = itemView.findViewById(R.id.tvContact)
    }
}
