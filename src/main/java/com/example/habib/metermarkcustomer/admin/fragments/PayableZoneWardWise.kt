/*
 * Shows an outstanding payable summary grouped either by zone or by ward, picked by the tab name
 * passed in through the arguments bundle. newInstance stores that name, onCreate reads it back,
 * and onViewCreated runs init before fetchReports, because init sets up the lateinit request queue
 * and Gson that the fetch and parse steps use. fetchReports posts a zoneSummary flag to the
 * server. reportResponse checks the success code and hands the list to populateDetails, which
 * builds the rows, sums the amounts and switches between the list and the no-data panel.
 * onDestroyView cancels and stops the queue created in init.
 */
package com.example.habib.metermarkcustomer.admin.fragments

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.PayableZoneWardAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.PayableZoneWardDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PayableZoneWardWise : Fragment() {

    /**
     * Bundle key for the tab name; newInstance writes it and onCreate reads it, so both must use
     * this same field.
     */
    private val itemTabsName: String = "itemTabsName"
    private var tabName: String? = null
    /**
     * Always holds the same value as tabName and is passed to the adapter as its label; when it is
     * null no adapter is built.
     */
    private var displayName: String? = null
    private lateinit var requestQueue: RequestQueue
    private lateinit var sharedPreferences: SharedPreferences
    var adapter: PayableZoneWardAdapter? = null
    private lateinit var gson: Gson


    /**
     * Declared on the instance, so a caller needs some fragment to call it; it returns a fresh
     * fragment and leaves this one unchanged. A null tab name is stored as null.
     */
    fun newInstance(tabName: String?): PayableZoneWardWise {
        val fragment = PayableZoneWardWise()
        val args = Bundle()
        args.putString(itemTabsName, tabName)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both fields are read from one key, so they are always equal.
            tabName = requireArguments().getString(itemTabsName)
            displayName = requireArguments().getString(itemTabsName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_payable_zone_ward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        fetchReports()
    }

    override fun onDestroyView() {
        // Cancelling pending requests keeps Volley from delivering to listeners that call
        // requireView, which throws once the view is gone.
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue.stop()
        super.onDestroyView()
    }

    private fun init() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())!!
        requestQueue = Volley.newRequestQueue(context)
        gson = Gson()
        // The nullable equals returns false for a null tab name, so null or any other name than
        // the zone_wise string gets the ward label.
        if (tabName.equals(getString(R.string.zone_wise))) {
            requireView().findViewById<TextView>(R.id.tVDisplayName).text = getString(R.string.zone)
        } else {
            requireView().findViewById<TextView>(R.id.tVDisplayName).text = getString(R.string.ward)
        }
        requireView().findViewById<RecyclerView>(R.id.rVPayableZoneWardDetails).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }


    private fun fetchReports() {
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val postParamObj = JSONObject()
        try {
            // Uses the same test as init, so the header label and the zoneSummary flag always
            // agree: zone tab sends true, anything else sends false.
            if (tabName.equals(getString(R.string.zone_wise))) {
                postParamObj.put("orgId", BuildConfig.ORGANIZATION_ID)
                postParamObj.put("zoneSummary", true)
            } else {
                postParamObj.put("orgId", BuildConfig.ORGANIZATION_ID)
                postParamObj.put("zoneSummary", false)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        println("postObj::: $postParamObj")
        val url =
            "${APIs.API}WaterTariffSystem-web/webresources/admin/outstandingSummaryZoneWardPayable"
        println("url:: $url")
        // The request is only built while the fragment is attached to a context.
        val jsonRequest = context?.let {
            APIRequest(
                it,
                Request.Method.POST,
                url,
                false,
                postParamObj,
                reportResponse,
                activityErrorResponse
            )
        }
        if (jsonRequest != null) {
            AppUtils.customizeRequest(jsonRequest)
        }

        requestQueue.add(jsonRequest)
    }

    private val reportResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.lLDashboardFragment).visibility = View.VISIBLE
        try {
            // Only the code "WM200" counts as success; any other code shows the server's message.
            // A missing key throws JSONException, which is printed, leaving the overlay hidden and
            // the dashboard shown but empty.
            if (response.getString("successCode") == "WM200") {

                val jsonResponseArray = response.getJSONArray("outstandingSummaryPayableList")
                populateDetails(jsonResponseArray)
            } else {
                AppUtils.showAlertBox(context, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * On a network error only the spinner is hidden; no message is shown and the list panel keeps
     * its current visibility.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        error.printStackTrace()
    }


    private fun populateDetails(jsonResponseArray: JSONArray) {
        val payableZoneWardDetails: MutableList<PayableZoneWardDTO> = ArrayList()

        // Parse each zone or ward entry and sum up the advance amounts
        var totalAmount = 0.0
        // An empty list hides the dashboard that reportResponse just made visible and shows the
        // no-data panel instead.
        if (jsonResponseArray.length() > 0) {
            for (index in 0 until jsonResponseArray.length()) {
                val jsonResponseObject = jsonResponseArray.getJSONObject(index)
                val payableZoneWardDTO = gson.fromJson(
                    jsonResponseObject.toString(),
                    PayableZoneWardDTO::class.java
                )
                payableZoneWardDetails.add(payableZoneWardDTO)
                // Running sum of totalAdvanceAmount, for example rows of 100.5 and 200 give 300.5,
                // which is then formatted and shown after the currency string and a space.
                totalAmount += payableZoneWardDTO.totalAdvanceAmount
            }

            // Stays null if the context or displayName is missing, and the RecyclerView is then
            // given no adapter.
            adapter = context?.let {
                displayName?.let { it1 ->
                    PayableZoneWardAdapter(
                        it,
                        payableZoneWardDetails,
                        it1
                    )
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rVPayableZoneWardDetails).adapter = adapter

            // Set the total amount of all zones or wards
            requireView().findViewById<TextView>(R.id.tVTotalAmount).text =
                getString(R.string.rs) + " " + AppUtils.formattedAmounts(totalAmount)

            requireView().findViewById<RelativeLayout>(R.id.lLDashboardFragment).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.lLDashboardFragment).visibility = View.GONE
        }
    }

}
