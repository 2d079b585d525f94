/*
 * Shows a list of years in a dialog and writes the chosen one back to a view model shared with the
 * hosting activity. Once the view exists, initUi wires up the list, toolbar and insets. A
 * collector passes each Success state to the adapter and marks the selected row. Tapping a row
 * stores its position in the view model and closes the dialog.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

class YearListDialog : DialogFragment() {

    private lateinit var adapter: YearsAdapter
    lateinit var viewModel: NRWVM
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.dialog_years, container, false)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window's title bar, which only matters when the fragment is shown as a real
        // dialog window.
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping the view model to the activity lets the activity and its other fragments see the
        // selection made here.
        viewModel = ViewModelProvider(requireActivity())[NRWVM::class.java]

        lifecycleScope.launchWhenStarted {

            initUi()
        }
        // Collection runs only while the fragment is at least STARTED, and it restarts each time
        // the fragment returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {

                        onUpdateUiState(it)

                    }
                }

            }
        }
    }

    private fun onUpdateUiState(uiState: FiscalListState) {
        if (uiState == FiscalListState.Init) TODO()
        if (uiState == FiscalListState.Loading) TODO()
        // selectedYear is used as an index into yearsList, so it must be within bounds or get
        // throws. The adapter must already have been set by initUi.
        if (uiState is FiscalListState.Success) {
            adapter.submitList(uiState.yearsList)
            adapter.setCheckedItem(uiState.yearsList.indexOf(uiState.yearsList.get(uiState.selectedYear)))
        }

    }

    private fun initUi() {
        adapter = YearsAdapter { item ->

            viewModel.setSelectedYear(item)
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rvMonths).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvMonths).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<MaterialToolbar>(R.id.dialogToolbar).setNavigationOnClickListener {
            dismiss()
        }

        // The top system-bar inset becomes the root layout's top padding and the bottom inset
        // becomes the list's bottom padding, so content clears both bars. The insets are returned
        // so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById(R.id.rvMonths)) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layout = requireView().findViewById<ConstraintLayout>(R.id.rootDialog)
            layout.setPadding(layout.paddingLeft, inset.top, layout.paddingRight, layout.paddingBottom)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset.bottom)
            insets
        }

    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager, isLargeLayout: Boolean = false) {
            val dialog = YearListDialog()
            // Large layouts get a floating window tagged "dialog". Otherwise the dialog's view is
            // added to the activity's content container with an open transition.
            if (isLargeLayout) {
                dialog.show(fragmentManager, "dialog")
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, dialog)
                    .commit()
            }
        }
    }
}
