/*
 * Shows a list of months from the activity-scoped NRWVM and lets the user pick one. onViewCreated
 * fetches the shared view model, then starts two coroutines: one builds the adapter and insets
 * handling, the other collects uiState while the view is at least STARTED. Success states feed the
 * adapter's rows and checked row, and a tap writes the chosen index back through setSelectedMonth
 * before dismissing. onUpdateUiState uses the lateinit adapter, so it depends on initUi having
 * assigned it first.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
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

class MonthsListDialog : DialogFragment() {
    /**
     * Assigned in onViewCreated; the collector and the row callback both go through this instance.
     */
    lateinit var viewModel: NRWVM
    private lateinit var adapter: MonthsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_months, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() returns the activity's NRWVM instance, so a selection made
        // here is seen by anything else using that activity's view model.
        viewModel = ViewModelProvider(requireActivity()).get(NRWVM::class.java)
        // Runs once the lifecycle reaches STARTED, when requireView() and requireContext() are
        // available.
        lifecycleScope.launchWhenStarted {
            initUi()
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return to STARTED, so each
            // restart re-collects the state flow.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state -> onUpdateUiState(state) }
                }

            }
        }
    }

    /**
     * Only Success changes the list; Error leaves it untouched.
     */
    fun onUpdateUiState(uiState: FiscalListState) {
        when (uiState) {
            FiscalListState.Init -> TODO()
            FiscalListState.Loading -> TODO()
            is FiscalListState.Error -> {}
            is FiscalListState.Success -> {
                adapter.submitList(uiState.monthsList)
                // selectedMonth must be a valid index into monthsList; the element at it is looked
                // up, and the check goes to the first position holding an equal element.
                adapter.setCheckedItem(uiState.monthsList.indexOf(uiState.monthsList[uiState.selectedMonth]))
            }
        }
    }

    private fun initUi() {
        // The callback receives the tapped position, stores it as the selected month, then closes
        // the dialog.
        adapter = MonthsAdapter(onCheckChanged = {
            viewModel.setSelectedMonth(it)
            dismiss()
        })

        requireView().findViewById<RecyclerView>(R.id.rvMonths).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvMonths).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<MaterialToolbar>(R.id.dialogToolbar)
            .setNavigationOnClickListener {
                dismiss()
            }
        // Pad the root below the status bar and the list above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<RecyclerView>(R.id.rvMonths)) { v, insets ->
            val eachBarsPadding = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            requireView().findViewById<ConstraintLayout>(R.id.rootDialog)
                .updatePadding(top = eachBarsPadding.top)
            v.updatePadding(bottom = eachBarsPadding.bottom)
            // The insets are returned unconsumed, so other views can still receive them.
            insets
        }
    }

    companion object {
        /**
         * With isLargeLayout the fragment shows as a floating dialog tagged "dialog"; otherwise it
         * is added over the activity's content view as an ordinary fragment with an open
         * transition and no back-stack entry.
         */
        fun showDialog(fragmentManager: FragmentManager, isLargeLayout: Boolean = false) {
            val dialog = MonthsListDialog()
            if (isLargeLayout) dialog.show(fragmentManager, "dialog")
            else {
                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(android.R.id.content, dialog).commit()
            }
        }
    }
}
