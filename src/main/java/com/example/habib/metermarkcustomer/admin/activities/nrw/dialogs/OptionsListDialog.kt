/*
 * Shows a list of options from the activity's NRWVM and writes the tapped option back to that view
 * model. Because the view model is scoped to the host activity, the choice reaches the activity's
 * other observers. onViewCreated fetches the view model, then sets up the list and toolbar and
 * collects uiState while the fragment is STARTED. Success states refill the adapter. Tapping a row
 * or the toolbar's navigation icon dismisses the fragment.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

class OptionsListDialog:DialogFragment() {

    private lateinit var adapter:OptionsAdapter
    lateinit var viewModel: NRWVM
    companion object{
        /**
         * A large layout shows a floating dialog tagged "dialog". Otherwise the fragment is added
         * on top of the activity's android.R.id.content with an open transition, so it fills the
         * screen inside the activity.
         */
        fun showDialog(fragmentManager: FragmentManager, isLargeLayout:Boolean=false){
            val dialog: OptionsListDialog = OptionsListDialog()

            if (isLargeLayout) {
                dialog.show(fragmentManager, "dialog")
            } else {

                val transaction = fragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction
                    .add(android.R.id.content, dialog)
                    .commit()

            }

        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_months,container,false)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog=super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taking the view model from requireActivity() rather than this fragment lets it share
        // state with the activity that opened it.
        viewModel = ViewModelProvider(requireActivity()).get(NRWVM::class.java)
        lifecycleScope.launchWhenStarted {
            initUi()

        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.uiState.collect{
                    onUpdateUiState(it)
                }
            }
        }

    }

    /**
     * Relies on initUi having already assigned the lateinit adapter before a Success state
     * arrives.
     */
    fun onUpdateUiState(uiState: FiscalListState) {
        when(uiState){
            FiscalListState.Init -> TODO()
            FiscalListState.Loading -> TODO()
            is FiscalListState.Error -> {}
            is FiscalListState.Success -> {
                adapter.submitList(uiState.optionList)
                // indexOf returns the first equal item, so it only differs from selectedOption
                // when the list has duplicates. For example, with [A, B, A] and selectedOption 2,
                // the checked row is 0.
                adapter.setCheckedItem(uiState.optionList.indexOf(uiState.optionList[uiState.selectedOption]))
            }
        }

    }

    private fun initUi(){
        // The click callback stores the chosen option in the shared view model before closing, so
        // the activity sees the new selection.
        adapter = OptionsAdapter {
            viewModel.setSelectedOption(it)
            dismiss()
        }
        view!!.findViewById<RecyclerView>(R.id.rvMonths).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvMonths).layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<MaterialToolbar>(R.id.dialogToolbar).setNavigationOnClickListener {
            dismiss()
        }
        // The top system-bar inset becomes the root's top padding, and the bottom inset becomes
        // the list's bottom padding so its last row clears the navigation bar. Padding values are
        // replaced, not added, so repeated inset passes don't pile up.
        ViewCompat.setOnApplyWindowInsetsListener(view!!.findViewById<RecyclerView>(R.id.rvMonths)) { v, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val root = view!!.findViewById<ConstraintLayout>(R.id.rootDialog)
            root.setPadding(
                root.paddingLeft,
                inset.top,
                root.paddingRight,
                root.paddingBottom
            )
            v.setPadding(v.paddingLeft,v.paddingTop,v.paddingRight,inset.bottom)
            // Returning the insets unconsumed lets other views in the hierarchy still receive
            // them.
            windowInsets
        }
    }
}
