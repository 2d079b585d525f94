package com.example.habib.metermarkcustomer.admin.activities.readUnreadReport

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.DateUtils
import com.example.habib.metermarkcustomer.databinding.ActivityReadUnreadReportBinding
import com.example.habib.metermarkcustomer.databinding.LayoutSelectMeterStatusBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Ward
import com.example.habib.metermarkcustomer.repo.network.dto.Zone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Monthly read/unread meter report filtered by Nepali year and month, zone, ward and meter statuses.
 * The totals open the customer lists (ReadReportDetailsActivity, extra "listType" read / unread).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ReadUnreadReportActivity : Hilt_ReadUnreadReportActivity() {

    private lateinit var binding: ActivityReadUnreadReportBinding
    private val viewModel by viewModels<ReadUnreadReportVM>()
    private val selectedStatus = mutableSetOf<Int>()
    private var zones = listOf<Zone>()
    private var wards = listOf<Ward>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadUnreadReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = intent.getStringExtra(AppText.intentData) ?: getString(R.string.read_unread_report)
            setDisplayHomeAsUpEnabled(true)
        }
        val year = DateUtils.getCurrentYear()
        setItems(binding.spinnerYear, listOf(year, year - 1, year - 2))
        setItems(binding.spinnerMonth, listOf(R.string.baisakh, R.string.jestha, R.string.asadh, R.string.shrawn,
            R.string.bhadra, R.string.ashoj, R.string.kartik, R.string.magsir, R.string.paush, R.string.magh,
            R.string.falgun, R.string.chaitra).map { getString(it) })
        binding.spinnerMonth.setSelection(DateUtils.getCurrentMonth() - 1)
        binding.tVZone.text = getString(R.string.zone)
        binding.tVWard.text = getString(R.string.ward)
        showSelectedStatus()

        binding.tVMeterStatus.setOnClickListener { selectMeterStatus() }
        binding.btnSearch.setOnClickListener {
            viewModel.getReport(
                binding.spinnerYear.selectedItem.toString(),
                binding.spinnerMonth.selectedItemPosition + 1,
                zones.getOrNull(binding.spinnerZone.selectedItemPosition - 1)?.id ?: 0,
                wards.getOrNull(binding.spinnerWard.selectedItemPosition - 1)?.id ?: 0,
                selectedStatus.toList()
            )
        }
        listOf(binding.cVRead, binding.tVTotalRead).forEach { v -> v.setOnClickListener { openDetails("read") } }
        listOf(binding.cVUnread, binding.tVTotalUnRead).forEach { v -> v.setOnClickListener { openDetails("unread") } }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.zones.collect {
                        zones = it
                        setItems(binding.spinnerZone, listOf(getString(R.string.select_zone)) + it.map(Zone::toString))
                    }
                }
                launch {
                    viewModel.wards.collect {
                        wards = it
                        setItems(binding.spinnerWard, listOf(getString(R.string.select_ward)) + it.map(Ward::toString))
                    }
                }
                launch { viewModel.reportState.collect { onReport(it) } }
            }
        }
    }

    private fun onReport(state: ReadUnreadState) {
        binding.progressOverlay.visibility = if (state is ReadUnreadState.Loading) View.VISIBLE else View.GONE
        val report = (state as? ReadUnreadState.Success)?.data
        binding.lLDetails.visibility = if (report != null) View.VISIBLE else View.GONE
        binding.tVTotalRead.text = report?.let { getString(R.string.total_read, it.readList.size) }
        binding.tVTotalUnRead.text = report?.let { getString(R.string.total_unread, it.unreadList.size) }
        binding.tVMessage.text = (state as? ReadUnreadState.Error)?.msg
    }

    private fun openDetails(listType: String) {
        if (viewModel.reportState.value !is ReadUnreadState.Success) return
        startActivity(Intent(this, ReadReportDetailsActivity::class.java).putExtra(AppText.intentListType, listType))
    }

    private fun setItems(spinner: Spinner, items: List<Any>) {
        val position = spinner.selectedItemPosition
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        if (position in items.indices) spinner.setSelection(position)
    }

    private fun showSelectedStatus() {
        val names = viewModel.meterStatus.value.filter { it.id in selectedStatus }.map { it.statusName }
        binding.tVMeterStatus.text = if (names.isEmpty()) getString(R.string.all_meter_status) else names.joinToString(", ")
    }

    private fun selectMeterStatus() {
        val statuses = viewModel.meterStatus.value
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = LayoutSelectMeterStatusBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.cBSelectAll.text = getString(R.string.select_all)
        dialogBinding.cBSelectAll.isChecked = statuses.isNotEmpty() && statuses.all { it.id in selectedStatus }
        val adapter = MeterStatusAdapter(statuses, selectedStatus) {
            dialogBinding.cBSelectAll.isChecked = statuses.all { it.id in selectedStatus }
        }
        dialogBinding.rVMeterStatus.layoutManager = LinearLayoutManager(this)
        dialogBinding.rVMeterStatus.adapter = adapter
        dialogBinding.cBSelectAll.setOnClickListener {
            if (dialogBinding.cBSelectAll.isChecked) selectedStatus.addAll(statuses.map { it.id }) else selectedStatus.clear()
            adapter.notifyDataSetChanged()
        }
        dialogBinding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { showSelectedStatus() }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
