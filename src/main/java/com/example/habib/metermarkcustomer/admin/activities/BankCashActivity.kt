/*
 * Fetches the organization's combined bank and cash totals from the tariff server and lists them
 * in a RecyclerView. onCreate sets up the toolbar, then the queue, Gson and list layout, and then
 * posts the request. The response listener parses the bankAndCashTotal array into BankCashDTO
 * objects for a new adapter, or shows a no-data view when the array is empty.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.BankCashAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.BankCashDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BankCashActivity : AppCompatActivity() {

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    /**
     * Set only when the response holds at least one entry; apart from being attached to the list,
     * nothing here reads it.
     */
    private var adapter: BankCashAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_cash)

        initToolbar()
        init()
        getBankCashDetails()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = getString(R.string.bank_cash)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Consumes every menu item; only the home arrow acts, by going back.
        return true
    }

    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()
        findViewById<RecyclerView>(R.id.rVBankCash).layoutManager = LinearLayoutManager(this)
    }

    private fun getBankCashDetails() {
        // Both listeners hide this overlay, so it goes away whether the request succeeds or fails.
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE

        val url = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/admin/cashBankTotal"
        val postObj = JSONObject()

        try {
            // The request body carries only the organization id from the build configuration.
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        println("url:: $url")

        val request = APIRequest(
            this,
            Request.Method.POST, url, false, postObj,
            bankCashTotalResponse, activityErrorResponse
        )

        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * Built at construction as a property, so it is ready before onCreate posts the request that
     * needs it.
     */
    private val bankCashTotalResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

        try {
            // Only successCode 1 leads to the list; other codes show the server's message. A
            // JSONException from a missing key is printed, and the overlay stays hidden with no
            // list shown.
            if (response.getInt("successCode") == 1) {
                val bankCashTotalArray = response.getJSONArray("bankAndCashTotal")
                populateBankCashTotal(bankCashTotalArray)
            } else {
                AppUtils.showAlertBox(this@BankCashActivity, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are only printed after the overlay is hidden; no alert or empty-state view appears.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        error.printStackTrace()
    }

    private fun populateBankCashTotal(bankCashJSonArray: JSONArray) {
        val bankCashList = mutableListOf<BankCashDTO>()
        val arrayLength = bankCashJSonArray.length()

        if (arrayLength > 0) {
            for (i in 0 until arrayLength) {
                val bankCashObject = bankCashJSonArray.getJSONObject(i)
                // Each element is reparsed from its JSON text by Gson, keeping server order, so
                // two objects give a two-item list.
                val bankCashDto = gson.fromJson(bankCashObject.toString(), BankCashDTO::class.java)
                bankCashList.add(bankCashDto)
            }
            adapter = BankCashAdapter(this, bankCashList)
            findViewById<RecyclerView>(R.id.rVBankCash).adapter = adapter
        } else {
            // An empty array shows the no-data layout and leaves the RecyclerView without an
            // adapter.
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Stops the queue made in init before the activity is destroyed; onCreate always calls
        // init, so requestQueue is set.
        requestQueue.stop()
        super.onDestroy()
    }
}
