/*
 * Shows a stock detail summary report for a date range that the user picks on the Nepali calendar,
 * fetched with a Volley POST. onCreate sets up the toolbar and views, then requests today's report
 * at once. The date rows open a Nepali date picker, whose result is shown as a Nepali "yyyy-MM-dd"
 * string. The load button converts both strings to Gregorian "yyyy-MM-dd" and calls the same
 * request method. Gson turns the JSON response into DTOs for a new adapter, and the search field
 * drives that adapter's filter.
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
import com.example.habib.metermarkcustomer.admin.adapters.StockDetailSummaryAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.StockDetailSummaryDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_stock_detail_summary.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so onClick routes the search icon, both date rows and
 * the load button by view id.
 */
class StockDetailSummaryActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var gson: Gson
    /**
     * Null until the first non-empty response. Every later non-empty response replaces it with a
     * fresh adapter, so the search filter works on the newest list.
     */
    private var adapter: StockDetailSummaryAdapter?=null
    /**
     * Shared "yyyy-MM-dd" English-locale format. It formats the Gregorian dates sent in the
     * request, and it also parses the Nepali field strings, but only to compare their order.
     */
    lateinit var df: DateFormat
    /**
     * Set once in init and never moved, so it holds the day the activity was set up. The picker
     * uses it for both its start date and its maxDate.
     */
    private lateinit var calendar: Calendar
    /**
     * Scratch calendars reused to turn converted from/to dates into Date objects for df.format.
     * They keep the time of day from getInstance, which df drops.
     */
    private lateinit var calendarTemp1: Calendar
    private lateinit var calendarTemp2: Calendar
    private lateinit var requestQueue: RequestQueue
    private lateinit var todayDate:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_detail_summary)
        initToolbar()
        init()
        getAndSetDate(Date())
    }
    /**
     * Stops the queue's dispatchers before the activity goes away, so queued requests are no
     * longer processed. requestQueue must already have been set by init in onCreate.
     */
    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }
    private fun initToolbar()
    {
        tVToolbarTitle.text = getString(R.string.stock_detail_summary)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

    }
    /**
     * The home arrow first closes an open search field and only leaves the screen when search is
     * already hidden. Every item returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
        {
            if (eTSearch.visibility == View.VISIBLE) {
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            } else
                onBackPressed()
        }
        return true
    }
    private fun init() {
        requestQueue = Volley.newRequestQueue(this@StockDetailSummaryActivity)
        gson = Gson()
        df = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
        calendar = Calendar.getInstance()
        calendarTemp1 = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()
        rVStockDetails.layoutManager = LinearLayoutManager(this@StockDetailSummaryActivity,
            LinearLayoutManager.VERTICAL,
            false)
        // Each keystroke re-filters the current adapter's list. Typing before the first non-empty
        // response does nothing, because adapter is still null.
        eTSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null)
                    adapter!!.filter.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable) {}
        })
        iVSearch.setOnClickListener(this)
        lLDateFrom.setOnClickListener(this)
        lLDateTo.setOnClickListener(this)
        btnLoad.setOnClickListener(this)
    }
    /**
     * Converts the given Gregorian date to Nepali through DateConverter and pads month and day to
     * two digits. For example, month field 3 gives 3+1 = 4, written "04"; day 9 gives "09", while
     * day 15 stays "15".
     */
    private fun getAndSetDate(date: Date){
        println("date::: $date")
        val cal = Calendar.getInstance()
        cal.time = date//Date to Calendar
        val nepaliDate = DateConverter().getNepaliDate(cal)

        val formatter = DecimalFormat("00")
        val finalMonth: String = if (nepaliDate.month + 1 < 10)
            formatter.format((nepaliDate.month + 1).toLong())
        else
            (nepaliDate.month + 1).toString()
        val finalDate = if (nepaliDate.day <10)
            formatter.format(nepaliDate.day.toLong())
        else
            nepaliDate.day.toString()

        // Both date fields start on today's Nepali date in "yyyy-MM-dd" form. Today's report then
        // loads at once, with the same day sent in Gregorian "yyyy-MM-dd" form.
        todayDate = nepaliDate.year.toString()+"-"+finalMonth+"-"+finalDate
        println("finalDate:::: $todayDate")
        tVDateFrom.text = todayDate
        tVDateTo.text = todayDate
        val fromDate = df.format(date)
        val toDate = df.format(date)
        getStockSummaryReport(fromDate,toDate)
    }
    /**
     * Posts orgId and the Gregorian from/to strings, and the overlay stays up until a listener
     * hides it. A JSONException while building the body is only printed, so the request is still
     * sent with whatever fields were put.
     */
    private fun getStockSummaryReport(fromDate: String,toDate:String)
    {
        val postObj = JSONObject()
        try {
            postObj.put("orgId",BuildConfig.ORGANIZATION_ID)
            postObj.put("fromDate",fromDate)
            postObj.put("toDate",toDate)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        val url = "${APIs.TARIFF_API}WaterTariffSystem-web/webresources/admin/stockDetailSummary"
        println("url:: $url")
        progressOverlay.visibility = View.VISIBLE
        val request = APIRequest(this, Request.Method.POST, url,
            false, postObj,stockDetailSummaryReportResponse, activityErrorResponse)
        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }
    /* Response for the stock detail summary report */
    private val stockDetailSummaryReportResponse = Response.Listener<JSONObject> {
        println("response:: $it")
        try {
            // successCode 1 shows the list under "outstandingSummaryList", and
            // populateStockDetailSummary then hides the overlay. Any other code hides the overlay
            // and shows the server's message in an alert.
            val successCode = it.getInt("successCode")
            if (successCode == 1) {
                val jsonArray = it.getJSONArray("outstandingSummaryList")
                populateStockDetailSummary(jsonArray)
            } else {
                progressOverlay.visibility = View.GONE
                val message = it.getString("message")
                AppUtils.showAlertBox(this@StockDetailSummaryActivity, "Error!", message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Network or server failures only hide the overlay and print the error; nothing is shown to
     * the user.
     */
    private val activityErrorResponse = Response.ErrorListener {
        progressOverlay.visibility = View.GONE
        it.printStackTrace()
    }

    /**
     * Each array element is turned back into a string and mapped onto StockDetailSummaryDTO by
     * Gson. An empty array swaps the list container for the no-data layout and leaves the previous
     * adapter attached but hidden.
     */
    private fun populateStockDetailSummary(jsonArray: JSONArray) {
        val stockDetailSummaryList = ArrayList<StockDetailSummaryDTO>()
        if (jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val stockDetailDTO = gson.fromJson(jsonObject.toString(), StockDetailSummaryDTO::class.java)
                stockDetailSummaryList.add(stockDetailDTO)
            }
            adapter = StockDetailSummaryAdapter(this@StockDetailSummaryActivity, stockDetailSummaryList)
            rVStockDetails.adapter = adapter
            lLNoData.visibility = View.GONE
            lLDashboardFragment.visibility = View.VISIBLE
        } else {
            lLNoData.visibility = View.VISIBLE
            lLDashboardFragment.visibility = View.GONE
        }
        progressOverlay.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Ids are compared against com.velvilix.pathari.R.id. A null view or an id matching none
        // of the branches does nothing.
        val id = v?.id
        if (id != null && id == com.velvilix.pathari.R.id.iVSearch) {
            // Toggles between the search field and the title, the same pair the home arrow closes.
            if (eTSearch!!.visibility == View.VISIBLE) {
                eTSearch!!.visibility = View.GONE
                tVToolbarTitle!!.visibility = View.VISIBLE
            } else {
                eTSearch!!.visibility = View.VISIBLE
                tVToolbarTitle!!.visibility = View.GONE
            }

        } else if (id != null && id == com.velvilix.pathari.R.id.lLDateFrom) {
            // Marks which row is being edited before the picker opens. The picker listener later
            // checks the selected state to decide which field to fill.
            lLDateFrom.isSelected = true
            lLDateTo.isSelected = false
            nepaliCalender()
        }
        else if (id != null && id == com.velvilix.pathari.R.id.lLDateTo) {
            lLDateFrom.isSelected = false
            lLDateTo.isSelected = true
            nepaliCalender()
        }
        else if (id != null && id == com.velvilix.pathari.R.id.btnLoad) {
            checkAndCallAPI()
        }

    }
    private fun nepaliCalender()
    {
        val converter = DateConverter()
        // Calendar.MONTH counts from zero, hence the +1 before the int overload of getNepaliDate.
        val todayNepali = converter.getNepaliDate(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH))
        // This local calendar shadows the field from here on. Its initializer still reads the
        // field, converting the same day to a Nepali date that becomes the dialog's maxDate.
        val calendar = converter.getNepaliDate(calendar)
        val dialog = DatePickerDialog.newInstance(nepaliDateListener,
            todayNepali.year,
            todayNepali.month,
            todayNepali.day)
        dialog.version = DatePickerDialog.Version.VERSION_1
        dialog.maxDate = calendar
        dialog.show(supportFragmentManager, "")
    }
    private val nepaliDateListener = DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
        val formatter = DecimalFormat("00")
        val finalMonth: String = if (monthOfYear + 1 < 10)
            formatter.format((monthOfYear + 1).toLong())
        else
            (monthOfYear + 1).toString()
        val finalDate = if (dayOfMonth < 10)
            formatter.format(dayOfMonth.toLong())
        else
            dayOfMonth.toString()
        val nepaliDate = year.toString() + "-" + finalMonth + "-" + finalDate

        //Getting English date from nepali date
        val engDate = DateConverter().getEnglishDate(year, Integer.parseInt(finalMonth), Integer.parseInt(finalDate))
        calendarTemp1.set(engDate.year, engDate.month, engDate.day)

        // The month gets +1 only for this printed text; the month value itself is left as the
        // converter returned it.
        val selectedEngDate = engDate.year.toString() + "-" + (engDate.month+1) + "-" + engDate.day
        println("selectedEngDate::: $selectedEngDate")
        // Only the field that reports selected receives the text, so the row chosen in onClick
        // decides where the date lands.
        if (tVDateFrom.isSelected) {
            tVDateFrom.text = nepaliDate
        }
        if (tVDateTo.isSelected) {
            tVDateTo.text = nepaliDate
        }

    }
    /**
     * Validates the two Nepali strings, converts each to Gregorian and requests the report. The
     * overlay shown first is hidden again when a date is missing or the dates are out of order.
     */
    private fun checkAndCallAPI()
    {
        progressOverlay.visibility = View.VISIBLE
        val fromDate = tVDateFrom.text.toString()
        val toDate = tVDateTo.text.toString()
        var  date1: Date? = null
        var  date2: Date? = null
        // R.string.date is the placeholder text, so an unchanged field means no date was chosen.
        if(fromDate ==getString(R.string.date) || toDate==getString(R.string.date))
        {
            progressOverlay.visibility = View.GONE
            AppUtils.showAlertBox(this,getString(R.string.error),getString(R.string.select_date))
        }
        else
        {
            try
            {
                // The Nepali strings are parsed with df's Gregorian pattern only to compare their
                // order; the dates actually sent are built below.
                date1 = df.parse(fromDate)
                date2 = df.parse(toDate)
            }
            catch (e: ParseException) {
                e.printStackTrace()
            }
            val cd1 = Calendar.getInstance()
            cd1.setTime(date1)
            val cd2 = Calendar.getInstance()
            cd2.setTime(date2)

            // A from date later than the to date is rejected, and the to field is reset to the
            // placeholder so a new one must be chosen.
            if(cd1.after(cd2))
            {
                progressOverlay.visibility = View.GONE
                AppUtils.showAlertBox(this,getString(R.string.error),getString(R.string.earlier_from_section))
                tVDateTo.text = getString(R.string.date)
            }
            else
            {
                // The fixed offsets rely on the zero-padded "yyyy-MM-dd" layout written by
                // getAndSetDate and the picker listener; for example, "2080-01-05" gives 2080, 1
                // and 5.
                val splitToyear = fromDate.substring(0,4)
                val intToYear = Integer.parseInt(splitToyear)
                val splitToMonth = fromDate.substring(5,7)
                val intToMonth = Integer.parseInt(splitToMonth)
                val splitToDay = fromDate.substring(8,10)
                val intToDay = Integer.parseInt(splitToDay)
                //Getting English date from nepali date
                val engDate = DateConverter().getEnglishDate(intToYear,intToMonth,intToDay)
                // engDate.month goes straight into Calendar.set, which counts months from zero.
                calendarTemp1.set(engDate.year, engDate.month, engDate.day)

                // df then gives the Gregorian "yyyy-MM-dd" string that the server receives as
                // fromDate; the to date below follows the same steps.
                val dateFrom1 = df.format(calendarTemp1.time)
                println()
                println("toDate:: $toDate")
                val splitToyear1 = toDate.substring(0,4)
                val splitToMonth1 = toDate.substring(5,7)
                val splitToDay1 = toDate.substring(8,10)
                val intToYear1 = Integer.parseInt(splitToyear1)
                val intToMonth1 = Integer.parseInt(splitToMonth1)
                val intToDay1 = Integer.parseInt(splitToDay1)
                //Getting English date from nepali date
                val engDate1 = DateConverter().getEnglishDate(intToYear1,intToMonth1,intToDay1)
                calendarTemp2.set(engDate1.year, engDate1.month, engDate1.day)

                val dateTo1 = df.format(calendarTemp2.time)
                println("dateTo1:: $dateTo1")

                if(dateFrom1.equals(getString(R.string.date)) || dateTo1.equals(R.string.date))
                    AppUtils.showAlertBox(this@StockDetailSummaryActivity,getString(R.string.error),getString(R.string.select_date))
                else
                {
                    // With valid dates the overlay shown at the start stays up, and
                    // getStockSummaryReport shows it again until a listener responds.
                    getStockSummaryReport(dateFrom1,dateTo1)
                }

            }

        }


    }

}
