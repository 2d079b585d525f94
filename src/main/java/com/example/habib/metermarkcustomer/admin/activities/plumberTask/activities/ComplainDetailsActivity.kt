/*
 * Shows one complaint's details and breakdown list, and lets the user attach up to five camera
 * images, pick a Nepali date, choose a status and submit an update. onCreate reads the complaint
 * id from the intent and hands it to ComplainDetailsVM. It then wires the views and dropdown and
 * runs observeViewModel while the activity is at least STARTED. The internal on… methods render
 * details, breakdown rows, image paths and save progress into the views. Button clicks go back to
 * the view model through setComplainId, addImage, deleteImage, submitData and clearState.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowInsets
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.BaseActivity
import com.example.habib.metermarkcustomer.activities.customer.ComplainImageAdapter
import com.example.habib.metermarkcustomer.activities.customer.SaveState
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownAdapter
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.example.habib.metermarkcustomer.databinding.ActivityComplainDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdown
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the Hilt_ superclass, which extends BaseActivity and injects gson and
 * sharedPreferences during super.onCreate, before any code below reads them.
 */
@AndroidEntryPoint(BaseActivity::class)
class ComplainDetailsActivity : Hilt_ComplainDetailsActivity() {
    internal lateinit var binding: ActivityComplainDetailsBinding

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Read once, on first use in initViews; a missing key counts as non-admin, which hides the
     * customer details block.
     */
    private val isAdmin by lazy {
        sharedPreferences.getBoolean("isAdminLoggedIn", false)
    }

    internal val complainBreakdownVM: ComplainDetailsVM by viewModels()
    private val complainBreakdownAdapter by lazy {
        ComplainBreakdownAdapter()
    }
    internal val complainImageAdapter by lazy {
        ComplainImageAdapter()
    }
    /**
     * The only two statuses offered in the update dropdown; the submitted status is whatever text
     * atvUpdateStatus holds.
     */
    private val statusOptions = arrayOf("WORK_IN_PROGRESS", "COMPLETE")

    /**
     * -1 marks "no id"; initData replaces it from the intent extra.
     */
    private var complainId = -1L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplainDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initViews()
        setUpSpinnerData()

        // repeatOnLifecycle cancels the observation block when the activity drops below STARTED
        // and launches it again on each return to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModel(this@ComplainDetailsActivity)
            }
        }

    }

    /**
     * Only the toolbar's top padding is replaced by the system bar inset; the other paddings are
     * kept, and the insets are returned unconsumed.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBarInsets: Insets = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())

        with(binding.toolbar) { setPadding(paddingLeft, systemBarInsets.top, paddingRight, paddingBottom) }
        return insets
    }

    private fun initData() {
        complainId = intent.getLongExtra(COMPLAIN_ID, -1L)
        // finish() only schedules the close, so onCreate still runs initViews and observation; the
        // view model just never receives an id.
        if (complainId == -1L) {
            finish()
        } else {
            complainBreakdownVM.setComplainId(complainId)
        }
    }

    private fun initViews() {
        // Both calendars must exist before nepaliCalender or the date listener run, since they
        // dereference them with !!; the tVDate click listener is set later in this same method.
        calendar = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            title = getString(R.string.complain_breakdown)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        binding.rvComplaints.adapter = complainBreakdownAdapter
        binding.rvComplaints.layoutManager = LinearLayoutManager(this)

        binding.rvImages.adapter = complainImageAdapter
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        if (!isAdmin) {
            binding.viewCustomerDetails.isGone = true
        }

        binding.btnAddImage.setOnClickListener {
            // The count comes from the view model: with 4 images the camera opens, with 5 a toast
            // is shown instead.
            if (complainBreakdownVM.imageSize < 5) {
                getImage.launch(Intent(this, CameraActivity::class.java))
            } else {
                Toast.makeText(this, R.string.max_image, Toast.LENGTH_SHORT).show()
            }
        }

        // The same adapter instance backs rvImages and rvImagesUpdate, so both lists show the same
        // paths and a delete in either calls deleteImage.
        binding.rvImagesUpdate.adapter = complainImageAdapter
        binding.rvImagesUpdate.layoutManager = LinearLayoutManager(this, LinearLayoutManager
            .HORIZONTAL, false)

        // Only the position is forwarded; within this class the shown list changes only when
        // onImagesChanged submits a new one.
        complainImageAdapter.setOnDeleteListener { position ->
            complainBreakdownVM.deleteImage(position)
        }

        binding.btnSubmit.setOnClickListener {
            if (isValid()) {
                val status = binding.atvUpdateStatus.text.toString()
                // A null description is sent as an empty string; an empty remark passes isValid.
                val remarks = binding.tvDescription.text?.toString() ?: ""
                complainBreakdownVM.submitData(
                    complainId = complainId,
                    status = status,
                    remarks = remarks,
                    date = binding.tVDate.text.toString()
                )
            }
        }
        // tVDate starts as today's date from DateConvertorClass, and its text is what submit sends
        // unless the picker replaces it.
        val date = DateConvertorClass().convertEngToNepaliDate(Date())
        binding.tVDate.text = date

        binding.tVDate.setOnClickListener {
            nepaliCalender()
        }

    }

    /**
     * calendar is set once in initViews and never moved, so the picker always opens on, and is
     * limited from, the current day.
     */
    private var calendar: Calendar? = null
    private var calendarTemp2: Calendar? = null

    private fun nepaliCalender() {
        val converter = DateConverter()

        // Calendar.MONTH is zero-based, hence the +1 before conversion.
        val nepaliDate = converter.getNepaliDate(
            calendar!!.get(Calendar.YEAR),
            calendar!!.get(Calendar.MONTH) + 1,
            calendar!!.get(Calendar.DAY_OF_MONTH)
        )
        // Both this and nepaliDate come from the same calendar, so the picker's start date and its
        // minimum date are the same day.
        val currentNepaliDate = converter.getNepaliDate(calendar)


        val datePickerDialog = DatePickerDialog.newInstance(
            nepaliDateListener,
            nepaliDate.year,
            nepaliDate.month,
            nepaliDate.day
        )
        datePickerDialog.version = DatePickerDialog.Version.VERSION_1
        // Days before today cannot be picked.
        datePickerDialog.setMinDate(currentNepaliDate)
        datePickerDialog.show(supportFragmentManager, "")
    }

    /**
     * Converts the picked Nepali date to an English date for calendarTemp2 and writes the Nepali
     * date to tVDate.
     */
    private val nepaliDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            // The picker reports zero-based months
            val oneBasedMonth = month + 1
            val formatter: NumberFormat = DecimalFormat("00")
            // Months and days below 10 are padded, e.g. 4 becomes "04"; toInt on the next line
            // turns "04" back into 4.
            val mnt: String = if (oneBasedMonth < 10) formatter.format(oneBasedMonth.toLong()) else oneBasedMonth.toString()
            val day: String = if (dayOfMonth < 10) formatter.format(dayOfMonth.toLong()) else dayOfMonth.toString()


            val englishDate = DateConverter().getEnglishDate(year, mnt.toInt(), day.toInt())
            // Kotlin maps this indexed assignment to Calendar.set(year, month, date), storing the
            // English date in calendarTemp2.
            calendarTemp2!![englishDate.year, englishDate.month] = englishDate.day


            // Written without padding: picking month index 3, day 7 of 2080 shows "2080-4-7".
            binding.tVDate.text = "$year-$oneBasedMonth-$dayOfMonth"
        }

    private fun setUpSpinnerData() {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            statusOptions
        )
        binding.atvUpdateStatus.setAdapter(adapter)
    }

    private fun isValid(): Boolean {
        // Earlier error messages are cleared first, so only the current failure is shown.
        binding.tilUpdateStatus.error = null
        binding.tilDescription.error = null
        if (binding.atvUpdateStatus.text.isNullOrEmpty()) {
            binding.tilUpdateStatus.error = getString(R.string.required)
            return false
        }

        // Exactly 500 characters still passes; 501 fails.
        if ((binding.tvDescription.text?.length ?: 0) > 500) {
            binding.tilDescription.error = getString(R.string.max_char_exceeded)
            return false
        }

        return true
    }


    internal fun onImagesChanged(images: List<String>) {
        complainImageAdapter.submitList(images)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the result API requires.
     */
    private val getImage = registerForActivityResult(
        ActivityResultContracts
            .StartActivityForResult()
    ) { result ->
        handleSelectedImage(result)
    }

    private fun handleSelectedImage(result: ActivityResult?) {
        // A null result or any code other than RESULT_OK, such as backing out of the camera, shows
        // the "Cancelled" toast.
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data

            // A successful result with no IMAGE_PATH extra is treated as an error, and nothing is
            // added.
            val path = data?.getStringExtra("IMAGE_PATH")
            println("=====================================$path")
            if (path != null) {
                complainBreakdownVM.addImage(path)
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onComplainBreakdownLoaded(breakdown: List<ComplainBreakdown>) {
        complainBreakdownAdapter.submitList(breakdown)
    }

    internal fun onComplainDetails(complain: CustomerComplain?) {
        if (complain == null) return
        // The "#" (index 0) is grey and the rest is black; for complainNo 123 the text "#123" gets
        // grey on 0..1 and black on 1..4.
        binding.tvTicketNo.text = SpannableStringBuilder("#" + complain.complainNo).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@ComplainDetailsActivity, R
                    .color.grey_400)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@ComplainDetailsActivity, R
                    .color.black)),
                1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // label is a string resource id; a null status or label leaves tvStatus with null text.
        binding.tvStatus.text = complain.complainStatus?.label?.let { getString(it) }
        binding.tvComplaintType.text = complain.complainType
        binding.tvDate.text = complain.complainDate
        binding.tvName.text = complain.customerName
        binding.tvCustomerNo.text = complain.customerNo
        binding.tvAddress.text = complain.customerAddress
        binding.tvContact.text = complain.customerContact
    }

    internal fun onSaveState(saveState: SaveState) {
        // The overlay is hidden first and only Loading shows it again, so every other state ends
        // with it hidden.
        binding.progressOverlay.isGone = true
        when (saveState) {
            is SaveState.Complete -> {
                // Not cancelable, so the only way out is OK, which closes the activity.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.success)
                    .setMessage(R.string.complaint_update_msg)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { d, _ ->
                        d.dismiss()
                        finish()
                    }.show()
            }
            is SaveState.Error -> {
                // Only the OK button calls clearState; this dialog stays cancelable, and
                // dismissing it by tapping outside skips clearState.
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.error)
                    .setMessage(saveState.message)
                    .setPositiveButton(R.string.ok) { d, _ ->
                        d.dismiss()
                        complainBreakdownVM.clearState()
                    }.show()
            }
            is SaveState.Init -> {

            }
            is SaveState.Loading -> {
                binding.progressOverlay.isVisible = true
            }
        }
    }

    companion object {
        /**
         * Callers must put the id as a Long extra under this key, since initData reads it with
         * getLongExtra.
         */
        const val COMPLAIN_ID = "complainId"
    }
}
