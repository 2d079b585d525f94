/*
 * Shows the breakdown of a meter-reading schedule for one zone in a given Nepali year and month.
 * The launching Intent supplies the year, month, zone id and toolbar title. onCreate sets up the
 * toolbar, a Volley queue and the RecyclerView, then posts zoneId, year and month once to the
 * readingScheduleBreakDown endpoint. A reply with successCode WM200 has its breakdownList mapped
 * to ReadingDetailsDTO rows for ReadingDetailsAdapter. Any other code shows the server's message,
 * and a malformed reply or network error shows the no-data layout.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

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
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingDetailsDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AdminMeterReadingDetailsActivity : AppCompatActivity() {

    /**
     * Request parameters read from the Intent by getIntentData and not changed afterwards.
     */
    private var zoneId: Int? = null
    private var readingYear: String? = null
    private var readingMonth: Int? = null
    private var titleData: String? = null

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_meter_reading_details)

        getIntentData()
        initToolbar()

        init()

        getReadingDetails()
    }

    /**
     * Stops the queue's dispatchers so no further queued requests run once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }

    /**
     * A missing "month" or "ID" extra becomes 0 and is sent as 0; a missing "year" or "title"
     * stays null.
     */
    private fun getIntentData() {
        readingYear = intent.getStringExtra("year")
        titleData = intent.getStringExtra("title")
        readingMonth = intent.getIntExtra("month", 0)
        zoneId = intent.getIntExtra("ID", 0)

        println("titleData::: $titleData")
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = titleData
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Only the toolbar's home arrow is handled, and it acts like Back; every item is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Must run before getReadingDetails, which uses requestQueue and gson.
     */
    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()

        findViewById<RecyclerView>(R.id.rVReadingDetails).layoutManager = LinearLayoutManager(this)
    }

    /**
     * Sends one request each time the activity is created. Nothing else here issues requests, so
     * no tag or cancelAll is used.
     */
    private fun getReadingDetails() {
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE

        //POST method
        val postObj = JSONObject()

        try {
            postObj.put("zoneId", zoneId)
            postObj.put("year", readingYear)
            postObj.put("month", readingMonth)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        println("postObj::: $postObj")

        val url = "${APIs.TARIFF_API}WaterTariffSystem-web/webresources/admin/readingScheduleBreakDown"

        println("url:: $url")

        val request = APIRequest(
            this,
            Request.Method.POST, //change according to API
            url,
            false,
            postObj,
            meterReadingDetailsResponse,
            activityErrorResponse
        )

        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * WM200 is the only success code; for any other code the overlay is hidden and the server's
     * message is shown. A missing successCode, message or breakdownList throws JSONException and
     * switches to the no-data layout.
     */
    private val meterReadingDetailsResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        try {
            if (response.getString("successCode") == "WM200") {

                val summaryArray = response.getJSONArray("breakdownList")

                populateMeterReadingDetails(summaryArray)

                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

                AppUtils.showAlertBox(this,"Error!",response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rVReadingDetails).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    /**
     * Any Volley error hides the overlay and the list and shows the no-data layout.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rVReadingDetails).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        error.printStackTrace()
    }

    /**
     * Parses each element separately with Gson into a ReadingDetailsDTO, keeping server order. On
     * success only the no-data layout is hidden, and the RecyclerView keeps the visibility the
     * layout gave it.
     */
    private fun populateMeterReadingDetails(summaryArray: JSONArray) {
        var meterReadingDetailsList = ArrayList<ReadingDetailsDTO>()

        if (summaryArray.length() > 0) {
            for (i in 0 until summaryArray.length()) {
                val customerObject = summaryArray.getJSONObject(i)
                val resultObj = gson.fromJson(
                    customerObject.toString(),
                    ReadingDetailsDTO::class.java
                )
                meterReadingDetailsList.add(resultObj)
            }

            val readingDetailsAdapter = ReadingDetailsAdapter(
                this,
                meterReadingDetailsList
            )

            findViewById<RecyclerView>(R.id.rVReadingDetails).adapter = readingDetailsAdapter

            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE

        } else {
            findViewById<RecyclerView>(R.id.rVReadingDetails).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

}
