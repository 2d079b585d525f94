/*
 * Shows an admin a monthly summary of meter-reading schedules for a Nepali year and month chosen
 * in two spinners. onCreate fills the year spinner with the Nepali years for today, one Gregorian
 * year back and two years back. It preselects the current Nepali month, reads both spinners into
 * currentNepaliYear and currentNepaliMonth, and posts them with the organisation id to the
 * readingScheduleMain endpoint. Each later spinner change reads both spinners again and posts
 * again, cancelling any earlier request. A successful reply's summaryList becomes
 * ReadingScheduleDTO rows in a RecyclerView, while a malformed reply, an empty list or a network
 * error shows the no-data layout.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner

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
import com.example.habib.metermarkcustomer.admin.activities.DashboardDetailsActivity
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingScheduleDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.google.gson.Gson

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the OnItemSelectedListener for both spinners and tells them apart by the parent view's
 * id.
 */
class AdminMeterReadingActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Label from the launching Intent's "intentData" extra, used as the toolbar title and passed
     * on unchanged to DashboardDetailsActivity.
     */
    private var intentData: String? = null
    /**
     * Nepali years shown in the year spinner, set by getYear: currentYear comes from today,
     * lastYear from the same day one Gregorian year back, and previousYear from two years back.
     */
    var lastYear: String? = null
    var previousYear: String? = null
    var currentYear: String? = null

    /**
     * Volley queue owned by this activity; onDestroy stops it so no further queued requests are
     * dispatched.
     */
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    private var options: MutableList<String> = ArrayList()
    /**
     * Nepali month names in calendar order, so spinner position p stands for month p + 1: position
     * 3, Shrawan, is sent as month 4.
     */
    var months = arrayOf("Baisakh","Jestha","Aashad","Shrawan","Bhadra","Ashwin","Kartik","Mangsir","Poush","Magh","Falgun","Chaitra")
    var selectedSpinner: String = ""
    var df: DateFormat? = null
    private lateinit var calendar: Calendar
    private lateinit var calendarTemp1: Calendar
    private lateinit var calendarTemp2: Calendar
    var startDate: String? = null
    var endDate: String? = null
    var currentDate: String? = null
    private val convertorClass:DateConvertorClass = DateConvertorClass()
    /**
     * Values sent as "year" and "month" by getReading and handed to ReadingSummaryAdapter; the
     * month is 1-based.
     */
    var currentNepaliYear: String? = null
    var currentNepaliMonth: Int? = null
    /**
     * init sets this to the current Nepali month number, and setMonthSpinner then turns it into a
     * 0-based spinner index.
     */
    var selectedMonth: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_meter_reading)

        getIntentData()
        initToolbar()

        init()

        // Order matters: init must set selectedMonth before setMonthSpinner uses it, and both
        // spinners need adapters before getMonthAndYear reads their selections for the first
        // request.
        getYear()
        setMonthSpinner()
        getMonthAndYear()

        getReading()
    }

    private fun getIntentData() {
        intentData = intent.getStringExtra("intentData")
        println("message::: $intentData")
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = intentData
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.admin_meter_reading, menu)
        return true
    }

    /**
     * Home acts like Back, and readingsByDate opens DashboardDetailsActivity with the same label.
     * Every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // The tile's label (role 2's) is the one DashboardDetailsActivity shows its reading summary for.
            R.id.readingsByDate -> startActivity(Intent(this, DashboardDetailsActivity::class.java).putExtra("intentData", intentData))
        }
        return true
    }

    /**
     * Attaches the spinner listeners before the adapters exist, so the spinners' first selection
     * callbacks may start extra getReading calls. The cancelAll in getReading leaves only the
     * newest of those requests.
     */
    private fun init() {

        // Stores the raw month number; setMonthSpinner subtracts one from it to get the list
        // index.
        selectedMonth = convertorClass.currentNepaliMonth().toInt()
        selectedSpinner = getString(R.string.monthly)
        df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar = Calendar.getInstance()
        calendarTemp1 = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()

        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()

        currentDate = df!!.format(Date())

        findViewById<RecyclerView>(R.id.rVCollectionSummary).layoutManager = LinearLayoutManager(this)

        setListeners()
    }

    private fun setListeners() {
        findViewById<Spinner>(R.id.yearSpinner).onItemSelectedListener = this
        findViewById<Spinner>(R.id.monthSpinner).onItemSelectedListener = this
    }

    /**
     * Converts three Gregorian dates to Nepali years with DateConvertorClass. Today's date is
     * formatted and parsed back through "dd-MMM-yyyy", which drops the time of day.
     */
    private fun getYear() {
        val cal = Calendar.getInstance(TimeZone.getDefault())

        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date = dateFormat.format(calendar.time)
        val dat = dateFormat.parse(date)
        currentYear= convertorClass.getNepaliYear(dat).toString()


        // Builds "day-month-year" text for the same day one year earlier, adding 1 because
        // Calendar.MONTH is 0-based. AppUtils.getMonthName must give English text matching MMM, or
        // parse throws ParseException. SimpleDateFormat is lenient by default, so 29 February in a
        // non-leap year rolls over to 1 March.
        val oneYearBack = (cal.get(Calendar.YEAR) - 1).toString()
        val month11 = cal.get(Calendar.MONTH) + 1
        val monthName11 = AppUtils.getMonthName(month11)
        val lastYearDate = dateFormat.parse("${cal.get(Calendar.DAY_OF_MONTH)}-$monthName11-$oneYearBack")
        lastYear= convertorClass.getNepaliYear(lastYearDate).toString()


        // The same steps two years back give previousYear.
        val twoYearBack = (cal.get(Calendar.YEAR) - 2).toString()
        val month1 = cal.get(Calendar.MONTH) + 1
        val monthName1 = AppUtils.getMonthName(month1)
        val previousYearDate = dateFormat.parse("${cal.get(Calendar.DAY_OF_MONTH)}-$monthName1-$twoYearBack")
        previousYear= convertorClass.getNepaliYear(previousYearDate).toString()
        setYearSpinner()
    }

    /**
     * Adds only the non-null years, in the order current, last, previous, and selects index 0 so
     * the current Nepali year is the default.
     */
    private fun setYearSpinner() {
        val dataAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
            ArrayList<String>().also {
                if (currentYear != null) {
                    it.add(currentYear!!)
                }
                if (lastYear != null) {
                    it.add(lastYear!!)
                }
                if (previousYear != null) {
                    it.add(previousYear!!)
                }
            })

        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.yearSpinner).adapter = dataAdapter

        findViewById<Spinner>(R.id.yearSpinner).setSelection(0)
    }

    private fun setMonthSpinner() {
        val dataAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months)
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.monthSpinner).adapter = dataAdapter
        // Turns the 1-based month into a 0-based index, so 9 becomes 8, which is Poush. The !! on
        // the next line depends on init having set a value.
        selectedMonth=if(selectedMonth!=null){selectedMonth!!-1}else null
        findViewById<Spinner>(R.id.monthSpinner).setSelection(selectedMonth!!)
    }

    /**
     * Reads both spinners into the request fields; the month is position + 1, so index 0, Baisakh,
     * is sent as 1.
     */
    private fun getMonthAndYear() {
        currentNepaliYear = findViewById<Spinner>(R.id.yearSpinner).selectedItem.toString()
        currentNepaliMonth = findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition+1

    }

    /**
     * A change in either spinner starts a new request for the pair now selected.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.yearSpinner -> {
                currentNepaliYear = findViewById<Spinner>(R.id.yearSpinner).selectedItem.toString()
                println("year......${findViewById<Spinner>(R.id.yearSpinner).selectedItem}")
                getMonthAndYear()
                getReading()
            }

            R.id.monthSpinner -> {

                // getMonthAndYear, called just below, overwrites this 0-based value, so the month
                // that is sent stays 1-based.
                currentNepaliMonth = findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition
                println("month......${findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition}")
                getMonthAndYear()
                getReading()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    private fun getReading() {
        // Shows the progress overlay; every response path and the error path hide it again.
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE

        //POST method
        val postObj = JSONObject()
        println("date:::: $currentNepaliMonth -- $currentNepaliYear")
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            postObj.put("year", currentNepaliYear)
            postObj.put("month", currentNepaliMonth)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        println("postObj::: $postObj")

        val url = "${APIs.TARIFF_API}WaterTariffSystem-web/webresources/admin/readingScheduleMain"
        println("url:: $url")

        val request = APIRequest(
            this,
            Request.Method.POST, //change according to API
            url,
            false,
            postObj,
            meterReadingResponse,
            activityErrorResponse
        )

        AppUtils.customizeRequest(request)
        // Cancels any request still tagged with this activity before tagging and adding the new
        // one. This way an older reply cannot fill the list after a newer spinner choice, because
        // Volley delivers nothing for a cancelled request.
        requestQueue.cancelAll(this)
        request.setTag(this)
        requestQueue.add(request)
    }

    /**
     * Only successCode WM200 counts as success. Any other code leaves the current list on screen
     * and shows the server's message. A missing key throws JSONException, which hides the list and
     * shows the no-data layout.
     */
    private val meterReadingResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        try {
            if (response.getString("successCode") == "WM200") {

                val summaryArray = response.getJSONArray("summaryList")

                populateMeterReadingSummary(summaryArray)

                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

                AppUtils.showAlertBox(this,"Error!",response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    /**
     * A network or HTTP failure ends the same way as an unreadable reply: the overlay and list are
     * hidden and the no-data layout is shown.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        error.printStackTrace()
    }

    /**
     * Maps each summaryList element to a ReadingScheduleDTO with Gson, in server order, and gives
     * the adapter the year and month the list was requested for. An empty array shows the no-data
     * layout instead.
     */
    private fun populateMeterReadingSummary(summaryArray: JSONArray) {
        var meterReadingSummaryList = ArrayList<ReadingScheduleDTO>()

        if (summaryArray.length() > 0) {

            for (i in 0 until summaryArray.length()) {
                val customerObject = summaryArray.getJSONObject(i)
                val resultObj = gson.fromJson(
                    customerObject.toString(),
                    ReadingScheduleDTO::class.java
                )
                meterReadingSummaryList.add(resultObj)
            }

            val readingSummaryAdapter = ReadingSummaryAdapter(
                this,
                meterReadingSummaryList,
                currentNepaliYear,
                currentNepaliMonth
            )

            findViewById<RecyclerView>(R.id.rVCollectionSummary).adapter = readingSummaryAdapter
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE

        } else {
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }
}
