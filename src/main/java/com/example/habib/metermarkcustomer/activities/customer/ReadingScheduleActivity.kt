/*
 * Shows the reading schedule for this build's organization in a list, with a search box in the
 * toolbar. onCreate sets up the toolbar, then the Volley queue, Gson and the list, and then sends
 * one GET request. The response listener turns the results array into ReadingScheduleDTO objects,
 * builds the adapter and attaches it. The search field does nothing until that adapter exists;
 * after that, every keystroke goes to the adapter's filter. The search field and the toolbar title
 * share one slot, and only one of them is visible at a time.
 */
package com.example.habib.metermarkcustomer.activities.customer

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
import com.example.habib.metermarkcustomer.adapters.ReadingScheduleAdapter
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingScheduleDTO
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReadingScheduleActivity : AppCompatActivity() {

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    /**
     * Null until a non-empty result arrives. The search watcher checks it, so typing before then
     * does nothing.
     */
    private var adapter: ReadingScheduleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_schedule)
        initToolbar()
        // init must run before fetchReadingSchedule, because the request uses requestQueue and the
        // response path uses gson. Both are lateinit and would throw if read first.
        init()
        fetchReadingSchedule()
    }

    private fun initToolbar()
    {
        findViewById<TextView>(R.id.tVToolbarTitle).text = getString(R.string.reading_schedule)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Non-null here, because setSupportActionBar has just installed the toolbar.
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The Up arrow first closes an open search field and restores the title. It goes back only
        // when search is already closed.
        if(item.itemId == android.R.id.home)
        {
            if(findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.eTSearch).visibility = View.GONE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE
            }
            else onBackPressed()
        }
        // Returns true for every item, so no menu event reaches the default handling.
        return true
    }

    private fun init()
    {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()
        findViewById<RecyclerView>(R.id.rVReadingSchedule).layoutManager = LinearLayoutManager(this)

        // Toggles the search field and the toolbar title so that exactly one of them is visible.
        findViewById<ImageView>(R.id.iVSearch).setOnClickListener {
            if(findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.eTSearch).visibility = View.GONE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE
            }
            else { //Search Bar not visible
                //Open the Search bar
                findViewById<EditText>(R.id.eTSearch).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.GONE
            }
        }

        findViewById<EditText>(R.id.eTSearch).addTextChangedListener( object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {}
            // Each change re-runs the filter with the whole current text, not just the edited
            // part.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            { if (adapter != null) adapter!!.filter.filter(s.toString()) }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun fetchReadingSchedule()
    {
        // Both listeners below hide the overlay again, so it stays up only while the request is in
        // flight.
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE

        /*RESPONSE LISTENER*/
        val clickListener = Response.Listener<JSONObject> {

            response -> println("response:: $response")
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            try{
                // A successCode of 1 marks success. Any other value shows the server's message in
                // an alert and leaves the list untouched. A missing key throws JSONException,
                // which is only printed, after the overlay has already been hidden.
                if(response.getInt("successCode") == 1) {
                    val resultList = response.getJSONArray("results")
                    populateReadingSchedule(resultList)
                }
                else
                {
                    AppUtils.showAlertBox(this, "Error!", response.getString("message"))
                }

            }catch(e: JSONException)
            {
                e.printStackTrace()
            }
        }
        /*ERROR LISTENER*/
        val errorListener = Response.ErrorListener { error ->
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            // A failed request shows the empty panel, while a non-success code shows an alert
            // instead.
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
            error.printStackTrace()
        }

        // The path ends in BuildConfig.ORGANIZATION_ID, so each build asks for its own
        // organization's schedule.
        val requestUrl = "${APIs.TARIFF}WaterTariffSystem-web/webresources/customer/readingSchedule/${BuildConfig.ORGANIZATION_ID}"
        println("url:: $requestUrl")

        val jsonObjectRequest = APIRequest(this, Request.Method.GET, requestUrl, false, clickListener, errorListener)

        //Customize JsonObjectRequest
        AppUtils.customizeRequest(jsonObjectRequest)

        //Making Request
        requestQueue.add(jsonObjectRequest)
    }

    @Throws(JSONException::class)
    private fun populateReadingSchedule(resultList: JSONArray){

        val dataList = ArrayList<ReadingScheduleDTO>()
        if(resultList.length() > 0)
        {
            //Cycle through the array and populate
            var readingCycle: ReadingScheduleDTO
            // Each element is turned back into a JSON string and given to Gson, so the field
            // mapping follows ReadingScheduleDTO's properties. A non-object element makes
            // getJSONObject throw, and the caller's catch handles it.
            for(count in 0 until resultList.length())
            {
                //Populate
                readingCycle = gson.fromJson(resultList.getJSONObject(count).toString(), ReadingScheduleDTO::class.java)
                //Add to the data list
                dataList.add(readingCycle)
            }

            // Each successful non-empty load replaces any earlier adapter with a new one.
            adapter = ReadingScheduleAdapter(this, dataList)
            findViewById<RecyclerView>(R.id.rVReadingSchedule).adapter = adapter
        }
        else
        {
            //Make the empty message visible
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Stops the queue created in init, so it sends no more requests once the screen is gone.
        requestQueue.stop()
        super.onDestroy()
    }
}
