/*
 * Lets the user pick one SubParam from a list held in the activity-scoped OHTVM. showDialog opens
 * it either as a floating dialog or inside the activity's content view. Once STARTED, initUi
 * builds the list. Each paramListState emission then goes to onUpdateUiState, which on Success
 * submits the list and marks the selected param. Tapping a row stores the choice in the view model
 * and dismisses.
 */
package com.example.habib.metermarkcustomer.admin.activities.oht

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
import com.example.habib.metermarkcustomer.admin.activities.iot.IOTParamsListState
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

class OHTParamDialog : DialogFragment() {

    companion object{
        /**
         * With isLargeLayout true it is shown as a floating dialog tagged "dialog". Otherwise the
         * fragment is added over android.R.id.content with an open transition, so it fills the
         * screen.
         */
        fun showDialog(fragmentManager:FragmentManager,isLargeLayout: Boolean = false){
            OHTParamDialog().apply {
                if (isLargeLayout){
                    show(fragmentManager,"dialog")
                }else{
                    fragmentManager.beginTransaction().run {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(android.R.id.content, this@apply).commit()
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so it is the same OHTVM instance the host activity gets.
     */
    lateinit var viewModel: OHTVM
    private lateinit var adapter : OHTParamAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_device_list, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window title when shown floating. The layout's toolbar gives the header.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(OHTVM::class.java)

        // initUi waits until the fragment first reaches STARTED. It creates the adapter that
        // onUpdateUiState uses.
        lifecycleScope.launchWhenStarted {
            initUi()
        }

        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches STARTED and is cancelled below
            // it, so states are applied only while the view is started.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.paramListState.collect { onUpdateUiState(it) }
                }
            }
        }
    }

    fun onUpdateUiState(uiState: IOTParamsListState){
        when(uiState){
            IOTParamsListState.Init -> {}
            IOTParamsListState.Loading -> {

            }
            is IOTParamsListState.Success -> {
                adapter.submitList(uiState.paramList)
                // Gives -1 when no item's paramCode equals the selected one's, for example when
                // selectedParam holds a code not in the list. The adapter then marks no row.
                val index = uiState.paramList.indexOfFirst {
                    it.paramCode == uiState.selectedParam?.paramCode
                }
                adapter.setCheckedItem(index)
            }
            is IOTParamsListState.Error -> {

            }
        }
    }

    private fun initUi(){

        // The adapter has already moved its mark before calling this. The callback stores the
        // chosen param in the shared view model, then closes the dialog.
        adapter = OHTParamAdapter { viewModel.setSelectedParam(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rvDevices).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvDevices).layoutManager  = LinearLayoutManager(requireContext())

        requireView().findViewById<MaterialToolbar>(R.id.dialogToolbar).setNavigationOnClickListener {
            dismiss()
        }

        // Insets are read from the list but applied to two views. The system bars' top inset pads
        // the root so the toolbar clears the status bar, and the bottom inset pads the list. The
        // insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById(R.id.rvDevices)) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            requireView().findViewById<ConstraintLayout>(R.id.rootDialog).updatePadding(top = inset.top)
            v.updatePadding(bottom = inset.bottom)
            insets
        }


    }
}
