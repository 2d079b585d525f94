/*
 * Shows the readings behind one summary row passed in by intent: it posts that row back to the
 * tariff server and lists the returned breakdown in a RecyclerView with a search filter. onCreate
 * must call getIntentData, initToolbar, init and getReadingDetails in that order, because the
 * toolbar title and request body read the intent fields and init creates the request queue the
 * request is added to. The response listener parses the list into ReadingBreakDownDTO objects with
 * Gson and builds the adapter. The search box's text watcher filters through that adapter once it
 * exists. The progress overlay appears when the request starts and is hidden on success, on a
 * server-reported failure or on a network error.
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
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.ReadingBreakDownAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingBreakDownDTO
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingSummaryDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_reading_details.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReadingDetailsActivity : AppCompatActivity() {
    /**
     * Set from the "dto" extra; its label, count, baseAmount and actionType are copied into the
     * fields below and sent back unchanged as the request's readingSummary.
     */
    var data: ReadingSummaryDTO? = null
    var actionType:String? = null
    var label:String? = null
    var count:Int = 0
    var baseAmount:Double = 0.0
    var startDate:String? = null
    var endDate:String? = null
    var test:String? = null
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson : Gson
    /**
     * Null until a non-empty list arrives, so typing in the search box before then filters
     * nothing.
     */
    var adapter: ReadingBreakDownAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_details)
        getIntentData()
        initToolbar()
        init()
        getReadingDetails()
    }

    override fun onDestroy() {
        // Cancelling with an always-true filter drops every pending request, so no listener
        // touches views after the activity is gone.
        requestQueue.cancelAll { true }
        requestQueue.stop()
        super.onDestroy()
    }

    private fun getIntentData() {
        gson = Gson()
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        // The activity must be started with a dto whose count and baseAmount are set; if the extra
        // or either value is null, the !! below throws NullPointerException.
        data = intent.getSerializableExtra("dto") as ReadingSummaryDTO?
        label = data?.label
        count = data?.count!!
        baseAmount = data?.baseAmount!!
        actionType = data?.actionType
    }

    private fun initToolbar() {
        // The title is a custom TextView, so the label goes there rather than into the action
        // bar's own title.
        tVToolbarTitle.text = label
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    private fun init() {
        rVReadingDetails.layoutManager = LinearLayoutManager(this)
        requestQueue = Volley.newRequestQueue(this)
        // Tapping the search icon swaps the search field and the title so that only one of them is
        // visible.
        iVSearch.setOnClickListener{
            if (eTSearch.visibility == View.VISIBLE){
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            }else{
                eTSearch.visibility = View.VISIBLE
                tVToolbarTitle.visibility = View.GONE
            }
        }

        eTSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null) {
                    // Each change passes the whole current text to the adapter's Filter; how rows
                    // match is decided there.
                    adapter!!.filter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button first closes an open search field and only leaves the screen when the
        // field is already hidden; true is returned for every item.
        if(item.itemId == android.R.id.home){
            if (eTSearch.visibility == View.VISIBLE){
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            }else{
                onBackPressed()
            }
        }
        return true
    }
    private val readingBreakdownResponse : Response.Listener<JSONObject> = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        try {
             // This endpoint reports success as the integer 1.
             if (response.getInt("successCode") == 1) {
                    println("customerSummary:::: ${response.getJSONArray("readingsBreakdownList")}")
                    populateReadingBreakdownList(response.getJSONArray("readingsBreakdownList"))
                } else {
                    progressOverlay.visibility = View.GONE
                    AppUtils.showAlertBox(this@ReadingDetailsActivity, "Error!", response.getString("message"))
                }
        }catch (e: JSONException){e.printStackTrace()}
    }

    private val activityErrorResponse = Response.ErrorListener { error ->
        progressOverlay.visibility = View.GONE
        error.printStackTrace()
    }

    private fun getReadingDetails() {
        progressOverlay.visibility = View.VISIBLE
        // Body shape: {orgId, fromDate, toDate, readingSummary:{label, count, baseAmount,
        // actionType}}; org.json's put drops the key when the value is null, so a missing date is
        // omitted rather than sent as null.
        val postObj = JSONObject()
        val readingSummary = JSONObject()
        try {
            readingSummary.put("label",label)
            readingSummary.put("count",count)
            readingSummary.put("baseAmount",baseAmount)
            readingSummary.put("actionType",actionType)
            postObj.put("orgId",BuildConfig.ORGANIZATION_ID)
            postObj.put("fromDate",startDate)
            postObj.put("toDate",endDate)
            postObj.put("readingSummary",readingSummary)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        println("postObj::: $postObj")

        val url = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/admin/readingsBreakdown"
        println("url:: $url")
        val activityRequest = APIRequest(this@ReadingDetailsActivity, Request.Method.POST, url, false, postObj, readingBreakdownResponse, activityErrorResponse)
        AppUtils.customizeRequest(activityRequest)
        requestQueue.add(activityRequest)
    }

    /**
     * Every array element becomes one DTO in order, e.g. three objects give three rows and a new
     * adapter; an empty array leaves the adapter null and shows the no-data layout instead.
     */
    private fun populateReadingBreakdownList(jsonArray: JSONArray) {
        val  breakdownList :MutableList<ReadingBreakDownDTO> = mutableListOf()

        if (jsonArray.length() > 0) {
            for(i in 0 until jsonArray.length()){
                val jObject = jsonArray.getJSONObject(i)
                val dto = gson.fromJson(jObject.toString(),ReadingBreakDownDTO::class.java)
                breakdownList.add(dto)
            }
            adapter = ReadingBreakDownAdapter(this@ReadingDetailsActivity, breakdownList)
            rVReadingDetails.adapter = adapter

        }else {
            lLNoData.visibility = View.VISIBLE

        }
        // Runs for both branches, so the overlay is cleared whether or not rows were found.
        progressOverlay.visibility = View.GONE

    }
}
