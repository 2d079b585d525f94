/*
 * Shows a contacts list in a dialog pinned to the top of the screen and stretched to full width.
 * The view model provides the contacts and a loading flag. Contacts are copied into a list owned
 * by the fragment, and that same list instance is passed to the adapter. Each update refills the
 * list in place and then notifies the adapter.
 */
package com.example.habib.metermarkcustomer.activities.contact

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ContactDialogFragment : Hilt_ContactDialogFragment() {

    private val contactDialogVM by viewModels<ContactDialogVM>()
    /**
     * Its contents are replaced on each update, but the list itself is never reassigned.
     */
    private val allContacts = mutableListOf<Contact>()
    private lateinit var adapter: ContactsAdapter

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window exists, so the dialog fills the screen
        // width and its height follows its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            // requestFeature has to be called before the dialog's content is set, which is why the
            // title bar is removed here at creation time.
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.TOP)
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contact_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ContactsAdapter(allContacts)
        this.view!!.findViewById<RecyclerView>(R.id.rvContacts).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // emission leaves the current rows as they are.
        contactDialogVM.allContactLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            allContacts.clear()
            allContacts.addAll(it)
            adapter.notifyDataSetChanged()
        }

        // While loading, the progress bar shows an indeterminate animation; when loading ends,
        // that mode is switched off.
        contactDialogVM.isLoading.nonNullObserve(this) {
            this.view!!.findViewById<ProgressBar>(R.id.progressOverlay).isIndeterminate = it
        }
    }

}
