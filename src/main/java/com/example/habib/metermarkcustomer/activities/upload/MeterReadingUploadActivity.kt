/*
 * Collects a manual meter reading (year, month, numeric units and a photo) and passes each value
 * to MeterReadingUploadViewModel as soon as it changes. The submit button only asks the view model
 * to upload what it has gathered. The activity then follows the view model's uiState flow to show
 * or hide a progress overlay and to open a success or error dialog. The photo path returns from
 * CameraActivity through onActivityResult, is previewed with Picasso and is stored in the view
 * model. A Volley queue is created in init and stopped in onDestroy.
 */
package com.example.habib.metermarkcustomer.activities.upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hilt injects into this activity through the Hilt_-prefixed superclass, which extends the
 * AppCompatActivity named in the annotation.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MeterReadingUploadActivity : Hilt_MeterReadingUploadActivity() {

    /**
     * Created lazily and scoped to this activity, so the view model and the values already sent to
     * it survive configuration changes such as rotation.
     */
    private val viewModel: MeterReadingUploadViewModel by viewModels()

    private var path: File? = null
    private var resized: Bitmap? = null
    private var valid: Boolean = false
    private var selectedImage: Bitmap? = null

    private lateinit var preferences: SharedPreferences
    var meterReading: String? = null
    var monthSpinnerItem: String? = null
    var yearSpinnerItem: String? = null
    /**
     * Created in init and stopped in onDestroy, so onDestroy relies on init having run during
     * onCreate.
     */
    private lateinit var requestQueue: RequestQueue
    private var postObject: JSONObject = JSONObject()

    companion object {
        // Request code passed with the CameraActivity launch and matched in onActivityResult to
        // recognise that result.
        private const val CAPTURE_IMAGE = 321
    }

    /**
     * The order matters: init assigns the preferences and the queue and starts the state
     * collector, and only then do the spinners push their first positions into the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_reading_upload)
        initToolbar()
        init()
        setYearSpinner()
        setMonthSpinner()
        buttonAction()

    }

    fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(com.velvilix.pathari.R.id.toolbar))
        // The non-null assertions throw if setSupportActionBar left no action bar. The Up arrow
        // enabled here is handled as android.R.id.home in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.manual_meter_reading)
    }

    fun init() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        requestQueue = Volley.newRequestQueue(this)

        // Shows the stored customerNo from the default shared preferences, or an empty field when
        // none is saved.
        findViewById<TextView>(R.id.tVCustomerNumber).text =
            preferences.getString("customerNo", "")

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and restarts each time the activity starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Init and every final state hide the overlay, and Loading shows it. The
                    // Success dialog cannot be dismissed by tapping outside it, but the Error
                    // dialog can, and the Error dialog shows the message carried by the state.
                    if (it is MeterReadingUploadState.Init) {
                        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
                    } else if (it is MeterReadingUploadState.Loading) {
                        findViewById<MaterialCardView>(R.id.progressOverlay).visibility =
                            View.VISIBLE
                    } else if (it is MeterReadingUploadState.Success) {
                        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
                        MaterialAlertDialogBuilder(this@MeterReadingUploadActivity)
                            .setTitle(R.string.success)
                            .setMessage(R.string.reading_upload_success)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { dialog, which ->
                                dialog.dismiss()
                            }
                            .show()
                    } else if (it is MeterReadingUploadState.Error) {
                        findViewById<MaterialCardView>(R.id.progressOverlay).visibility = View.GONE
                        MaterialAlertDialogBuilder(this@MeterReadingUploadActivity)
                            .setTitle(R.string.error)
                            .setMessage(it.msg)
                            .setPositiveButton(R.string.ok) { dialog, which ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The view model receives spinner positions rather than the year text, so a position only has
     * meaning against viewModel.yearList.
     */
    private fun setYearSpinner() {
        // an item will be selected by default
        val yearAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, viewModel.yearList
        )
        yearAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.spinnerYear).adapter = yearAdapter
        // Index 1 is the second entry of yearList. It is sent to the view model directly so a year
        // is already set before the listener fires.
        findViewById<Spinner>(R.id.spinnerYear).setSelection(1)
        viewModel.setReadingYear(1)
        findViewById<Spinner>(R.id.spinnerYear).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentAdapter: AdapterView<*>?,
                view: View?, position: Int, id: Long
            ) {
                viewModel.setReadingYear(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * No initial selection is set, so the spinner starts at position 0. That position reaches the
     * view model when the spinner reports its first selection through the listener.
     */
    private fun setMonthSpinner() {
        // an item will be selected by default
        val monthAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item, viewModel.monthList
        )
        monthAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.spinnerMonth).adapter = monthAdapter
        findViewById<Spinner>(R.id.spinnerMonth).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentAdapter: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.setReadingMonth(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    private fun buttonAction() {
        findViewById<EditText>(R.id.eTMeterReading).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // parseInt throws on an empty field, non-digits or a value beyond Int range
                    // (e.g. "" or "12a"); the unit is then cleared, so validation asks for it.
                    val unit = Integer.parseInt(s.toString())
                    viewModel.setReadingUnit(unit)
                } catch (e: Exception) {
                    // -1 marks the unit as missing or invalid, for example after the field is
                    // cleared or holds "12a".
                    viewModel.setReadingUnit(-1)
                    e.printStackTrace()
                }
            }
        })

        findViewById<Button>(R.id.btnSubmitReading).setOnClickListener {
            // The upload uses whatever year, month, unit and image path the view model has
            // collected so far. Progress and the result come back through the uiState collector in
            // init.
            viewModel.uploadReadingDetails()
        }

        findViewById<Button>(R.id.btnTakePic).setOnClickListener {
            // The captured image path comes back as the IMAGE_PATH extra and is handled in
            // onActivityResult under CAPTURE_IMAGE.
            startActivityForResult(
                Intent(this, CameraActivity::class.java),
                CAPTURE_IMAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and only its first grant result is checked before the
        // cropper is opened.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show()
                startCamera()
            }
        }
    }

    private fun startCamera() {
        try {
            // Opens the image cropper activity. If no activity can handle the intent,
            // ActivityNotFoundException is caught and the user gets a toast instead of a crash.
            CropImage.activity().start(this)
        } catch (activity: ActivityNotFoundException) {
            val errorMessage = getString(R.string.image_capture_error)
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every other combination reaches the error toast. For example, backing out of
        // CameraActivity returns RESULT_CANCELED, and so does any result under another request
        // code.
        if (requestCode == CAPTURE_IMAGE && resultCode == Activity.RESULT_OK) {
            val imgPath = data?.getStringExtra("IMAGE_PATH")
            // A missing extra leaves both the preview and the view model's image path unchanged.
            if (imgPath != null) {
                Picasso.get()
                    .load(File(imgPath))
                    .placeholder(R.drawable.placeholder)
                    .into(findViewById<ImageView>(R.id.iVImage))
                viewModel.setImagePath(imgPath)
            }
        } else {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Treats the toolbar Up arrow the same as the system back action, and returns true
                // so the event is not passed on.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Stops the queue before the activity is torn down.
        requestQueue.stop()
        super.onDestroy()
    }
}
