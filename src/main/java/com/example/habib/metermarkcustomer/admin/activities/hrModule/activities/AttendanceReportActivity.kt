/*
 * Shows one day's attendance from AttendanceReportVM. load() writes the Nepali form of a date into
 * the date field and requests the report for the English date as yyyy-MM-dd. The date picker
 * converts the chosen Nepali date back to an English one and calls load() again. Success fills the
 * list and the present and absent totals, Error raises an alert, and only Loading shows the
 * overlay.
 */
package com.example.habib.metermarkcustomer.admin.activities.hrModule.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.hrModule.adapters.AttendanceReportAdapter
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.databinding.ActivityAttendanceReportBinding
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The staff attendance of one day (today first; the date field opens a Nepali date picker up to today),
 * with the number present and absent.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AttendanceReportActivity : Hilt_AttendanceReportActivity() {

    private lateinit var binding: ActivityAttendanceReportBinding
    private val viewModel by viewModels<AttendanceReportVM>()
    private val adapter = AttendanceReportAdapter()
    /**
     * The English locale keeps the request date's digits in Latin script whatever the device
     * language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = intent.getStringExtra(AppText.intentData) ?: getString(R.string.attendance_report)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.rVAttendanceDetails.layoutManager = LinearLayoutManager(this)
        binding.rVAttendanceDetails.adapter = adapter
        binding.tVTodayDate.setOnClickListener { pickDate() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // uiState holds its current value, so returning to the screen while it is still
                // Error raises the alert again.
                viewModel.uiState.collect { state ->
                    binding.progressOverlay.visibility = if (state is AttendanceReportState.Loading) View.VISIBLE else View.GONE
                    when (state) {
                        is AttendanceReportState.Success -> {
                            // Footer rows are dropped before counting. For example, five rows with
                            // one footer and one absent give 3 present and 1 absent.
                            val rows = state.list.filter { !it.footerFlg }
                            adapter.submitList(rows)
                            binding.tVTotalPresent.text = getString(R.string.total_present, rows.count { !it.absentFlg })
                            binding.tVTotalAbsent.text = getString(R.string.total_absent, rows.count { it.absentFlg })
                            // The no-data block appears only when no non-footer rows remain.
                            binding.lLNoData.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is AttendanceReportState.Error ->
                            AppUtils.showAlertBox(this@AttendanceReportActivity, AppText.error, state.msg)
                        else -> {}
                    }
                }
            }
        }
        // Loads today only on first creation. After rotation the retained view model is past Init,
        // so a picked date and its report are kept.
        if (viewModel.uiState.value is AttendanceReportState.Init) load(Date())
    }

    private fun load(date: Date) {
        binding.tVTodayDate.text = DateConvertorClass().convertToNepaliDate(date)
        viewModel.getAttendanceReport(dateFormat.format(date))
    }

    private fun pickDate() {
        val converter = DateConverter()
        // Today's Nepali date is both the picker's starting selection and, through setMaxDate, its
        // upper bound, so future days cannot be picked.
        val today = converter.getNepaliDate(Calendar.getInstance())
        val dialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val english = converter.getEnglishDate(year, monthOfYear + 1, dayOfMonth)
            // The converted English date replaces the year, month and day of the current calendar,
            // keeping its time of day, before load().
            load(Calendar.getInstance().apply { set(english.year, english.month, english.day) }.time)
        }, today.year, today.month, today.day)
        dialog.setVersion(DatePickerDialog.Version.VERSION_1)
        dialog.setMaxDate(today)
        dialog.show(supportFragmentManager, "")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back dispatcher; true marks it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
