package com.example.habib.metermarkcustomer.admin.activities.nrw.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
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
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.databinding.DialogFiscalYearBinding
import com.example.habib.metermarkcustomer.databinding.RowFiscalYearItemBinding
import com.example.habib.metermarkcustomer.repo.network.dto.FicalDetail
import kotlinx.coroutines.launch

/**
 * Lists the fiscal years of the activity's NRWVM; picking one selects it and closes the dialog.
 */
class FiscalYearListDialog : DialogFragment() {
    private lateinit var viewModel: NRWVM
    private lateinit var binding: DialogFiscalYearBinding
    private var fiscalYears: List<FicalDetail> = emptyList()
    private var checkedPos = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFiscalYearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[NRWVM::class.java]
        binding.rvFiscalYear.adapter = adapter
        binding.rvFiscalYear.layoutManager = LinearLayoutManager(requireContext())
        binding.dialogToolbar.setNavigationOnClickListener { dismiss() }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvFiscalYear) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootDialog.updatePadding(top = bars.top)
            v.updatePadding(bottom = bars.bottom)
            insets
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state is FiscalListState.Success) {
                        fiscalYears = state.fiscalYearList.toList()
                        checkedPos = fiscalYears.indexOf(state.selectedFiscalYear)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private val adapter = object : RecyclerView.Adapter<FiscalYearViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FiscalYearViewHolder(
            RowFiscalYearItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: FiscalYearViewHolder, position: Int) {
            holder.binding.tvLabel.text = fiscalYears[position].fyName
            holder.binding.ivChecked.isInvisible = position != checkedPos
            holder.itemView.setOnClickListener {
                viewModel.setSelectedFY(holder.adapterPosition)
                dismiss()
            }
        }

        override fun getItemCount() = fiscalYears.size
    }

    class FiscalYearViewHolder(val binding: RowFiscalYearItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun showDialog(fragmentManager: FragmentManager, isLargeLayout: Boolean = false) {
            val dialog = FiscalYearListDialog()
            if (isLargeLayout) dialog.show(fragmentManager, "dialog")
            else fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, dialog)
                .commit()
        }
    }
}
