/*
 * Looks up a customer by the number typed into the search field, fills the details panel from the
 * fetched DTO, and lets the user change the mobile number, address, father's name or grandfather's
 * name, or attach and upload document photos. Every network call goes through the one Volley
 * requestQueue and shares one error listener that only hides the progress overlay. After each
 * successful edit the details are fetched again, so the panel and detailsDTO show the new values.
 * detailsDTO is lateinit and is set only by a details response, so the edit dialogs, the camera
 * result handling and the submit path all need a search to have returned first. Photos come back
 * from CameraActivity as file paths and are stored on the matching ImgDocDetails. submitDocuments
 * then uploads the documents that have a path one at a time, and each success starts the next
 * upload until the count reaches total.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.CustomerDocsImageUploadAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.CustomerUpdateDTO
import com.example.habib.metermarkcustomer.admin.modelClass.ImgDocDetails
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.ASCIIInputFilter
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import java.io.File

import kotlinx.android.synthetic.main.activity_customer_update.*

import org.json.JSONException
import org.json.JSONObject

class CustomerUpdateActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * DocumentUploadRequest reads the createdBy id from here, so this is not private. Every update
     * request also sends that id, defaulting to 0, as userId.
     */
    internal lateinit var preferences: SharedPreferences
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    private var intentData: String? = null
    /**
     * Set only in customerDetailsResponse. DocumentUploadRequest reads customerId from it to build
     * upload file names.
     */
    lateinit var detailsDTO : CustomerUpdateDTO
    private lateinit var adapter: CustomerDocsImageUploadAdapter
    /**
     * Request code for CameraActivity, matched in onActivityResult.
     */
    private val CAPTURE_IMAGE = 110
    /**
     * Title of the document slot last tapped for capture or delete. Slot titles are compared
     * against it case-insensitively.
     */
    private var docName : String? = null
    /**
     * List handed to the adapter. It is refilled with the elements of
     * detailsDTO.imgDocDetailsList, so the two share objects and index order. A localPath set
     * through either list appears in the grid.
     */
    private val document : MutableList<ImgDocDetails> = ArrayList()
    private var dialog : Dialog? = null
    private var resized: Bitmap? = null
    private var selectedImage: Bitmap? = null
    private var path : File? = null
    /**
     * Number of documents in the current upload batch. It is also the progress bar maximum and the
     * stop condition for initUpload.
     */
    private var total : Int = 0
    /**
     * Number of uploads confirmed with HTTP 200. It doubles as the index of the next document in
     * documentUpload to send.
     */
    private var progressStatus : Int = 0
    /**
     * Documents with a non-empty local path, chosen by submitDocuments and read by index during
     * the upload chain.
     */
    private var documentUpload : MutableList<ImgDocDetails> = ArrayList()
    /**
     * Number last searched, from the Done key or the search icon.
     */
    var customerNumber : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_update)
        // Intent data is read before initToolbar, which uses it as the action bar title.
        getIntentData()
        initToolbar()
        init()
        setListeners()
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers so no further queued requests are processed after the
        // activity goes away.
        requestQueue.stop()
        super.onDestroy()
    }

    private fun getIntentData() {
        intentData = intent.getStringExtra("intentData")
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!
        actionBar.title = intentData
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The Up button works as a two-level back. From the details panel it returns to the search
        // panel, and it leaves the activity only when the search panel is already showing.
        if (id == android.R.id.home) {
            if(lLSearchDetails.visibility == View.VISIBLE){
                onBackPressed()
            }else{
                lLSearchDetails.visibility = View.VISIBLE
                lLCustomerDetails.visibility = View.GONE
            }
        }
        // Every menu item is reported as handled, not only Up.
        return true
    }

    private fun init() {
        gson = Gson()
        requestQueue = Volley.newRequestQueue(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this@CustomerUpdateActivity)
        eTSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        // The keyboard Done action hides the keyboard and searches with the current text. Unlike
        // the search icon, it does not check for empty input first.
        eTSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                customerNumber = eTSearch.text.toString()
                getCustomerDetails(customerNumber!!)
                return@setOnEditorActionListener true
            }
            false
        }
        // Document slots are laid out in a two-column grid.
        rVImages.layoutManager = GridLayoutManager(this, 2)
        adapter = CustomerDocsImageUploadAdapter(this, document)
        rVImages.itemAnimator = DefaultItemAnimator()
        rVImages.adapter = adapter
        // Tapping a slot records its title and opens the camera. The captured path is applied in
        // onActivityResult.
        adapter.setClickListener {
            docName = it
            val intent = Intent(this,CameraActivity::class.java)
            startActivityForResult(intent,CAPTURE_IMAGE)
        }
        // Deleting a slot blanks the localPath of every slot with that title. submitDocuments then
        // treats the slot as having nothing to upload.
        adapter.setDeletedListener {
            docName = it
            document.forEachIndexed { index, imgDocDetails ->
                if(imgDocDetails.title.equals(it, true)){
                    // This indexes detailsDTO's list with document's index, which works only
                    // because document was filled from that same list in the same order.
                    detailsDTO.imgDocDetailsList?.get(index)?.localPath = ""
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun setListeners() {
        iVSearch.setOnClickListener(this)
        iVEdit.setOnClickListener(this)
        iVEditAddress.setOnClickListener(this)
        iVEditFatherName.setOnClickListener(this)
        iVEditGrandFatherName.setOnClickListener(this)
        btnSubmitDocs.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Routes clicks from the search icon, the four edit icons and the submit button, all
        // registered in setListeners.
        when(view?.id){
            R.id.iVSearch -> {
                customerNumber = eTSearch.text.toString()
                // An empty search field shows an alert and sends no request.
                if(customerNumber.isNullOrEmpty()){
                    AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.update_customer_msg))
                }else{
                    getCustomerDetails(customerNumber!!)
                }
            }
            R.id.iVEdit ->{
                // Each edit icon first asks for confirmation in a dialog that cannot be cancelled
                // by tapping outside it. Only "yes" opens the matching edit form.
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(R.string.edit_number_title)
                    .setMessage(R.string.edit_number_msg)
                    .setPositiveButton(R.string.yes_question) { d, _ ->
                        d.dismiss()
                        showNumberEditDialog()
                    }
                    .setNegativeButton(R.string.no_question) { d, _ ->
                        d.dismiss()
                    }
                val alertDialog = dialog.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

            R.id.iVEditAddress ->{
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(R.string.edit_address_title)
                    .setMessage(R.string.edit_address_msg)
                    .setPositiveButton(R.string.yes_question) { d, _ ->
                        d.dismiss()
                        showAddressEditDialog()
                    }
                    .setNegativeButton(R.string.no_question) { d, _ ->
                        d.dismiss()
                    }
                val alertDialog = dialog.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

            R.id.iVEditFatherName ->{
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(R.string.edit_father_title)
                    .setMessage(R.string.edit_father_msg)
                    .setPositiveButton(R.string.yes_question) { d, _ ->
                        d.dismiss()
                        showFatherDetailEditDialog()
                    }
                    .setNegativeButton(R.string.no_question) { d, _ ->
                        d.dismiss()
                    }
                val alertDialog = dialog.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

            R.id.iVEditGrandFatherName ->{
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(R.string.edit_grand_father_title)
                    .setMessage(R.string.edit_grand_father_msg)
                    .setPositiveButton(R.string.yes_question) { d, _ ->
                        d.dismiss()
                        showGrandFatherDetailEditDialog()
                    }
                    .setNegativeButton(R.string.no_question) { d, _ ->
                        d.dismiss()
                    }
                val alertDialog = dialog.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

            R.id.btnSubmitDocs -> submitDocuments()
        }
    }

    /**
     * Shows the current number read-only and asks for the new number twice. Both fields are
     * required, then verifyMobile runs. The form stays open on any failure so the user can correct
     * it, and it is dismissed only just before the request is sent.
     */
    private fun showNumberEditDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_edit_customer_number)
        dialog.findViewById<TextView>(R.id.tVMobileNumber).text = detailsDTO.mobNum
        dialog.findViewById<ImageView>(R.id.iVClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnSubmit).setOnClickListener {

            val currentNum = dialog.findViewById<TextView>(R.id.tVMobileNumber).text.toString()
            val newNum = dialog.findViewById<TextInputEditText>(R.id.eTNewMobileNumber).text.toString()
            val confNewNum = dialog.findViewById<TextInputEditText>(R.id.eTConfirmNewNumber).text.toString()

            if(newNum.isEmpty() || confNewNum.isEmpty()) AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.required_fields))
            else{
                if(verifyMobile(currentNum, newNum, confNewNum)) {
                    dialog.dismiss()
                    changeMobileNumber(currentNum, newNum)
                }
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Checks run in order, and the first failure shows its alert and returns false. Example:
     * current "123", new "123" fails as unchanged; current "123", new "124", confirm "125" fails
     * as a mismatch; "124"/"124" passes.
     */
    private fun verifyMobile(currentMobileNumber: String, newMobileNumber: String, confirmMobileNumber: String): Boolean{
        return if(currentMobileNumber == newMobileNumber){
            AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.current_new_number_matches))
            false
        }
        else if(newMobileNumber != confirmMobileNumber){
            AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.new_confirm_number_doesnot_matches))
            false
        } else true
    }

    /**
     * Shows the overlay and posts the current and new numbers together with the org id, userId and
     * customer id. The overlay stays up until mobileUpdateResponse or activityErrorResponse hides
     * it.
     */
    private fun changeMobileNumber(currentMobileNumber: String, newMobileNumber: String){
        progressOverlay.visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("mobileNum", currentMobileNumber)
            postObj.put("newMobileNum", newMobileNumber)
            postObj.put("userId", preferences.getInt("createdBy", 0))
            postObj.put("custId", detailsDTO.customerId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")

        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/updateMobileNum"
        println("url:: $url")

        val mobileUpdateRequest = APIRequest(
            this, Request.Method.POST, url, false, postObj, mobileUpdateResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(mobileUpdateRequest)
        requestQueue.add(mobileUpdateRequest)
    }

    /**
     * Only a statusCode of "WM200" counts as success. Pressing OK then fetches the details again
     * using the search field's text, so the panel shows the new number. Any other status shows the
     * server's message.
     */
    private val mobileUpdateResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        progressOverlay.visibility = View.GONE
        try {
            if(response.getString("statusCode") == "WM200"){
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.success)
                builder.setMessage(response.getString("message"))
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    getCustomerDetails(eTSearch.text.toString())
                }
                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            else AppUtils.showAlertBox(this, "Error!", response.getString("message"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the current English and Nepali addresses and takes new values for both. Only the
     * English field gets ASCIIInputFilter. Both fields must be non-empty before the form closes
     * and the request is sent.
     */
    private fun showAddressEditDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_edit_customer_address)

        dialog.findViewById<TextInputEditText>(R.id.eTNewAddressEng).filters += ASCIIInputFilter()

        dialog.findViewById<TextView>(R.id.tVAddressEng).text = detailsDTO.address
        dialog.findViewById<TextView>(R.id.tVAddressNep).text = detailsDTO.addressNp
        dialog.findViewById<ImageView>(R.id.iVClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnSubmit).setOnClickListener {

            val addressEng = dialog.findViewById<TextInputEditText>(R.id.eTNewAddressEng).text.toString()
            val addressNep = dialog.findViewById<TextInputEditText>(R.id.eTNewAddressNep).text.toString()

            if(addressEng.isEmpty() || addressNep.isEmpty()) AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.required_fields))
            else{
                dialog.dismiss()
                callAddressChangeAPI(addressEng, addressNep)
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Sends the new and current address in both languages. This endpoint also serves the father
     * and grandfather updates, which differ in their fields and updateIndex; this call sends 3.
     */
    private fun callAddressChangeAPI(addressEng: String, addressNep: String){
        progressOverlay.visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("address", addressEng)
            postObj.put("addressOld", detailsDTO.address)
            postObj.put("addressNp", addressNep)
            postObj.put("addressNpOld", detailsDTO.addressNp)
            postObj.put("updateIndex", 3)
            postObj.put("userId", preferences.getInt("createdBy", 0))
            postObj.put("custId", detailsDTO.customerId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")

        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/updateCustomerBasicInfo"
        println("url:: $url")

        val mobileUpdateRequest = APIRequest(
            this, Request.Method.POST, url, false, postObj, addressUpdateResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(mobileUpdateRequest)
        requestQueue.add(mobileUpdateRequest)
    }

    /**
     * Handles the result like mobileUpdateResponse: success with "WM200" fetches the details again
     * after OK, and anything else shows the server message.
     */
    private val addressUpdateResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        progressOverlay.visibility = View.GONE
        try {
            if(response.getString("statusCode") == "WM200"){
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.success)
                builder.setMessage(response.getString("message"))
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    getCustomerDetails(eTSearch.text.toString())
                }
                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            else AppUtils.showAlertBox(this, "Error!", response.getString("message"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Works the same way as the address form, but for the father's name. The ASCII filter is again
     * applied only to the English field.
     */
    private fun showFatherDetailEditDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_edit_father_details)

        dialog.findViewById<TextInputEditText>(R.id.eTNewFatherEng).filters += ASCIIInputFilter()

        dialog.findViewById<TextView>(R.id.tVFatherEng).text = detailsDTO.fatherName
        dialog.findViewById<TextView>(R.id.tVFatherNep).text = detailsDTO.fatherNameNp
        dialog.findViewById<ImageView>(R.id.iVClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnSubmit).setOnClickListener {

            val nameEng = dialog.findViewById<TextInputEditText>(R.id.eTNewFatherEng).text.toString()
            val nameNep = dialog.findViewById<TextInputEditText>(R.id.eTNewFatherNep).text.toString()

            if(nameEng.isEmpty() || nameNep.isEmpty()) AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.required_fields))
            else{
                dialog.dismiss()
                callFNameChangeAPI(nameEng, nameNep)
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Posts the new and current father's names with updateIndex 1 to the same endpoint the address
     * update uses.
     */
    private fun callFNameChangeAPI(nameEng: String, nameNep: String){
        progressOverlay.visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("fatherName", nameEng)
            postObj.put("fatherNameOld", detailsDTO.fatherName)
            postObj.put("fatherNameNp", nameNep)
            postObj.put("fatherNameNpOld", detailsDTO.fatherNameNp)
            postObj.put("updateIndex", 1)
            postObj.put("userId", preferences.getInt("createdBy", 0))
            postObj.put("custId", detailsDTO.customerId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")

        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/updateCustomerBasicInfo"
        println("url:: $url")

        val fNameUpdateRequest = APIRequest(
            this, Request.Method.POST, url, false, postObj, fatherUpdateResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(fNameUpdateRequest)
        requestQueue.add(fNameUpdateRequest)
    }

    /**
     * Handles the result like the other update responses: "WM200" fetches the details again after
     * OK, and anything else shows the server message.
     */
    private val fatherUpdateResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        progressOverlay.visibility = View.GONE
        try {
            if(response.getString("statusCode") == "WM200"){
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.success)
                builder.setMessage(response.getString("message"))
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    getCustomerDetails(eTSearch.text.toString())
                }
                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            else AppUtils.showAlertBox(this, "Error!", response.getString("message"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Works the same way as the father form, for the grandfather's name, with the ASCII filter
     * only on the English field.
     */
    private fun showGrandFatherDetailEditDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_edit_grand_father_details)

        dialog.findViewById<TextInputEditText>(R.id.eTNewGrandFatherEng).filters += ASCIIInputFilter()

        dialog.findViewById<TextView>(R.id.tVGrandFatherEng).text = detailsDTO.grandFatherName
        dialog.findViewById<TextView>(R.id.tVGrandFatherNep).text = detailsDTO.grandFatherNameNp
        dialog.findViewById<ImageView>(R.id.iVClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnSubmit).setOnClickListener {

            val nameEng = dialog.findViewById<TextInputEditText>(R.id.eTNewGrandFatherEng).text.toString()
            val nameNep = dialog.findViewById<TextInputEditText>(R.id.eTNewGrandFatherNep).text.toString()

            if(nameEng.isEmpty() || nameNep.isEmpty()) AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.required_fields))
            else{
                dialog.dismiss()
                callGFNameChangeAPI(nameEng, nameNep)
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Posts the new and current grandfather's names with updateIndex 2 to the shared basic-info
     * endpoint.
     */
    private fun callGFNameChangeAPI(nameEng: String, nameNep: String){
        progressOverlay.visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("grandFatherName", nameEng)
            postObj.put("grandFatherNameOld", detailsDTO.grandFatherName)
            postObj.put("grandFatherNameNp", nameNep)
            postObj.put("grandFatherNameNpOld", detailsDTO.grandFatherNameNp)
            postObj.put("updateIndex", 2)
            postObj.put("userId", preferences.getInt("createdBy", 0))
            postObj.put("custId", detailsDTO.customerId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")

        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/updateCustomerBasicInfo"
        println("url:: $url")

        val gFNameUpdateRequest = APIRequest(
            this, Request.Method.POST, url, false, postObj, grandFatherUpdateResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(gFNameUpdateRequest)
        requestQueue.add(gFNameUpdateRequest)
    }

    /**
     * Handles the result like the other update responses, fetching the details again after a
     * "WM200" success.
     */
    private val grandFatherUpdateResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        progressOverlay.visibility = View.GONE
        try {
            if(response.getString("statusCode") == "WM200"){
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.success)
                builder.setMessage(response.getString("message"))
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    getCustomerDetails(eTSearch.text.toString())
                }
                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
            else AppUtils.showAlertBox(this, "Error!", response.getString("message"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Queues the request for the customer's details and documents.
    private fun getCustomerDetails(customerNumber: String) {
        // The overlay stays visible until customerDetailsResponse or activityErrorResponse hides
        // it.
        progressOverlay.visibility = View.VISIBLE

        // The org id and then the customer number are appended as path segments. The number is
        // used exactly as typed.
        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/fetchDocument/${BuildConfig.ORGANIZATION_ID}/" + customerNumber
        println("url:: $url")

        val customerDetailsRequest = APIRequest(
            this, Request.Method.GET, url, false, customerDetailsResponse, activityErrorResponse)
        AppUtils.customizeRequest(customerDetailsRequest)
        requestQueue.add(customerDetailsRequest)
    }

    // Handles the customer details response.
    private val customerDetailsResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        try {
            // The whole body is parsed into detailsDTO before successCode is checked, so
            // detailsDTO is replaced even when the lookup reports an error.
            detailsDTO = gson.fromJson(response.toString(), CustomerUpdateDTO::class.java)
            if (detailsDTO.successCode == "WM200") {
                lLSearchDetails.visibility = View.GONE
                lLCustomerDetails.visibility = View.VISIBLE
                tVCustomerName.text = detailsDTO.customerName
                // Shows the search field text, not a number taken from the DTO.
                tVCustomerNumber.text = eTSearch.text.toString()
                tVCustomerId.text = detailsDTO.customerId.toString()
                tVContactNumber.text = detailsDTO.mobNum
                tVFatherNameEng.text = detailsDTO.fatherName
                tVFatherNameNep.text = detailsDTO.fatherNameNp
                tVGrandFatherNameEng.text = detailsDTO.grandFatherName
                tVGrandFatherNameNep.text = detailsDTO.grandFatherNameNp
                tVAddressEng.text = detailsDTO.address
                tVAddressNep.text = detailsDTO.addressNp
                // document is cleared and refilled in place because it is the list instance given
                // to the adapter. A null document list from the server leaves no slots.
                document.clear()
                document.addAll(detailsDTO.imgDocDetailsList ?: emptyList())
                adapter.notifyDataSetChanged()
            } else AppUtils.showAlertBox(this, "Error!", detailsDTO.message)
            progressOverlay.visibility = View.GONE
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by every request. It hides the overlay and prints the error without telling the user.
     * An upload error leaves the progress dialog open and the chain stopped at progressStatus.
     */
    private val activityErrorResponse = Response.ErrorListener { e ->
        progressOverlay.visibility = View.GONE
        e.printStackTrace()
    }


    /**
     * A photo path returned under "IMAGE_PATH" is stored on every slot whose title matches
     * docName, ignoring case. A missing path or an unknown request code shows an error toast, and
     * any result other than OK shows "Cancelled".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val path = data?.getStringExtra("IMAGE_PATH")
                if (path != null) {
                    document.forEachIndexed { index, imgDocDetails ->
                        if(imgDocDetails.title.equals(docName, true)){
                            detailsDTO.imgDocDetailsList?.get(index)?.localPath = path
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun submitDocuments(){
        // Gathers the documents to send. For example, with four slots where two have photos and
        // one was deleted, two documents go up. With none, an alert appears and nothing is sent.
        val docs : MutableList<ImgDocDetails> = ArrayList()
        // A missing document list counts as empty.
        for (index in detailsDTO.imgDocDetailsList.orEmpty().indices){
            val doc = detailsDTO.imgDocDetailsList!![index]
            // Deleted images have an empty local path.
            if (!doc.localPath.isNullOrEmpty()){
                docs.add(doc)
            }
        }
        when {
            docs.size > 0 -> {
                // The counters are reset before a new batch so that initUpload starts again at
                // index 0.
                progressStatus = 0
                documentUpload = docs
                total = docs.size
                showProgress()
            }
            docs.size == 0 -> {
                AppUtils.showAlertBox(this, getString(R.string.error), "Nothing to upload")
            }
            else -> {
                showSuccessDialog()
            }
        }
        documentUpload = docs
    }

    /**
     * Opens the progress dialog, sets the bar maximum to the batch size, and starts the first
     * upload. The dialog can be cancelled, but responses still update it through the dialog field.
     */
    private fun showProgress() {
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_progress_bar)
        val window: Window? = dialog?.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
        dialog?.setCancelable(true)
        val pb = dialog?.findViewById<ProgressBar>(R.id.progress_bar) as ProgressBar
        pb.max = total
        initUpload()
    }

    private fun initUpload() {
        println("check total:: $total")
        println("check count:: $progressStatus")
        // Sends the document at index progressStatus until every one has succeeded. For example,
        // with total 3 this sends indexes 0, 1 and 2, then sees 3 == 3 and finishes.
        if (progressStatus !=  total ) {
            uploadData(documentUpload[progressStatus])
        } else {
            dialog!!.dismiss()
            // AppUtils.deleteDirectory runs only after the whole batch has uploaded, just before
            // the success dialog.
            AppUtils.deleteDirectory(this)
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        // Pressing OK returns RESULT_OK with an empty Intent and closes the activity.
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Success")
            .setMessage("Documents uploaded successfully!!!")
            .setPositiveButton("OK") { _, _ ->
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun uploadData(detail: ImgDocDetails) {

        // This URL is only printed here. DocumentUploadRequest sets its own URL, which points to
        // the same endpoint.
        val url = "${APIs.TARIFF}WaterTariffSystem-web/webresources/info/uploadAdminDocs"
        println("url:::: $url")

        // Each request gets a new listener, but all of them advance the same shared
        // progressStatus.
        val resultResponse = uploadDocumentResponse()

        val multipartRequest = DocumentUploadRequest(detail, this, resultResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(multipartRequest)
        requestQueue.add(multipartRequest)
    }


    /**
     * On HTTP 200 the listener advances the count, updates the bar and labels, and calls
     * initUpload for the next document. The percentage uses integer division, so 2 of 3 shows "66
     * %". Any other status shows the internet dialog and leaves the chain stopped without
     * advancing.
     */
    private fun uploadDocumentResponse(): Response.Listener<NetworkResponse> {
        return Response.Listener { response ->
            println(getString(R.string.response) + response.statusCode)
            if (response.statusCode == 200) {
                progressStatus += 1
                println("after progress count:: $progressStatus")
                dialog!!.findViewById<ProgressBar>(R.id.progress_bar).progress = progressStatus
                dialog!!.findViewById<TextView>(R.id.tVUploadStatus).text = "$progressStatus / $total"
                val percentage = progressStatus * 100 / total
                dialog!!.findViewById<TextView>(R.id.tVPercent).text = "$percentage %"
                initUpload()
            } else {
                AppUtils.showInternetDialog(this)
            }
        }
    }
}
