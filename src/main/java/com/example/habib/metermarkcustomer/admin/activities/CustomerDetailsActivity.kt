/*
 * Shows the breakdown rows behind one customer summary entry picked on an earlier screen. The
 * summary DTO and the date range come from the launching intent. They are sent back as a JSON POST
 * to the customerBreakdown endpoint on a Volley queue. A successful reply's customerBreakdownList
 * is parsed with Gson into a list adapter. A toolbar search field filters that adapter as the user
 * types, and the home button closes the search before it navigates back.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.CustomerBreakDownAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.CustomerBreakDownDTO
import com.example.habib.metermarkcustomer.admin.modelClass.CustomerSummaryDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_customer_details.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the summary fields as separate properties so getCustomerDetails can echo them into the
 * request body after the intent has been read.
 */
class CustomerDetailsActivity : AppCompatActivity() {
    var data: CustomerSummaryDTO? = null
    var displayLabel: String? = null
    var test: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Filled from the DTO in getIntentData and sent back unchanged as the summary's count and
     * amount.
     */
    var count = 0
    var amount = 0.0
    var actionType: String? = null
    var adapter: CustomerBreakDownAdapter? = null
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_details)
        // The order matters: getIntentData creates gson and the fields that the toolbar and
        // request read, and init creates requestQueue before getCustomerDetails adds to it.
        getIntentData()
        initToolbar()
        init()
        getCustomerDetails()
    }

    override fun onDestroy() {
        // The lateinit check lets teardown run even if onCreate stopped before init created the
        // queue; stopping it halts its dispatchers when the screen is destroyed.
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onDestroy()
    }

    private fun getIntentData() {
        // Created here because populateCustomerBreakdownList needs it once the response arrives.
        gson = Gson()
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        data = intent.getSerializableExtra("dto") as CustomerSummaryDTO?
        displayLabel = data?.displayLabel
        // Needs the "dto" extra with count and amount set; a missing DTO or null value throws
        // here, before the screen is built.
        count = data?.count!!
        amount = data?.amount!!
        actionType = data?.actionType
    }

    private fun initToolbar() {
        tVToolbarTitle.text = displayLabel
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the search field is open, the home button only closes it and restores the title;
        // otherwise it goes back. It returns true for any item.
        if (item.itemId == android.R.id.home) if (eTSearch.visibility == View.VISIBLE) {
            eTSearch.visibility = View.GONE
            tVToolbarTitle.visibility = View.VISIBLE
        } else
            onBackPressed()
        return true
    }

    private fun init() {
        rVCustomerDetails.layoutManager = LinearLayoutManager(this)
        requestQueue = Volley.newRequestQueue(this)
        // Toggles between the search field and the title so that only one of them shows at a time.
        iVSearch.setOnClickListener {
            if (eTSearch.visibility == View.VISIBLE) {
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            } else {
                eTSearch.visibility = View.VISIBLE
                tVToolbarTitle.visibility = View.GONE

            }
        }

        eTSearch.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The filter runs on every keystroke. Before the response has built an adapter,
                // typing has no effect.
                if (adapter != null) {
                    adapter!!.filter!!.filter(s.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })


    }

    private fun getCustomerDetails() {
        // The overlay stays up until one of the two response listeners, or the populate step,
        // hides it.
        progressOverlay.visibility = View.VISIBLE
        val params = JSONObject()
        val summary = JSONObject()
        // If a put throws, the exception is only logged and the request is still sent with
        // whatever keys were added before it.
        try {
            summary.put("displayLabel", displayLabel)
            summary.put("count", count)
            summary.put("amount", amount)
            summary.put("actionType", actionType)

            params.put("orgId", BuildConfig.ORGANIZATION_ID)
            params.put("fromDate", startDate)
            params.put("toDate", endDate)
            // The summary travels as a nested object beside the organisation id and date range.
            params.put("customerSummaryDetailDTO", summary)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        System.out.println("postObj::: $params")
        println("url:: " + "${APIs.TARIFF_API}WaterTariffSystem-web/webresources/admin/customerBreakdown")
        val request = APIRequest(
            this, Request.Method.POST, "${APIs.TARIFF_API}WaterTariffSystem-web/webresources/admin/customerBreakdown",
            false, params, customerBreakdownResponse, activityErrorResponse
        )
        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }

    //============================="#########Response #################"===================
    private val customerBreakdownResponse =
        Response.Listener { response: JSONObject ->
            println("response:: $response")
            try {
                // Only successCode 1 leads to the list. Any other code hides the overlay and shows
                // the server's message. A JSONException, such as a missing key, is logged and
                // leaves the overlay showing.
                if (response.getInt("successCode") == 1) {
                    println("customerSummary:::: " + response.getJSONArray("customerBreakdownList"))
                    val jsonArray = response.getJSONArray("customerBreakdownList")
                    populateCustomerBreakdownList(jsonArray)
                } else {
                    progressOverlay.visibility = View.GONE
                    AppUtils.showAlertBox(this, "Error!", response.getString("message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    /**
     * A network or HTTP failure hides the overlay and logs the error, without showing the user a
     * message.
     */
    private val activityErrorResponse =
        Response.ErrorListener { error: VolleyError ->
            progressOverlay.visibility = View.GONE
            error.printStackTrace()
        }

    private fun populateCustomerBreakdownList(array: JSONArray) {
        val customerBreakDownList = ArrayList<CustomerBreakDownDTO>()
        // Each element is re-serialised to a string and parsed by Gson; for example, three objects
        // give a three-item adapter. An empty array shows lLNoData instead, and both branches hide
        // the overlay.
        val len = array.length()
        if (len > 0) {
            for (k in 0 until len) {
                val obj = array.getJSONObject(k)
                val customerBreakDownDTO =
                    gson.fromJson(obj.toString(), CustomerBreakDownDTO::class.java)
                customerBreakDownList.add(customerBreakDownDTO)
            }
            // A new adapter is made for each response, and it is the one the search listener
            // filters.
            adapter = CustomerBreakDownAdapter(this, customerBreakDownList)
            rVCustomerDetails.adapter = adapter
            progressOverlay.visibility = View.GONE
        } else {
            progressOverlay.visibility = View.GONE
            lLNoData.visibility = View.VISIBLE
        }
    }

}
