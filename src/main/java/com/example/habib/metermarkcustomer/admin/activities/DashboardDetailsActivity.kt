/*
 * Shows one of four admin dashboard summaries (collections, meter status, meter readings or
 * customers), chosen by the "intentData" string extra. Each is fetched by POSTing an organisation
 * id and a date range to an endpoint under APIs.TARIFF and listed in one RecyclerView. A mode
 * spinner switches between a single day, picked in a Nepali-calendar dialog, and a whole month,
 * chosen by year and month spinners whose selection is turned into Gregorian start and end dates.
 * Spinner changes and picked dates all go through the same four-way dispatch on intentData, and
 * each fetcher cancels requests still queued under this activity's tag before adding its own. Each
 * response listener fills the list or shows the no-data panel and hides the progress overlay.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.AdminDashboardAdapter
import com.example.habib.metermarkcustomer.admin.adapters.CustomerSummaryAdapter
import com.example.habib.metermarkcustomer.admin.adapters.MeterReadingStatusAdapter
import com.example.habib.metermarkcustomer.admin.adapters.MeterReadingSummaryAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.AdminDashboardDTO
import com.example.habib.metermarkcustomer.admin.modelClass.CustomerSummaryDTO
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingStatusDTO
import com.example.habib.metermarkcustomer.admin.modelClass.ReadingSummaryDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.appUtils.DateUtil
import com.example.habib.metermarkcustomer.appUtils.DateUtils
import com.google.gson.Gson
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the date text and its own item-selected listener for the year
 * and month spinners; the mode spinner gets a separate anonymous listener in setListeners.
 */
class DashboardDetailsActivity : AppCompatActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Picks which of the four summaries this screen fetches by being compared with resource
     * strings; it is also the toolbar title.
     */
    private var intentData: String? = null
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    /**
     * Formats today as zero-padded yyyy-MM-dd for the first value of currentDate.
     */
    var df: DateFormat? = null
    /**
     * Only written by the date-picker listener.
     */
    private var calendarTemp1: Calendar? = null
    private var calendarTemp2: Calendar? = null
    /**
     * Holds the moment init ran and is never moved, so the date picker opens on that day and uses
     * it as its latest selectable day.
     */
    private var calendar: Calendar? = null
    /**
     * Date sent in daily mode and passed to the adapters; starts as today in yyyy-MM-dd and is
     * replaced by each picked day.
     */
    var currentDate: String? = null
    private var options: MutableList<String> = mutableListOf()
    private var months: MutableList<String> = mutableListOf()
    /**
     * Current mode text, compared against R.string.daily and R.string.monthly by every fetcher and
     * populate method.
     */
    var selectedSpinner = ""
    private val convertorClass = DateConvertorClass()
    var selectedYear: String? = null
    /**
     * Starts as a 1-based month from the converter; setMonthSpinner and onItemSelected turn it
     * into a 0-based spinner position.
     */
    var selectedMonth: Int? = 0
    /**
     * Gregorian yyyy-MM-dd bounds of the chosen year and month, used instead of the date argument
     * in monthly mode.
     */
    var startDate: String? = null
    var endDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_details)

        // Order matters: init must run before the fetch below and the spinner setup, because it
        // creates the queue, currentDate, selectedMonth and the daily mode they rely on.
        getIntentData()
        initToolbar()
        init()
        checkAndSetDate(Date())
        // The first fetch runs in daily mode for today. An intentData that matches none of the
        // four strings, including a missing extra, fetches nothing.
        if (intentData.equals(getString(R.string.collection))) {
            println("collection:::::::::")
            getCollection(currentDate!!)
        } else if (intentData.equals(getString(R.string.meter_status))) {
            println("meter")
            getMeterStatus(currentDate!!)
        } else if (intentData.equals(getString(R.string.meter_reading))) {
            println("reading")
            getMeterReading(currentDate!!)
        } else if (intentData.equals(getString(R.string.customer))) {
            println("customer")
            getCustomer(currentDate!!)
        }
        // Spinners get adapters only after the first fetch. Once laid out they report their
        // initial selections to the listeners, which call changeData again, and the earlier
        // request is cancelled by tag.
        setOptionSpinner()
        setYearSpinner()
        setMonthSpinner()
        // Needs both the year and month spinners to have adapters and selections, so it must
        // follow their setup.
        getStartAndEndDate()

    }

    private fun getIntentData() {
        // Null if the extra is absent; the null-safe equals checks then all fail, so no summary is
        // fetched.
        intentData = intent.getStringExtra("intentData")
        println("message::: $intentData")
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.apply {
            this.title = intentData
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow is routed through the back dispatcher; returning true for every
            // item consumes all menu clicks.
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    private fun init() {
        // 1-based here; setMonthSpinner converts it to a spinner position.
        selectedMonth = convertorClass.currentNepaliMonth().toInt()
        selectedSpinner = getString(R.string.daily)
        df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar = Calendar.getInstance()
        calendarTemp1 = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()
        // Created here and stopped in onDestroy; all four fetchers share it.
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()
        currentDate = df!!.format(Date())
        findViewById<RecyclerView>(R.id.rVCollectionSummary).layoutManager = LinearLayoutManager(this)
        // Listeners are attached before any spinner has an adapter.
        setListeners()
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.tVTodayDate).setOnClickListener(this)
        val spinner: Spinner = findViewById(R.id.spinner)
        // Replaced by the anonymous listener set in the let block below, so mode changes never
        // reach this class's onItemSelected.
        spinner.onItemSelectedListener = this
        val yearSpinner: Spinner = findViewById(R.id.yearSpinner)
        yearSpinner.onItemSelectedListener = this

        val monthSpinner: Spinner = findViewById(R.id.monthSpinner)
        monthSpinner.onItemSelectedListener = this

        spinner.let {
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Position maps straight into options because the mode spinner's adapter is
                    // built from that same list.
                    selectedSpinner = options[position]
                    // Daily shows the tappable date text and hides the month row; monthly does the
                    // reverse.
                    if (selectedSpinner == getString(R.string.daily)) {
                        println("if......")
                        findViewById<TextView>(R.id.tVTodayDate).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.lLMonth).visibility = View.GONE
                    } else if (selectedSpinner == getString(R.string.monthly)) {
                        println("else......")
                        findViewById<TextView>(R.id.tVTodayDate).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lLMonth).visibility = View.VISIBLE
                    }
                    // Refetches in the new mode; monthly uses the startDate and endDate already
                    // computed from the year and month spinners.
                    changeData()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
    }

    private fun setOptionSpinner() {
        // Meant to run once: each call appends two more entries to the list the adapter shows.
        options.add(getString(R.string.daily))
        options.add(getString(R.string.monthly))
        val spinnerArrayAdapter: ArrayAdapter<*> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            options
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val sItems: Spinner = findViewById(R.id.spinner)
        sItems.adapter = spinnerArrayAdapter
    }

    private fun checkAndSetDate(date: Date) {
        // Builds a new converter on each call and shows the given day in Nepali form.
        val todayDate = DateConvertorClass().convertToNepaliDate(date)
        findViewById<TextView>(R.id.tVTodayDate).text = todayDate
    }

    private fun setYearSpinner() {
        val year: Int = DateUtils.getCurrentYear()
        // Seven years, newest first, so position 0 (selected below) is the current year.
        val years: Array<Int> = arrayOf(
            year,
            year - 1,
            year - 2,
            year - 3,
            year - 4,
            year - 5,
            year - 6,
        )
        val spinnerArrayAdapter: ArrayAdapter<*> = ArrayAdapter<Int>(
            this,
            android.R.layout.simple_spinner_item,
            years
        )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.yearSpinner).adapter = spinnerArrayAdapter
        findViewById<Spinner>(R.id.yearSpinner).setSelection(0)
    }

    private fun setMonthSpinner() {
        // List order gives month number n at position n-1, which getStartAndEndDate and the
        // position conversion below rely on.
        months.add(getString(R.string.baisakh))
        months.add(getString(R.string.jestha))
        months.add(getString(R.string.asadh))
        months.add(getString(R.string.shrawn))
        months.add(getString(R.string.bhadra))
        months.add(getString(R.string.ashoj))
        months.add(getString(R.string.kartik))
        months.add(getString(R.string.magsir))
        months.add(getString(R.string.paush))
        months.add(getString(R.string.magh))
        months.add(getString(R.string.falgun))
        months.add(getString(R.string.chaitra))
        val spinnerArrayAdapter: ArrayAdapter<*> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            months
        )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.monthSpinner).adapter = spinnerArrayAdapter

        // Month numbers are 1-based, spinner positions 0-based
        selectedMonth = selectedMonth?.minus(1)
        // For example, a current month of 5 becomes position 4. Because this decrements the field,
        // it must run only once and only after init.
        findViewById<Spinner>(R.id.monthSpinner).setSelection(selectedMonth!!)
    }

    private fun getStartAndEndDate() {
        // The adapter holds Ints, so the selected item is turned into text here and back to an Int
        // below.
        val year = findViewById<Spinner>(R.id.yearSpinner).selectedItem.toString()
        val month = findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition + 1

        // The year must be a key of nepaliMap, otherwise the !! throws. The looked-up array is
        // indexed by the 1-based month to get that month's day count.
        val numberOfDays = convertorClass.nepaliMap[year.toInt()]
        val numberOfDaysInMonth = numberOfDays!![month]

        // Builds unpadded strings. For example, month position 3 gives month 4, so the bounds are
        // "<year>-4-1" and "<year>-4-<days in month>".
        val startEnglish = DateConvertorClass().convertToEnglishDate("${year.toInt()}-$month-1")
        val endEnglish = DateConvertorClass().convertToEnglishDate("${year.toInt()}-$month-$numberOfDaysInMonth")

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // If formatting fails the exception is only logged and the previous startDate and endDate
        // stay in use.
        try {
            startDate = dateFormat.format(startEnglish)
            endDate = dateFormat.format(endEnglish)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.velvilix.pathari.R.id.tVTodayDate -> {
                // Marks the date text so the picker's listener knows to apply the pick.
                findViewById<TextView>(R.id.tVTodayDate).isSelected = true
                nepaliCalender()
            }
        }
    }

    /**
     * Handles only the year and month spinners; each change recomputes the month bounds before
     * refetching.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            com.velvilix.pathari.R.id.yearSpinner -> {
                selectedYear =
                    findViewById<Spinner>(R.id.yearSpinner).selectedItem.toString()
                println("year......${findViewById<Spinner>(R.id.yearSpinner).selectedItem}")
                getStartAndEndDate()
                changeData()
            }

            com.velvilix.pathari.R.id.monthSpinner -> {
                // From here on selectedMonth holds the 0-based position, not a month number.
                selectedMonth = findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition
                println("month......${findViewById<Spinner>(R.id.monthSpinner).selectedItemPosition}")
                getStartAndEndDate()
                changeData()
            }
        }
    }

    /**
     * Same dispatch as onCreate. The currentDate argument only matters in daily mode; the fetchers
     * use the month bounds otherwise.
     */
    private fun changeData() {
        if (intentData.equals(getString(R.string.collection))) {
            getCollection(currentDate!!)
        } else if (intentData.equals(getString(R.string.meter_status))) {
            getMeterStatus(currentDate!!)
        } else if (intentData.equals(getString(R.string.meter_reading))) {
            getMeterReading(currentDate!!)
        } else if (intentData.equals(getString(R.string.customer))) {
            getCustomer(currentDate!!)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    private fun nepaliCalender() {
        val converter = DateConverter()
        // Calendar.MONTH is 0-based, hence the +1 for the converter.
        val currentNepaliDate = converter.getNepaliDate(
            calendar!!.get(Calendar.YEAR),
            calendar!!.get(Calendar.MONTH) + 1,
            calendar!!.get(Calendar.DAY_OF_MONTH)
        )
        // Setting today as the maximum keeps later days from being picked.
        val maxNepaliDate = converter.getNepaliDate(calendar)

        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
            nepaliDateListener,
            currentNepaliDate.year,
            currentNepaliDate.month,
            currentNepaliDate.day
        )
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1)
        datePickerDialog.setMaxDate(maxNepaliDate)
        datePickerDialog.show(this.supportFragmentManager, "")
    }

    private val nepaliDateListener =
        DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            // Day and month are padded to two digits, then parsed back to Int for getEnglishDate,
            // so the converter receives plain numbers.
            val formatter: NumberFormat = DecimalFormat("00")
            val date = if (dayOfMonth < 10) {
                formatter.format(dayOfMonth.toLong())
            } else {
                dayOfMonth.toString()
            }
            val mStr = if (month < 10) {
                formatter.format(month.toLong())
            } else {
                month.toString()
            }

            // Convert the picked Nepali date to an English date
            val converter = DateConverter()
            val englishDate = converter.getEnglishDate(year, mStr.toInt(), date.toInt())
            // Kotlin's two-index set calls Calendar.set(year, month, day). This treats
            // englishDate.month as 0-based, which matches the +1 used when building the string
            // below.
            calendarTemp2!![englishDate.year, englishDate.month] = englishDate.day
            // Unpadded. For example, month index 0 and day 5 give "<year>-1-5", unlike the
            // zero-padded form currentDate starts with.
            val selectedDate =
                englishDate.year.toString() + "-" + (englishDate.month + 1) + "-" + englishDate.day
            // The pick is applied only when the date text was marked selected by onClick.
            if (findViewById<TextView>(R.id.tVTodayDate).isSelected) {
                val myMonth: String = DateUtil.getNepaliMonth(month)
                findViewById<TextView>(R.id.tVTodayDate).text = "$dayOfMonth $myMonth $year"
                calendarTemp1!![englishDate.year, englishDate.month] = englishDate.day
                // Updated before fetching so the populate methods, which read currentDate, and
                // later changeData calls use the picked day.
                currentDate = selectedDate
                if (intentData.equals(getString(R.string.collection))) {
                    getCollection(selectedDate)
                } else if (intentData.equals(getString(R.string.meter_status))) {
                    getMeterStatus(selectedDate)
                } else if (intentData.equals(getString(R.string.meter_reading))) {
                    getMeterReading(selectedDate)
                } else if (intentData.equals(getString(R.string.customer))) {
                    getCustomer(selectedDate)
                }
            }
        }

    private fun getCollection(date: String) {
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            println("selectedSpinner::: $selectedSpinner")
            // Daily sends the same day as both ends. Monthly sends the month bounds. Any other
            // mode text sends no dates from this fetcher only; the other three treat every
            // non-daily mode as monthly.
            if (selectedSpinner == getString(R.string.daily)) {
                postObj.put("fromDate", date)
                postObj.put("toDate", date)
            } else if (selectedSpinner == getString(R.string.monthly)) {
                postObj.put("fromDate", startDate)
                postObj.put("toDate", endDate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        println("url:: " + "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/collectionSummary")
        val request: Request<JSONObject> = APIRequest(
            this,
            Request.Method.POST,
            "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/collectionSummary",
            false,
            postObj,
            collectionSummaryResponse,
            activityErrorResponse
        )
        AppUtils.customizeRequest(request)
        // Cancels requests still pending under this activity's tag before tagging the new one, so
        // the new request survives. A cancelled Volley request delivers no response, so only the
        // latest fetch updates the list.
        requestQueue.cancelAll(this)
        request.setTag(this)
        requestQueue.add(request)
    }

    private val collectionSummaryResponse = Response.Listener<JSONObject> { response: JSONObject? ->
        println("response:: $response")
        try {
            // successCode 1 means success; any other value shows the server's message in an alert.
            if (response!!.getInt("successCode") == 1) {
                val jsonArray = response.getJSONArray("collectionsSummary")
                // Populate runs before the overlay is hidden. A JSONException, such as a missing
                // key, is only logged, and the overlay stays visible.
                populateCollectionSummary(jsonArray)
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(this, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * An empty array hides the list and shows the no-data panel without replacing the adapter, so
     * the previous results stay attached but hidden.
     */
    private fun populateCollectionSummary(jsonArray: JSONArray) {
        val data = mutableListOf<AdminDashboardDTO>()
        if (jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)
                val pojo = gson.fromJson(jsonObj.toString(), AdminDashboardDTO::class.java)
                data.add(pojo)
            }
            // Daily passes currentDate as both range ends; otherwise the month bounds are passed.
            val adapter = if (selectedSpinner == getString(R.string.daily)) {
                AdminDashboardAdapter(this, data, currentDate, currentDate)
            } else {
                AdminDashboardAdapter(this, data, startDate, endDate)
            }
            findViewById<RecyclerView>(R.id.rVCollectionSummary).adapter = adapter
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    /**
     * Same request shape as getCollection, but every non-daily mode sends the month bounds.
     */
    private fun getMeterStatus(date: String) {
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            if (selectedSpinner == getString(R.string.daily)) {
                postObj.put("fromDate", date)
                postObj.put("toDate", date)
            } else {
                postObj.put("fromDate", startDate)
                postObj.put("toDate", endDate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        println("url:: " + "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/meterStatusSummary")
        val request: Request<JSONObject> = APIRequest(
            this,
            Request.Method.POST,
            "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/meterStatusSummary",
            false,
            postObj,
            meterStatusResponse,
            activityErrorResponse
        )
        AppUtils.customizeRequest(request)
        requestQueue.cancelAll(this)
        request.setTag(this)
        requestQueue.add(request)
    }

    /**
     * Same success and error handling as the collection listener, reading the statusSummaryList
     * array.
     */
    private val meterStatusResponse = Response.Listener<JSONObject> { response: JSONObject? ->
        println("response:: $response")
        try {
            if (response!!.getInt("successCode") == 1) {
                val jsonArray = response.getJSONArray("statusSummaryList")
                populateMeterStatusSummary(jsonArray)
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(this, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same empty and non-empty handling as populateCollectionSummary, using meter-status DTOs.
     */
    private fun populateMeterStatusSummary(jsonArray: JSONArray) {
        val data = mutableListOf<MeterReadingStatusDTO>()
        if (jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)
                val pojo = gson.fromJson(jsonObj.toString(), MeterReadingStatusDTO::class.java)
                data.add(pojo)
            }
            val adapter = if (selectedSpinner == getString(R.string.daily)) {
                MeterReadingStatusAdapter(this, data, currentDate, currentDate)
            } else {
                MeterReadingStatusAdapter(this, data, startDate, endDate)
            }
            findViewById<RecyclerView>(R.id.rVCollectionSummary).adapter = adapter
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    /**
     * Same request shape as getMeterStatus; only the endpoint and response listener differ.
     */
    private fun getMeterReading(date: String) {
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            println("spinner::: $selectedSpinner")
            if (selectedSpinner == getString(R.string.daily)) {
                postObj.put("fromDate", date)
                postObj.put("toDate", date)
            } else {
                println("else..........")
                postObj.put("fromDate", startDate)
                postObj.put("toDate", endDate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        val request: Request<JSONObject> = APIRequest(
            this,
            Request.Method.POST,
            "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/readingsSummary",
            false,
            postObj,
            meterReadingResponse,
            activityErrorResponse
        )
        AppUtils.customizeRequest(request)
        requestQueue.cancelAll(this)
        request.setTag(this)
        requestQueue.add(request)
    }

    /**
     * Unlike the other listeners, this one parses inline and always sets a new adapter, even an
     * empty one, then chooses list or no-data visibility from whether the list is empty.
     */
    private val meterReadingResponse = Response.Listener<JSONObject> { response: JSONObject? ->
        try {
            if (response!!.getInt("successCode") == 1) {
                val jsonArray = response.getJSONArray("readingSummary")
                val data = mutableListOf<ReadingSummaryDTO>()
                for (i in 0 until jsonArray.length()) data.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), ReadingSummaryDTO::class.java))
                val adapter = if (selectedSpinner == getString(R.string.daily)) {
                    MeterReadingSummaryAdapter(this, data, currentDate, currentDate)
                } else {
                    MeterReadingSummaryAdapter(this, data, startDate, endDate)
                }
                findViewById<RecyclerView>(R.id.rVCollectionSummary).adapter = adapter
                findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                findViewById<LinearLayout>(R.id.lLNoData).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(this, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same request shape as getMeterStatus, posting to the customer summary endpoint.
     */
    private fun getCustomer(date: String) {
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val postObj = JSONObject()
        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
            if (selectedSpinner == getString(R.string.daily)) {
                postObj.put("fromDate", date)
                postObj.put("toDate", date)
            } else {
                postObj.put("fromDate", startDate)
                postObj.put("toDate", endDate)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        println("url:: " + "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/customerSummary")
        val request: Request<JSONObject> = APIRequest(
            this,
            Request.Method.POST,
            "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/customerSummary",
            false,
            postObj,
            customerResponse,
            activityErrorResponse
        )
        AppUtils.customizeRequest(request)
        requestQueue.cancelAll(this)
        request.setTag(this)
        requestQueue.add(request)
    }

    /**
     * Same success and error handling as the other listeners, reading the customerSummary array.
     */
    private val customerResponse = Response.Listener<JSONObject> { response: JSONObject? ->
        println("response:: $response")
        try {
            if (response!!.getInt("successCode") == 1) {
                val jsonArray = response.getJSONArray("customerSummary")
                populateCustomerSummary(jsonArray)
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(this, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same empty and non-empty handling as the other populate methods, using customer DTOs.
     */
    private fun populateCustomerSummary(jsonArray: JSONArray) {
        val data = mutableListOf<CustomerSummaryDTO>()
        if (jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)
                val pojo = gson.fromJson(jsonObj.toString(), CustomerSummaryDTO::class.java)
                data.add(pojo)
            }
            val adapter = if (selectedSpinner == getString(R.string.daily)) {
                CustomerSummaryAdapter(this, data, currentDate, currentDate)
            } else {
                CustomerSummaryAdapter(this, data, startDate, endDate)
            }
            findViewById<RecyclerView>(R.id.rVCollectionSummary).adapter = adapter
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rVCollectionSummary).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    /**
     * Shared by all four fetchers. Network and parse errors only hide the overlay and log, with no
     * alert, so the list keeps whatever it showed before.
     */
    private val activityErrorResponse = Response.ErrorListener { e: VolleyError ->
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        e.printStackTrace()
    }

    override fun onDestroy() {
        // Stops the shared queue's dispatching before the activity is torn down.
        requestQueue.stop()
        super.onDestroy()
    }
}
