/*
 * Loads the closing stock summary from the tariff server and shows it in a searchable list.
 * onCreate runs the toolbar setup, then init, then the request; init must come first because it
 * creates the lateinit request queue and Gson that the request and parser use. getStockReport
 * posts the organisation id and today's date through Volley and shows a progress overlay. The
 * success listener either hands the closingStockList array to populateSummaryReport or shows the
 * server's message, and the error listener only hides the overlay. The adapter stays null until a
 * non-empty list arrives, so search text typed before then filters nothing.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.example.habib.metermarkcustomer.admin.adapters.ClosingStockAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.ClosingStockDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StockSummaryReportActivity : AppCompatActivity() {

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    private var adapter: ClosingStockAdapter? = null

    /**
     * Order matters here: getStockReport reads requestQueue and gson, which init assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_summary_report)

        initToolbar()
        init()

        getStockReport()
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tVToolbarTitle).text=getString(R.string.stock_report)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar

        // Turning on the up arrow makes its press arrive in onOptionsItemSelected as
        // android.R.id.home.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)

    }

    /**
     * A home press first closes an open search field and brings back the title, and only goes back
     * when search is already hidden; true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.eTSearch).visibility = View.GONE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE
            } else {
                onBackPressed()
            }
        }
        return true
    }

    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()

        findViewById<RecyclerView>(R.id.rVStockSummary).layoutManager=LinearLayoutManager(this)

        // The icon swaps which of the search field and the title is visible, so exactly one of
        // them shows after each tap.
        findViewById<ImageView>(R.id.iVSearch).setOnClickListener {
            if (findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.eTSearch).visibility = View.GONE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE
            } else {
                findViewById<EditText>(R.id.eTSearch).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.GONE
            }
        }

        findViewById<EditText>(R.id.eTSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchText: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke re-runs the adapter's filter with the whole current text.
            override fun onTextChanged(searchText: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null) {
                    adapter!!.getFilter().filter(searchText.toString())
                }
            }
        })
    }

    /**
     * The overlay shown here is hidden by the failure branch, by populateSummaryReport or by the
     * error listener. The request passes through AppUtils.customizeRequest before it is queued.
     */
    private fun getStockReport() {
        // This pattern writes the month without padding and the day as two digits, using the
        // device's current date.
        val dateFormat = SimpleDateFormat("yyyy-M-dd", Locale.ENGLISH)
        val createdAt = dateFormat.format(Date())
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("fromDate", createdAt)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        val URL = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/admin/closingStockSummary"
        println("url:: $URL")
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val apiRequest = APIRequest(this, Request.Method.POST, URL, false,
            postObj, stockSummaryReportResponse(), activityErrorResponse())
        AppUtils.customizeRequest(apiRequest)
        requestQueue.add(apiRequest)
    }

    private fun stockSummaryReportResponse(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            println("response:: $response")
            try {
                // Only a successCode of 1 counts as success; any other value shows the response's
                // message field in an alert.
                if (response.getInt("successCode") == 1) {

                    val responseArray = response.getJSONArray("closingStockList")

                    populateSummaryReport(responseArray)
                } else {
                    findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                    AppUtils.showAlertBox(this@StockSummaryReportActivity, "Error!", response.getString("message"))
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each array element is turned back into a JSON string and parsed by Gson into a
     * ClosingStockDTO. Every call builds a new adapter, so a later response replaces the list and
     * any filter applied earlier. An empty array shows the no-data layout and leaves the adapter
     * unset. The overlay is hidden in both cases.
     */
    private fun populateSummaryReport(responseArray: JSONArray) {
        val closingStockList = ArrayList<ClosingStockDTO>()
        if (responseArray.length() > 0) {
            for (i in 0 until responseArray.length()) {
                val closingRecord = responseArray.getJSONObject(i)
                val closingStockDTO = gson.fromJson(closingRecord.toString(), ClosingStockDTO::class.java)
                closingStockList.add(closingStockDTO)
            }

            adapter= ClosingStockAdapter(this,closingStockList!!)
            findViewById<RecyclerView>(R.id.rVStockSummary).adapter=adapter

        } else {
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

    }
    /**
     * Network and HTTP failures hide the overlay and print the error, with no message shown to the
     * user.
     */
    private fun activityErrorResponse(): Response.ErrorListener {
        return Response.ErrorListener { error ->
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            error.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The queue's dispatcher threads were started in init and are stopped when the activity
        // goes away.
        requestQueue.stop()
        super.onDestroy()
    }
}
