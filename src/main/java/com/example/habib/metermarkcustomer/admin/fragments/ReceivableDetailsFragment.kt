/*
 * Shows a list of outstanding receivable balances and lets the user filter it by name, number,
 * zone, month or amount. When the view is created, getZones sends a GET for the organisation's
 * zones. Only if that succeeds does getOutstandingBalance send a POST for the outstanding summary,
 * whose listener hands the array to populateOutstandingList. That method builds the
 * OutstandingAdapter and shows either the list or the no-data panel. A full-screen progress
 * overlay is shown when each request starts and hidden on every exit path of the listeners. The
 * search dialogs pass a "text:kind" string to the adapter's filter.
 */
package com.example.habib.metermarkcustomer.admin.fragments

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.OutstandingAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.OutstandingDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the request queue, the parsed zone list and the current list adapter for the life of the
 * view; the queue is created in onViewCreated and stopped in onDestroyView.
 */
class ReceivableDetailsFragment  : Fragment() {

    /**
     * Stays null until a non-empty outstanding list arrives and is replaced on each load, so the
     * search dialogs do nothing until then.
     */
    private var adapter: OutstandingAdapter? = null

    /**
     * Filled by zoneResponse with the "select zone" placeholder first, followed by the server's
     * zones in order; the zone dialog's spinner shows this same list.
     */
    private val zones = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_receivable_details, container, false)
    }

    /**
     * Set in onViewCreated before getZones runs, so the request methods must not be called
     * earlier.
     */
    private lateinit var requestQueue: RequestQueue

    private lateinit var gson: Gson

    /**
     * Success is judged by an integer successCode of 1 here, unlike the string code checked for
     * zones; a missing or non-numeric field throws JSONException, which is only logged.
     */
    private val outstandingReportResponse: Response.Listener<JSONObject> =
        Response.Listener { response ->
            System.out.println("response:: $response")
            try {
                if (response.getInt("successCode") == 1) {
                    val customerListArray = response.getJSONArray("outstandingList")
                    populateOutstandingList(customerListArray)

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
            // Runs after both branches and after a JSON failure, so the overlay never stays up
            // once this response has arrived.
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        }

    /**
     * Handles the zone list, which is the first step of the load; the outstanding request is
     * chained from here.
     */
    private val zoneResponse: Response.Listener<JSONObject> =
        Response.Listener { response ->
            System.out.println("response:: $response")
            try {
                if (response.getString("successCode") == "WM200") {
                    val zoneListArray = response.getJSONArray("zoneList")
                    // The placeholder sits at spinner position 0 so the zone dialog can tell that
                    // no real zone was chosen.
                    zones.add(getString(R.string.select_zone))
                    for (i in 0 until zoneListArray.length()) {
                        // Each array element is stored through toString, so plain string entries
                        // are added as they are.
                        zones.add(zoneListArray[i].toString())
                    }
                    // The outstanding summary is requested only after zones load successfully; on
                    // any failure below it is never fetched and only the overlay is hidden.
                    getOutstandingBalance()
                } else {
                    requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                    AppUtils.showAlertBox(
                        context,
                        "Error!",
                        response.getString("message")
                    )
                }
            } catch (e: JSONException) {
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                e.printStackTrace()
            }
        }

    /**
     * Shared by both requests; it hides the overlay and logs the error without telling the user.
     */
    private val activityErrorResponse: Response.ErrorListener =
        Response.ErrorListener { error ->
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            error.printStackTrace()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new queue is made for each view, matched by the cancel-and-stop in onDestroyView.
        requestQueue = Volley.newRequestQueue(context)
        gson = Gson()

        requireView().findViewById<RecyclerView>(R.id.rVOutstandingBalance).layoutManager =
            LinearLayoutManager(context)

        // Starts the zone-then-outstanding chain; it needs the queue and Gson set up just above.
        getZones()

        // Tapping the search bar opens a menu dialog with five filter kinds plus cancel, and each
        // kind opens its own input dialog.
        requireView().findViewById<RelativeLayout>(R.id.rLSearch).setOnClickListener {
            val rdialog = Dialog(requireContext())
            rdialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses do not close this dialog; it closes only through the cancel row or by
            // choosing an option.
            rdialog.setCancelable(false)
            rdialog.setContentView(R.layout.layout_filter_search)
            val lLCancel: LinearLayout = rdialog.findViewById(R.id.lLCancel)
            val lLSearchByName: LinearLayout = rdialog.findViewById(R.id.lLSearchByName)
            val lLSearchByNumber: LinearLayout = rdialog.findViewById(R.id.lLSearchByNumber)
            val lLSearchByZone: LinearLayout = rdialog.findViewById(R.id.lLSearchByZone)
            val lLSearchByMonth: LinearLayout = rdialog.findViewById(R.id.lLSearchByMonth)
            val lLSearchByAmount: LinearLayout = rdialog.findViewById(R.id.lLSearchByAmount)

            // One listener serves all six rows and dispatches on the tapped view's id.
            val onClickListener: View.OnClickListener = View.OnClickListener {
                when (it.id) {
                    R.id.lLCancel -> {
                        rdialog.dismiss()
                    }

                    R.id.lLSearchByName -> {
                        // The menu is dismissed before the input dialog opens, so only one dialog
                        // is on screen at a time.
                        rdialog.dismiss()
                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
                        val eTFilter: TextInputEditText = dialog.findViewById(R.id.eTFilter)

                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        btnOk.setOnClickListener {
                            dialog.dismiss()
                            // The typed text and the filter kind are joined with a colon, e.g.
                            // typing Ali gives "Ali:name", and the adapter's filter receives that
                            // single string.
                            val filter: String = java.lang.String.valueOf(eTFilter.text) + ":" + "name"
                            adapter?.filter?.filter(filter)
                        }
                        dialog.show()
                        // Applied after show so the dialog spans the screen width while its height
                        // follows its content.
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    R.id.lLSearchByNumber -> {
                        rdialog.dismiss()
                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
                        val eTFilter: TextInputEditText = dialog.findViewById(R.id.eTFilter)

                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        btnOk.setOnClickListener {
                            dialog.dismiss()
                            // Same flow as the name search, but the kind suffix is "number", e.g.
                            // 0123 becomes "0123:number".
                            val filter: String = java.lang.String.valueOf(eTFilter.text) + ":" + "number"
                            adapter?.filter?.filter(filter)
                        }
                        dialog.show()
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    R.id.lLSearchByZone -> {
                        rdialog.dismiss()
                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
                        val spinnerZone: Spinner = dialog.findViewById(R.id.spinnerZone)
                        // The zone search reuses the customer search layout, hiding the text field
                        // and showing the spinner in its place.
                        dialog.findViewById<TextInputLayout>(R.id.tILSearch).visibility = View.GONE
                        spinnerZone.visibility = View.VISIBLE

                        // Updated by the spinner listener below and read when OK is pressed.
                        var selectedItem = ""

                        spinnerZone.onItemSelectedListener

                        // This local adapter shadows the fragment's adapter field inside this
                        // branch.
                        val adapter: ArrayAdapter<String> =
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_item,
                                zones
                            )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spinnerZone?.adapter = adapter
                        spinnerZone?.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                selectedItem = parent?.getItemAtPosition(position).toString()
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }


                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        btnOk.setOnClickListener {
                            // If the placeholder is still selected, a toast is shown and the
                            // dialog stays open so the user can pick a real zone.
                            if (selectedItem == getString(R.string.select_zone)) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.error),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                dialog.dismiss()
                                // For example, choosing zone North produces "North:zone".
                                val filter: String = "$selectedItem:zone"
                                // Qualified with the fragment label because the local ArrayAdapter
                                // named adapter would otherwise be used.
                                this@ReceivableDetailsFragment.adapter?.filter?.filter(filter)
                            }
                        }
                        dialog.show()
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    R.id.lLSearchByMonth -> {
                        rdialog.dismiss()
                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
                        val eTFilter: TextInputEditText = dialog.findViewById(R.id.eTFilter)

                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        btnOk.setOnClickListener {
                            dialog.dismiss()
                            // The kind suffix is "month", so typing 03 sends "03:month" to the
                            // list filter.
                            val filter: String = java.lang.String.valueOf(eTFilter.text) + ":" + "month"
                            adapter?.filter?.filter(filter)
                        }
                        dialog.show()
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    R.id.lLSearchByAmount -> {
                        rdialog.dismiss()
                        val dialog = Dialog(requireContext())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                        val btnOk: MaterialButton = dialog.findViewById(R.id.btnOk)
                        val eTFilter: TextInputEditText = dialog.findViewById(R.id.eTFilter)

                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        btnOk.setOnClickListener {
                            dialog.dismiss()
                            // The kind suffix is "amount", so typing 500 sends "500:amount"; no
                            // numeric check is done here.
                            val filter: String = java.lang.String.valueOf(eTFilter.text) + ":" + "amount"
                            adapter?.filter?.filter(filter)
                        }
                        dialog.show()
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }

            // All rows share the listener defined above; the when block picks the action from each
            // row's id.
            lLCancel.setOnClickListener(onClickListener)
            lLSearchByName.setOnClickListener(onClickListener)
            lLSearchByNumber.setOnClickListener(onClickListener)
            lLSearchByZone.setOnClickListener(onClickListener)
            lLSearchByMonth.setOnClickListener(onClickListener)
            lLSearchByAmount.setOnClickListener(onClickListener)
            rdialog.show()
            rdialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Posts the organisation id to the outstanding summary endpoint; its result is handled by
     * outstandingReportResponse, and failures by activityErrorResponse.
     */
    private fun getOutstandingBalance() {
        val postObj = JSONObject()
        try {
            // If putting the id fails, the exception is only logged and the request is still sent
            // with whatever the object holds.
            postObj.put(
                "orgId", BuildConfig.ORGANIZATION_ID
            )

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        System.out.println("postObj::: $postObj")
        System.out.println("url:: " + "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/outstandingSummary")
        // Shown again even though getZones already showed it, since this method starts its own
        // request.
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        // The request is built only while the fragment has a context.
        val request = context?.let {
            APIRequest(
                it,
                Request.Method.POST,
                "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/outstandingSummary",
                false,
                postObj,
                outstandingReportResponse,
                activityErrorResponse
            )
        }
        // Passed to AppUtils before it is queued.
        request?.let { AppUtils.customizeRequest(it) }
        requestQueue.add(request)
    }

    /**
     * Converts each JSON object to an OutstandingDTO through Gson, then installs a new adapter on
     * the RecyclerView.
     */
    private fun populateOutstandingList(customerListArray: JSONArray) {
        val outstandingList = arrayListOf<OutstandingDTO>()
        // With an empty array the details area is hidden and the no-data panel is shown; any
        // earlier adapter is left in place.
        if(customerListArray.length() > 0) {
            for (i in 0 until customerListArray.length()) {
                val jsonObject = customerListArray.getJSONObject(i)
                val outstanding = gson.fromJson(jsonObject.toString(), OutstandingDTO::class.java)
                outstandingList.add(outstanding)
            }
            // A new adapter replaces the old one, so a filter applied earlier does not carry over
            // to the reloaded list.
            adapter = OutstandingAdapter(requireContext(), outstandingList)
            requireView().findViewById<RecyclerView>(R.id.rVOutstandingBalance).adapter = adapter
            requireView().findViewById<RelativeLayout>(R.id.rLDetails).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rLDetails).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
        // The overlay is hidden here as well as in the calling listener, so this method also
        // leaves it hidden when called on its own.
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
    }

    /**
     * Fetches every zone of the organisation with a GET whose path ends in the organisation id;
     * the response starts the rest of the load.
     */
    private fun getZones() {
        System.out.println("url:: " + "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/fetchAllZone/${BuildConfig.ORGANIZATION_ID}")
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        // As in getOutstandingBalance, nothing is built when the fragment has no context.
        val request = context?.let {
            APIRequest(
                it,
                Request.Method.GET,
                "${APIs.TARIFF}WaterTariffSystem-web/webresources/admin/fetchAllZone/${BuildConfig.ORGANIZATION_ID}",
                false,
                zoneResponse,
                activityErrorResponse
            )
        }
        request?.let { AppUtils.customizeRequest(it) }
        requestQueue.add(request)
    }

    override fun onDestroyView() {
        // Cancels every queued request before the view goes away, because the listeners call
        // requireView, which would throw once there is no view.
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        // Stops the queue's worker threads; a new queue is made the next time the view is created.
        requestQueue.stop()
        super.onDestroyView()
    }
}
