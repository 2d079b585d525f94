/*
 * Shows an outstanding-amount summary broken down by zone or by ward, chosen by the tab name
 * passed in through newInstance. onViewCreated runs its steps in a fixed order. init creates the
 * preferences, request queue, Gson and date format that every later step needs. getStartAndEndDate
 * stores the current Nepali fiscal-year bounds in shared preferences, checkAndSetDate shows
 * today's Nepali date, fetchReports posts today's date to the server, and dateListener wires up
 * the date picker. Every server reply, whether from the first load or from a picked date, goes
 * through reportResponse into populateDetails, which fills the list and five column totals.
 */
package com.example.habib.metermarkcustomer.admin.fragments

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.ZoneWardAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.ZoneWardDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.appUtils.DateUtil
import com.google.gson.Gson
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ZoneWardWiseFragment : Fragment() {
    /**
     * Formats and parses Gregorian dates as yyyy-MM-dd with English digits; it is used for request
     * dates and for reading the stored fiscal-year bounds.
     */
    private lateinit var df: DateFormat
    /**
     * Set to the current moment in init and never moved afterwards, so it supplies both the
     * picker's initial date and its upper limit.
     */
    private lateinit var calendar: Calendar
    /**
     * Holds the Gregorian form of the last date chosen for a report; fetchReportsOnDateSelected
     * writes it and the picker listener writes it again.
     */
    private lateinit var calendarTemp1: Calendar
    /**
     * Holds the Gregorian form of the last date picked in the dialog and is written on every pick.
     */
    private lateinit var calendarTemp2: Calendar
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    private var tabName: String? = null
    private var displayName: String? = null
    /**
     * Bundle key under which newInstance stores the tab name and onCreate reads it back.
     */
    private val itemTabsName = "itemTabsName"
    private val dateConvertorClass = DateConvertorClass()
    /**
     * Holds the Gregorian yyyy-MM-dd string after checkAndSetDate, but the Nepali yyyy-MM-dd
     * string after a date is picked.
     */
    private var todayDate: String? = ""
    var adapter: ZoneWardAdapter? = null

    /**
     * Called on an existing instance, but returns a fresh fragment whose arguments carry the tab
     * name; the receiver itself is not changed.
     */
    fun newInstance(tabName: String?): ZoneWardWiseFragment {
        val fragment = ZoneWardWiseFragment()
        val args = Bundle()
        args.putString(itemTabsName, tabName)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields read the same argument, so the title and the zone-or-ward choice come from
        // one string; with no arguments both stay null and init takes the ward branch.
        if (arguments != null) {
            tabName = requireArguments().getString(itemTabsName)
            displayName = requireArguments().getString(itemTabsName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_zone_ward_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because the other steps use the preferences, date format and request
        // queue it creates; getStartAndEndDate must run before the picker opens, since
        // nepaliCalender reads the bounds it stores.
        init()
        getStartAndEndDate()
        checkAndSetDate(Date())
        fetchReports()
        dateListener()
    }

    override fun onDestroyView() {
        // The queue is created in init, so the guard avoids touching an uninitialized property;
        // cancelling every request stops Volley from delivering replies whose listeners would call
        // requireView on a view that no longer exists.
        if (::requestQueue.isInitialized) {
            requestQueue.cancelAll(RequestQueue.RequestFilter { true })
            requestQueue.stop()
        }
        super.onDestroyView()
    }

    private fun init() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        requestQueue = Volley.newRequestQueue(context)
        gson = Gson()

        // String?.equals is null-safe, so a null tab name compares unequal and the label falls
        // back to Ward.
        if (tabName.equals(getString(R.string.zone_wise))){
            requireView().findViewById<TextView>(R.id.tVDisplayName)
                .text = getString(R.string.zone)
        }
        else{
            requireView().findViewById<TextView>(R.id.tVDisplayName)
                .text = getString(R.string.ward)
        }

        requireView().findViewById<RecyclerView>(R.id.rVZoneWardDetails)
            .layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<TextView>(R.id.tVTitle).text = displayName

        df = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar = Calendar.getInstance()
        calendarTemp1 = Calendar.getInstance()
        calendarTemp2 = Calendar.getInstance()
    }

    /**
     * get start and end date
     */
    private fun getStartAndEndDate() {
        //---------------------- ðŸ”¹ Get Start and End Date of Nepali Fiscal Year ----------------------//
        try {
            //Get current system date
            val date = Calendar.getInstance().time
            // Formatting to a day-month-year string and parsing it back drops the time of day,
            // leaving midnight of today.
            val outDateFormat: DateFormat =
                SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val myDate = outDateFormat.parse(outDateFormat.format(date))

            //Convert Current Date into Nepali
            // Before Shrawan (month 4) the fiscal year began in the previous Nepali year.
            val nepaliYear = (dateConvertorClass.getNepaliYear(myDate) - if (dateConvertorClass.getNepaliMonth(myDate) < 4) 1 else 0).toString()
            var converter = DateConverter()
            // The fiscal year starts on day 1 of month 4 (Shrawan).
            var convertedBSDate = converter.getEnglishDate(nepaliYear.toInt(), 4, 1)
            // DateConverter returns a zero-based month, hence the +1, and nothing is zero-padded:
            // month index 6 and day 5 come out as 7 and 5. df's numeric fields still accept this
            // form when nepaliCalender parses it.
            val nepaliFyStartDate: String = convertedBSDate.year
                .toString() + "-" + (convertedBSDate.month + 1) + "-" + convertedBSDate.day
            // The fiscal year ends in month 3 of the next Nepali year, on the day number read from
            // index 3 of that year's nepaliMap entry; the !! expects the map to hold the following
            // year.
            val dateNepaliCalendar = dateConvertorClass.nepaliMap[nepaliYear.toInt() + 1]
            val nextFyNepaliDay = dateNepaliCalendar!![3]
            converter = DateConverter()
            convertedBSDate = converter.getEnglishDate(
                nepaliYear.toInt() + 1,
                3,
                nextFyNepaliDay
            )
            val nepaliFyEndDate: String = convertedBSDate.year
                .toString() + "-" + (convertedBSDate.month + 1) + "-" + convertedBSDate.day
            // These two keys are the only source of the picker's minimum date in nepaliCalender,
            // so they must be written before the date label can be clicked.
            sharedPreferences.edit().putString("fyStartDate", nepaliFyStartDate).apply()
            sharedPreferences.edit().putString("fyEndDate", nepaliFyEndDate).apply()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a Gregorian date, shows its Nepali equivalent on the date label, and leaves todayDate
     * holding the Gregorian yyyy-MM-dd form.
     */
    private fun checkAndSetDate(date: Date?) {
        val cal = Calendar.getInstance()
        cal.time = date

        //---------------------- ðŸ”¹ Get Today's Date in Nepali ----------------------//
        val converter = DateConverter()
        val nepaliDate = converter.getNepaliDate(cal)
        // Pads single-digit values to two places: a zero-based month index of 4 becomes 5 and is
        // formatted as 05. Values of 10 or more are already two digits.
        val nf: NumberFormat = DecimalFormat("00")
        val month_value = if ((nepaliDate.month + 1) < 10) {
            nf.format((nepaliDate.month + 1).toLong())
        } else {
            (nepaliDate.month + 1).toString()
        }
        val day_value = if (nepaliDate.day < 10) {
            nf.format(nepaliDate.day.toLong())
        } else {
            nepaliDate.day.toString()
        }

        todayDate = "${nepaliDate.year}-$month_value-$day_value"

        val dateString = "${nepaliDate.day} ${DateUtil.getNepaliMonth(
            nepaliDate.month + 1
        )} ${nepaliDate.year}"
        val txtDate = requireView().findViewById<TextView>(R.id.tVTodayDate)
        txtDate.text = dateString
        // Overwrites the Nepali string built above, so after this call todayDate is Gregorian.
        todayDate = df.format(date)
    }

    /**
     * Requests the summary for today's Gregorian date; the only input that varies is whether the
     * zone or the ward breakdown is asked for.
     */
    private fun fetchReports() {
        // show progress bar
        requireView().findViewById<FrameLayout>(R.id.progressOverlay)
            .visibility = View.VISIBLE

        // create json object
        var postObject = JSONObject()
        try {
            // The two branches differ only in zoneWiseSummary, which is true on the zone tab and
            // false otherwise.
            if (tabName.equals(getString(R.string.zone_wise))){
                postObject.put("orgId",
                    BuildConfig.ORGANIZATION_ID
                )
                postObject.put(
                    "fromDate",
                    df.format(Calendar.getInstance().time)
                )
                postObject.put(
                    "zoneWiseSummary",
                    true
                )
            }
            else{
                postObject.put("orgId",
                    BuildConfig.ORGANIZATION_ID
                )
                postObject.put(
                    "fromDate",
                    df.format(Calendar.getInstance().time)
                )
                postObject.put(
                    "zoneWiseSummary",
                    false
                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObject")
        val url: String =
            "${APIs.API}tariff-web/webresources/admin/outstandingSummaryZoneWard"
        println("url:: $url")

        // The request is built only while the fragment has a context; both outcomes go to the
        // shared reportResponse and activityErrorResponse listeners.
        val apiRequest: APIRequest? = context?.let {
            APIRequest(
                it, Request.Method.POST, url, false, postObject,
                reportResponse, activityErrorResponse
            )
        }
        apiRequest?.let { AppUtils.customizeRequest(it) }
        requestQueue.add(apiRequest)
    }

    /**
     * Shared by the first load and by reloads after a date is picked. The overlay is hidden before
     * the body is read, so a reply missing successCode or the list only logs the JSONException and
     * leaves the previous content showing.
     */
    private val reportResponse = Response.Listener { response: JSONObject ->
        println("response:: $response")
        requireView().findViewById<FrameLayout>(R.id.progressOverlay)
            .visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.lLDashboardFragment)
            .visibility = View.VISIBLE

        try {

            // Any successCode other than 1 shows the server's message in an alert and leaves the
            // list untouched.
            if (response.getInt("successCode") == 1) {

                val summaryArray = response.getJSONArray("outstandingSummaryList") // array will start from 0

                populateDetails(summaryArray)

            } else {
                AppUtils.showAlertBox(
                    context,
                    "Error!",
                    response.getString("message")
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Converts each element to a ZoneWardDTO with Gson and keeps running sums of its tariff, unit,
     * event, EMI and advance amounts, which become the Rs-prefixed totals row. For example, two
     * rows with tariffSum 100.0 and 250.5 give a tariff total of 350.5 before
     * AppUtils.formattedAmounts formats it.
     */
    private fun populateDetails(array: JSONArray) {
        val list = ArrayList<ZoneWardDTO>()
        var tariffTotal = 0.0
        var unitTotal = 0.0
        var eventTotal = 0.0
        var emiTotal = 0.0
        var advanceTotal = 0.0

        // An empty array shows the no-data panel and hides the table; the adapter from any earlier
        // reply stays in place but is hidden.
        if (array.length()>0){
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)

                val zoneWardDTO = gson.fromJson<ZoneWardDTO>(
                    jsonObject.toString(),
                    ZoneWardDTO::class.java
                )

                list.add(zoneWardDTO)

                tariffTotal+= zoneWardDTO.tariffSum
                unitTotal+= zoneWardDTO.unitSum
                eventTotal+= zoneWardDTO.eventSum
                emiTotal+= zoneWardDTO.emiSum
                advanceTotal+= zoneWardDTO.advanceSum
            }
            // The adapter is built only when both the context and displayName are non-null;
            // otherwise adapter becomes null, and assigning it below clears the list.
            adapter = context?.let { displayName?.let { it1 ->
                ZoneWardAdapter(it, list,
                    it1
                )
            } }

            val tariffTotalAmt =  AppUtils.formattedAmounts(tariffTotal)
            val unitTotalAmt =  AppUtils.formattedAmounts(unitTotal)
            val eventTotalAmt =  AppUtils.formattedAmounts(eventTotal)
            val emiTotalAmt =  AppUtils.formattedAmounts(emiTotal)
            val advanceTotalAmt    =  AppUtils.formattedAmounts(advanceTotal)

            requireView().findViewById<TextView>(R.id.tVTariffTotal)
                .text = "${getString(R.string.rs)} $tariffTotalAmt"
            requireView().findViewById<TextView>(R.id.tVUnitTotal)
                .text = "${getString(R.string.rs)} $unitTotalAmt"
            requireView().findViewById<TextView>(R.id.tVEventChargeTotal)
                .text = "${getString(R.string.rs)} $eventTotalAmt"
            requireView().findViewById<TextView>(R.id.tVEmiTotal)
                .text = "${getString(R.string.rs)} $emiTotalAmt"
            requireView().findViewById<TextView>(R.id.tVAdvanceTotal)
                .text = "${getString(R.string.rs)} $advanceTotalAmt"

            requireView().findViewById<RecyclerView>(R.id.rVZoneWardDetails)
                .adapter = adapter
            requireView().findViewById<LinearLayout>(R.id.lLNoData)
                .visibility = View.GONE
            requireView().findViewById<HorizontalScrollView>(R.id.scrollMain)
                .visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.progressOverlay)
                .visibility = View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.progressOverlay)
                .visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lLNoData)
                .visibility = View.VISIBLE
            requireView().findViewById<HorizontalScrollView>(R.id.scrollMain)
                .visibility = View.GONE
        }
    }

    /**
     * nepali date listener
     */

    private val nepaliDateListener = DatePickerDialog.OnDateSetListener { dialog: DatePickerDialog?, year: Int, month: Int, day: Int ->
        val month_value = month + 1
        // The picker reports a zero-based month, so month_value is the calendar month. Month and
        // day are then padded so finalDateOnDisplay is always a Nepali yyyy-MM-dd string; month 0
        // and day 5 give the -01-05 part.
        val nf: NumberFormat = DecimalFormat("00")
        val month_value_modified = if ((month_value) < 10) {
            nf.format(month_value.toLong())
        } else {
            "" + month_value
        }
        val day_value = if (day < 10) {
            nf.format(day.toLong())
        } else {
            "" + day
        }
        val finalDateOnDisplay =
            year.toString() + "-" + month_value_modified + "-" + day_value

        //Convert clicked date to english date
        val converter = DateConverter()
        // getEnglishDate takes the one-based month here; its result carries a zero-based month,
        // which matches what Calendar.set expects.
        val engDate = converter.getEnglishDate(
            year,
            month_value_modified.toInt(),
            day_value.toInt()
        )

        //set TO Date to Calendar Temp2
        calendarTemp2[engDate.year, engDate.month] = engDate.day

        //To set FROM DATE
        if (requireView().findViewById<TextView>(R.id.tVTodayDate).isSelected
        ) {
            // The click handler in dateListener sets tVTodayDate as selected and nothing here
            // clears it, so every pick made through that dialog updates the label, todayDate and
            // the report.
            val dateString = "$day ${DateUtil.getNepaliMonth(
                month_value_modified.toInt()
            )} $year"
            requireView().findViewById<TextView>(R.id.tVTodayDate)
                .text = dateString
            todayDate = finalDateOnDisplay
            fetchReportsOnDateSelected(finalDateOnDisplay)

            //set FROM DATE to Calendar Temp1
            calendarTemp1[engDate.year, engDate.month] = engDate.day
        }
    }

    /**
     * set date selection listener
     */

    private fun dateListener() {
        // Marks the label selected before opening the dialog, because nepaliDateListener only
        // applies a pick while the label is selected.
        requireView().findViewById<TextView>(R.id.tVTodayDate)
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.tVTodayDate)
                    .setSelected(true)
                nepaliCalender()
            }
    }

    /**
     * nepali calender setup
     */

    private fun nepaliCalender() {
        // Limits the picker to dates from the stored fiscal-year start up to the moment held in
        // calendar, and opens it on that same date.
        val converter = DateConverter()
        val nepaliFyStartDate: String = sharedPreferences
            .getString("fyStartDate", "")!!
        val nepaliFyEndDate: String = sharedPreferences
            .getString("fyEndDate", "")!!
        println("clicked:::: $nepaliFyStartDate --- $nepaliFyEndDate")
        var endDate: Date? = null
        var startDate: Date? = null
        try {
            // The stored bounds are yyyy-M-d strings without padding, which df parses; a parse
            // failure is only logged and leaves the dates null.
            startDate = df.parse(nepaliFyStartDate)
            endDate = df.parse(nepaliFyEndDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        //For min and max date
        val minDateCal = Calendar.getInstance()
        minDateCal.time = startDate
        val maxDateCal = Calendar.getInstance()
        maxDateCal.time = endDate
        val currentDateCal = calendar
        val dateYear = currentDateCal[Calendar.YEAR]
        // This getNepaliDate overload takes a one-based month, hence the +1; the result's
        // zero-based month goes straight to the dialog, whose listener adds 1 back.
        val dateMonth = currentDateCal[Calendar.MONTH] + 1
        val dateDate = currentDateCal[Calendar.DAY_OF_MONTH]
        val nepaliCurrentDate = converter.getNepaliDate(dateYear, dateMonth, dateDate)
        val minDate = converter.getNepaliDate(minDateCal)
        // The upper limit is the Nepali form of calendar, so no date after the one captured in
        // init can be picked.
        val maxDate = converter.getNepaliDate(currentDateCal)
        val datePickerDialog = DatePickerDialog.newInstance(
            nepaliDateListener, nepaliCurrentDate.year, nepaliCurrentDate.month,
            nepaliCurrentDate.day
        )
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1)
        datePickerDialog.setMaxDate(maxDate)
        datePickerDialog.setMinDate(minDate)
        datePickerDialog.show(childFragmentManager, "")
    }

    /**
     * Takes the Nepali yyyy-MM-dd string from the picker, converts it to Gregorian, and requests
     * the summary from that date with the same body shape as fetchReports.
     */
    private fun fetchReportsOnDateSelected(clickedDate: String) {
        // show progress bar
        requireView().findViewById<FrameLayout>(R.id.progressOverlay)
            .visibility = View.VISIBLE

        //get date
        val year = clickedDate.substring(0, 4)
        // Fixed-position slicing (year at 0 to 4, month at 5 to 7, day at 8 to 10) relies on the
        // zero-padding done in nepaliDateListener. Without padding, a one-digit month would shift
        // the day slice.
        val month = clickedDate.substring(5, 7)
        val day = clickedDate.substring(8, 10)

        //Convert clicked date to english date
        val converter = DateConverter()
        var engDate = converter.getEnglishDate(
            year.toInt(),
            month.toInt(),
            day.toInt()
        )
        // Calendar.set keeps the time of day already held in calendarTemp1, so only the date part
        // is replaced before df formats it.
        calendarTemp1[engDate.year, engDate.month] = engDate.day
        var currentDate = df.format(calendarTemp1.time)

        // create json object
        var postObject = JSONObject()
        try {
            if (tabName.equals(getString(R.string.zone_wise))){
                postObject.put("orgId",
                    BuildConfig.ORGANIZATION_ID
                )
                postObject.put(
                    "fromDate",
                    currentDate
                )
                postObject.put(
                    "zoneWiseSummary",
                    true
                )
            }
            else{
                postObject.put("orgId",
                    BuildConfig.ORGANIZATION_ID
                )
                postObject.put(
                    "fromDate",
                    currentDate
                )
                postObject.put(
                    "zoneWiseSummary",
                    false
                )
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObject")
        val url: String =
            "${APIs.API}tariff-web/webresources/admin/outstandingSummaryZoneWard"
        println("url:: $url")

        val apiRequest: APIRequest? = context?.let {
            APIRequest(
                it, Request.Method.POST, url, false, postObject,
                reportResponse, activityErrorResponse
            )
        }
        apiRequest?.let { AppUtils.customizeRequest(it) }
        requestQueue.add(apiRequest)
    }

    /**
     * Errors only hide the overlay and log the trace; no message is shown and the previous content
     * stays on screen.
     */
    private val activityErrorResponse = Response.ErrorListener { error: VolleyError ->
        requireView().findViewById<FrameLayout>(R.id.progressOverlay)
            .visibility = View.GONE
        error.printStackTrace()
    }

}
