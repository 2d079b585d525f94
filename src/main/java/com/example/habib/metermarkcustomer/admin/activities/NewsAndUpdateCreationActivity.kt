/*
 * Lets a user compose a news item with a title, a body and one photo, and upload it as a multipart
 * POST. The photo comes back from CameraActivity as a file path. It is decoded, scaled so its
 * longer side is 600 pixels, and written to image.jpg in the app's private "Images" directory.
 * Submitting requires both text fields to be non-empty and that file to exist; only then is the
 * JSON body built and the request queued on Volley. The file on disk, not the in-memory bitmap, is
 * what gets uploaded, so a capture must finish before submit. A progress dialog covers the request
 * and is dismissed by either listener.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.VolleyMultipartRequest
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.google.android.material.textfield.TextInputEditText
import com.theartofdev.edmodo.cropper.CropImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class NewsAndUpdateCreationActivity : AppCompatActivity(), View.OnClickListener {

    private var progressDialog: ProgressDialog? = null
    /**
     * Created in init and stopped in onDestroy, so it exists only between those two calls.
     */
    private lateinit var requestQueue: RequestQueue
    private var intentData: String? = null
    private lateinit var preferences: SharedPreferences
    /**
     * Assigned only by the camera result handler; reading it before a successful capture throws
     * because it is lateinit.
     */
    private lateinit var selectedImage: Bitmap
    /**
     * Scaled copy that saveDataToFile dereferences with !!, so it must be assigned before that
     * call.
     */
    private var resized: Bitmap? = null
    var newsTitle: String? = null
    var newsMessage: String? = null
    /**
     * Reset to true by validation and cleared by checkValid for any empty field.
     */
    private var valid = false
    /**
     * Stays null until a photo is captured; imageValidation uses that to block submission.
     */
    private var path: File? = null
    /**
     * One object is kept for the activity's life, and each submit overwrites the same five keys
     * rather than adding new ones.
     */
    private var postObject: JSONObject = JSONObject()
    /**
     * Handles CameraActivity's result: any code other than RESULT_OK only shows a toast and leaves
     * the previous image and file untouched.
     */
    private val cameraAction =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val imagePath = data?.getStringExtra("IMAGE_PATH")
                selectedImage = BitmapFactory.decodeFile(imagePath)
                resized = getResizedBitmap(selectedImage, 600)
                val imageView = findViewById<ImageView>(R.id.iVImage)
                // The preview shows the full decoded bitmap, while the 600-pixel copy is what gets
                // saved and uploaded.
                imageView.setImageBitmap(selectedImage)

                //save image in File directory
                val cw = ContextWrapper(applicationContext)
                val directory = cw.getDir("Images", MODE_PRIVATE)
                // getByteData rebuilds this same directory and file name, so the two must stay in
                // step.
                path = File(directory, "image.jpg")

                println("path sent::$path")
                // Depends on path and resized both being set just above.
                saveDataToFile()
            } else Toast.makeText(
                this@NewsAndUpdateCreationActivity,
                getString(R.string.error),
                Toast.LENGTH_SHORT
            ).show()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_and_update_creation)

        // Intent data is read first because initToolbar uses it as the title, and init runs before
        // setListeners so the dialog and queue exist before any click.
        getIntentData()
        initToolbar()
        init()
        setListeners()
    }

    override fun onDestroy() {
        // Stops the Volley dispatchers created in init so queued requests are no longer processed
        // after the activity is gone.
        requestQueue.stop()
        super.onDestroy()
    }

    private fun getIntentData() {
        intentData = intent.getStringExtra("intentData")

    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.title = intentData
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.submitting_reading))
        progressDialog!!.setCancelable(false)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        requestQueue = Volley.newRequestQueue(this)
    }

    private fun setListeners() {
        val btnTakePic = findViewById<Button>(R.id.btnTakePic)
        btnTakePic.setOnClickListener(this)

        val btnSubmitNews = findViewById<Button>(R.id.btnSubmitNews)
        btnSubmitNews.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all menu selections count as handled even when only home
        // acts.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onClick(viewClicked: View?) {
        val id = viewClicked?.id
        if (id == com.velvilix.pathari.R.id.btnTakePic) {
            val intent = Intent(this, CameraActivity::class.java)
            cameraAction.launch(intent)
        } else if (id == com.velvilix.pathari.R.id.btnSubmitNews) {
            // Field values are refreshed first so validation sees the current text. Both fields
            // are checked so both errors can appear together, and the image is checked only once
            // the text passes.
            getValuesFromEditTexts()
            if (validation()) {
                if (imageValidation()) {
                    progressDialog?.show()
                    postNews()
                } else {
                    AppUtils.showAlertBox(
                        this, getString(R.string.error),
                        getString(R.string.image_news)
                    )
                }
            }
        }
    }

    private fun imageValidation(): Boolean {
        // True only after saveDataToFile has created the file at path.
        return path != null && path!!.exists()
    }

    private fun postNews() {
        // 12-hour clock with an AM/PM marker, formatted with ASCII digits in the default time zone.
        val result = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).format(Date())
        // Reads the creator id from default shared preferences, falling back to 0 when the key is
        // absent.
        postObject.put("createdBy", preferences.getInt("createdBy", 0))
        postObject.put("createdDate", result)
        postObject.put("header", newsTitle)
        postObject.put("message", newsMessage)
        postObject.put("organizationId", BuildConfig.ORGANIZATION_ID)
        println("postObj::: $postObject")

        val responseListener = uploadNewsResponse()
        val errorListener = activityErrorResponse()

        // Sends two parts: the text part requestBody carrying the JSON string, and the file part
        // titleImg carrying the saved image bytes.
        val request: VolleyMultipartRequest = object : VolleyMultipartRequest(
            Request.Method.POST,
            "${APIs.API}WaterTariffSystem-web/webresources/customer/saveNewsAndUpdate",
            responseListener, errorListener
        ) {
            override fun getHeaders(): Map<String, String> {
                return AppUtils.getAuthorization()!!
            }

            @Throws(IOException::class)
            override fun getByteData(): Map<String, DataPart> {
                // Rebuilds the path from the private directory so the upload reads exactly the
                // file saved after capture; if that file is missing, FileInputStream throws
                // FileNotFoundException.
                val cw = ContextWrapper(applicationContext)
                val directory = cw.getDir("Images", MODE_PRIVATE)
                path = File(directory, "image.jpg")

                val name = "image.jpg"
                println("name:$name")
                val byteArrayOutputStream = ByteArrayOutputStream()
                val file = path
                if (file != null) {
                    FileInputStream(file).use { fileInputStream ->
                        fileInputStream.copyTo(byteArrayOutputStream)
                    }
                }
                val params = HashMap<String, DataPart>()
                // The bytes are labelled image.jpg whatever format they were written in.
                params["titleImg"] =
                    DataPart(name, byteArrayOutputStream.toByteArray())
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["requestBody"] = postObject.toString()
                return params
            }
        }
        AppUtils.customizeRequest(request)
        requestQueue.add(request)

    }

    private fun uploadNewsResponse(): Response.Listener<NetworkResponse> {
        return Response.Listener { response ->
            progressDialog?.dismiss()
            println(getString(R.string.response) + response.statusCode)
            // Only status 200 counts as success, and its OK button closes the activity; any other
            // status delivered here shows AppUtils' internet dialog instead.
            if (response.statusCode == 200) {
                val builder = AlertDialog.Builder(this@NewsAndUpdateCreationActivity)
                builder.setTitle(getString(R.string.success))
                builder.setMessage(getString(R.string.news_upload_success))
                builder.setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ -> finish() }
                builder.show()
            } else {
                AppUtils.showInternetDialog(this)
            }
        }
    }

    private fun validation(): Boolean {
        valid = true
        checkValid(newsTitle, findViewById(R.id.eTNewsTitle))
        checkValid(newsMessage, findViewById(R.id.eTNewsBody))
        return valid
    }

    private fun checkValid(value: String?, editText: EditText?) {
        // Only an exact empty string fails, so whitespace-only text passes and a null value is not
        // flagged.
        if (value == "") {
            editText!!.error = getString(R.string.required)
            valid = false
        }
    }

    private fun getValuesFromEditTexts() {
        var eT = findViewById<TextInputEditText>(R.id.eTNewsTitle)
        newsTitle = eT.text.toString()
        eT = findViewById(R.id.eTNewsBody)
        newsMessage = eT.text.toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts the cropper only for request code 1 when the first permission in the result was
        // granted.
        if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show()
            startCamera()
        }
    }

    private fun startCamera() {
        try {
            CropImage.activity().start(this)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@NewsAndUpdateCreationActivity,
                getString(R.string.image_capture_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Keeps the aspect ratio and makes the longer side maxSize. For example, 1200x800 gives a
     * ratio of 1.5, so the result is 600x400; 800x1200 gives a ratio of about 0.667, so the result
     * is 400x600. A square image has ratio 1, takes the else branch and becomes 600x600.
     */
    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val ratio = width.toFloat() / height.toFloat()
        println("ratio::$ratio")
        if (ratio > 1) {
            width = maxSize
            height = (maxSize / ratio).toInt()
            println("height::$height")
            println("width::$maxSize")
        } else {
            height = maxSize
            width = (maxSize * ratio).toInt()
            println("height::$maxSize")
            println("width::$width")
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    private fun saveDataToFile() {
        try {
            // Writes the resized bitmap as PNG at quality 100; exceptions are only printed, so on
            // failure the file may be absent and imageValidation then blocks submission.
            val out = FileOutputStream(path)
            resized!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun activityErrorResponse(): Response.ErrorListener {
        return Response.ErrorListener { error ->
            progressDialog!!.dismiss()
            error.printStackTrace()
            AppUtils.showAlertBox(
                this@NewsAndUpdateCreationActivity,
                getString(R.string.error),
                getString(R.string.something_wrong)
            )
        }
    }

    companion object {
        private const val CAPTURE_IMAGE = 321
    }
}
