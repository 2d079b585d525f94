/*
 * Shows the organisation's advance payable balances in a list and lets the user narrow it by name,
 * number, zone or amount. Loading is a chain: onViewCreated calls getZones, whose listener stores
 * the zones and only then calls getPayableBalance, whose listener passes the returned array to
 * populatePayableList to build the list adapter. A progress overlay is shown before the first
 * request and is hidden by whichever listener ends the chain, including the shared error listener.
 * The search dialogs only pass a tagged query string to the adapter's filter, so they have no
 * effect until a non-empty result has created the adapter.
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
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.AdvanceAmountAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.AdvancePayableDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PayableDetailsFragment : Fragment() {
    /**
     * Created in onViewCreated and stopped in onDestroyView, so it lasts as long as the view; the
     * listeners below call requireView and depend on that pairing.
     */
    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    /**
     * Spinner items for the zone search: the select_zone placeholder at index 0, then the zone
     * names in server order, e.g. [placeholder, "North", "South"].
     */
    private val zones: MutableList<String> = ArrayList()
    /**
     * Null until populatePayableList receives at least one row; the search handlers use safe
     * calls, so a search before then, or after an empty result, does nothing.
     */
    private var adapter: AdvanceAmountAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payable_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new queue for each created view; the listener fields are built when the fragment is
        // constructed, so they already exist when getZones sends the first request.
        requestQueue = Volley.newRequestQueue(context)
        gson = Gson()
        // The layout manager is set before any data arrives, so the adapter assigned later in
        // populatePayableList can lay out rows at once.
        requireView().findViewById<RecyclerView>(R.id.rVPayableBalance).layoutManager = LinearLayoutManager(context)
        // Starts the load chain; the payable request is sent only from zoneResponse on success, so
        // a failed zone call leaves the list unloaded.
        getZones()
        // The search entry opens a chooser dialog; picking an option dismisses it and opens a
        // second dialog with the matching input.
        requireView().findViewById<RelativeLayout>(R.id.rLSearch).setOnClickListener {
            val filterDialog =  Dialog(requireContext())
            filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the chooser closes only through lLCancel or one of the options.
            filterDialog.setCancelable(false)
            filterDialog.setContentView(R.layout.layout_filter_search)
            val lLCancel = filterDialog.findViewById<LinearLayout>(R.id.lLCancel)
            val lLSearchByName = filterDialog.findViewById<LinearLayout>(R.id.lLSearchByName)
            val lLSearchByNumber = filterDialog.findViewById<LinearLayout>(R.id.lLSearchByNumber)
            val lLSearchByZone = filterDialog.findViewById<LinearLayout>(R.id.lLSearchByZone)
            val lLSearchByMonth = filterDialog.findViewById<LinearLayout>(R.id.lLSearchByMonth)
            val lLSearchByAmount = filterDialog.findViewById<LinearLayout>(R.id.lLSearchByAmount)
            // Month search is hidden; its click listener is still set below, but the when has no
            // branch for its id, so it would fall to the empty else.
            lLSearchByMonth.visibility = View.GONE
            // One listener shared by all chooser options, dispatching on the clicked view's id.
            val onClickListener = View.OnClickListener {
                when (it.id) {
                    R.id.lLSearchByName -> {
                        filterDialog.dismiss()
                        val searchDialog =  Dialog(requireContext())
                        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        searchDialog.setCancelable(false)
                        searchDialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel = searchDialog.findViewById<MaterialButton>(R.id.btnCancel)
                        val btnOk = searchDialog.findViewById<MaterialButton>(R.id.btnOk)
                        val eTFilter = searchDialog.findViewById<TextInputEditText>(R.id.eTFilter)
                        btnCancel.setOnClickListener {searchDialog.dismiss() }
                        btnOk.setOnClickListener {
                            searchDialog.dismiss()
                            // The query is the typed text plus a field tag after a colon, e.g.
                            // "abc" becomes "abc:name"; the adapter's filter receives it as one
                            // string.
                            val filterWith = eTFilter.text.toString()+":name"
                            adapter?.filter?.filter(filterWith)
                        }
                        searchDialog.show()
                        val window1 = searchDialog.window
                        // The size is set after show(), once the dialog window exists, so the
                        // dialog spans the screen width and wraps its content height.
                        window1?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    R.id.lLSearchByAmount -> {
                        filterDialog.dismiss()
                        val searchDialog =  Dialog(requireContext())
                        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        searchDialog.setCancelable(false)
                        // Uses the same search layout as the name search; only the tag appended to
                        // the query differs.
                        searchDialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel = searchDialog.findViewById<MaterialButton>(R.id.btnCancel)
                        val btnOk = searchDialog.findViewById<MaterialButton>(R.id.btnOk)
                        val eTFilter = searchDialog.findViewById<TextInputEditText>(R.id.eTFilter)
                        btnCancel.setOnClickListener {searchDialog.dismiss() }
                        btnOk.setOnClickListener {
                            searchDialog.dismiss()
                            // e.g. typing 500 sends "500:amount" to the filter.
                            val filterWith = eTFilter.text.toString()+":amount"
                            adapter?.filter?.filter(filterWith)
                        }
                        searchDialog.show()
                        val window1 = searchDialog.window
                        window1?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    R.id.lLSearchByZone -> {
                        filterDialog.dismiss()
                        // Holds the last spinner selection; written by onItemSelected and read
                        // when OK is pressed.
                        var selectedItem = ""
                        val searchDialog =  Dialog(requireContext())
                        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        searchDialog.setCancelable(false)
                        searchDialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel = searchDialog.findViewById<MaterialButton>(R.id.btnCancel)
                        val btnOk = searchDialog.findViewById<MaterialButton>(R.id.btnOk)
                        val spinnerZone = searchDialog.findViewById<Spinner>(R.id.spinnerZone)
                        val tILSearch = searchDialog.findViewById<TextInputLayout>(R.id.tILSearch)
                        // The zone search hides the text field of the shared layout and shows the
                        // spinner in its place.
                        tILSearch.visibility = View.GONE
                        spinnerZone.visibility = View.VISIBLE
                        spinnerZone.onItemSelectedListener
                        // This local adapter shadows the fragment's list adapter, which is why the
                        // OK handler below qualifies its filter call with
                        // this@PayableDetailsFragment.
                        val adapter = ArrayAdapter(requireContext(),
                            android.R.layout.simple_spinner_item, zones)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spinnerZone.adapter = adapter
                        spinnerZone?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }

                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Stores the text of the chosen row, e.g. the placeholder at
                                // position 0 or a zone name.
                                selectedItem = parent?.getItemAtPosition(position).toString()
                            }
                        }
                        btnCancel.setOnClickListener {searchDialog.dismiss() }
                        btnOk.setOnClickListener {
                            // The placeholder is rejected with an error toast and the dialog stays
                            // open; any other zone closes it and filters with e.g. "North:zone".
                            if(selectedItem != getString(R.string.select_zone)){
                                searchDialog.dismiss()
                                val filterWith = selectedItem+":zone"
                                this@PayableDetailsFragment.adapter?.filter?.filter(filterWith)
                            }else
                                Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG).show()
                        }
                        searchDialog.show()
                        val window1 = searchDialog.window
                        window1?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    R.id.lLSearchByNumber -> {
                        filterDialog.dismiss()
                        val searchDialog =  Dialog(requireContext())
                        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        searchDialog.setCancelable(false)
                        searchDialog.setContentView(R.layout.layout_search_customer)
                        val btnCancel = searchDialog.findViewById<MaterialButton>(R.id.btnCancel)
                        val btnOk = searchDialog.findViewById<MaterialButton>(R.id.btnOk)
                        val eTFilter = searchDialog.findViewById<TextInputEditText>(R.id.eTFilter)
                        btnCancel.setOnClickListener {searchDialog.dismiss() }
                        btnOk.setOnClickListener {
                            searchDialog.dismiss()
                            // e.g. typing 42 sends "42:number" to the filter.
                            val filterWith = eTFilter.text.toString()+":number"
                            adapter?.filter?.filter(filterWith)
                        }
                        searchDialog.show()
                        val window1 = searchDialog.window
                        window1?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    // Cancel closes only the chooser; the current list and any applied filter stay
                    // as they are.
                    R.id.lLCancel -> {
                        filterDialog.dismiss()
                    }
                    else -> {}
                }
            }
            lLCancel.setOnClickListener(onClickListener)
            lLSearchByName.setOnClickListener(onClickListener)
            lLSearchByNumber.setOnClickListener(onClickListener)
            lLSearchByZone.setOnClickListener(onClickListener)
            lLSearchByMonth.setOnClickListener(onClickListener)
            lLSearchByAmount.setOnClickListener(onClickListener)
            filterDialog.show()
            val window = filterDialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Handles the advance summary; success is an integer successCode of 1, after which
     * advanceAmountList is rendered, otherwise the server's message is shown in an alert.
     */
    private val payableReportResponse =
        Response.Listener { response: JSONObject ->
            System.out.println("response:: $response")
            try {
                if (response.getInt("successCode") == 1) {
                    val responseData = response.getJSONArray("advanceAmountList")
                    populatePayableList(responseData)
                } else {
                    AppUtils.showAlertBox(
                        context,
                        "Error!",
                        response.getString("message")
                    )
                }
            } catch (e: JSONException) {
                // A malformed body is only logged; the overlay is still hidden below.
                e.printStackTrace()
            }
            // Runs after success, a server error or a parse failure alike, so this listener always
            // ends the load chain with the overlay hidden.
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        }
    /**
     * Handles the zone list; this endpoint reports success as the string "WM200", unlike the
     * integer code checked in payableReportResponse.
     */
    private val zoneResponse = Response.Listener { response: JSONObject ->
        System.out.println("response:: $response")
        try {
            if (response.getString("successCode") == "WM200") {
                val zoneList = response.getJSONArray("zoneList")
                // The placeholder goes first so that it is index 0 and the spinner's initial row;
                // the OK check in the zone search compares against the same string.
                zones.add(getString(R.string.select_zone))
                val size = zoneList.length()
                for(i in 0 until size)
                    zones.add(zoneList[i].toString())
                // The payable request is sent only after the zones are stored, so the overlay
                // stays visible across both calls.
                getPayableBalance()
            } else {
                // The chain stops on this branch, so it must hide the overlay itself.
                requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
                AppUtils.showAlertBox(
                    context,
                            "Error!",
                    response.getString("message")
                )
            }
        } catch (e: JSONException) {
            // A parse failure also stops the chain, so the overlay is hidden here too.
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            e.printStackTrace()
        }
    }
    /**
     * Posts the org id to advanceAmountSummary; the reply goes to payableReportResponse and
     * failures go to activityErrorResponse.
     */
    private fun getPayableBalance() {
        val postObj = JSONObject()
        try {
            // The org id is sent as a string. The same id is in the zone URL path, so both
            // requests target one org.
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        System.out.println("postObj::: $postObj")
        val urlStr = "${APIs.BILLING}WaterTariffSystem-web/webresources/admin/advanceAmountSummary"
        System.out.println("url:: $urlStr")
        // The request is built only while a context is attached, and customizeRequest is applied
        // only to a request that was built.
        val request = context?.let {
            APIRequest(
                it, Request.Method.POST, urlStr,
                false, postObj, payableReportResponse, activityErrorResponse
            )
        }
        if (request != null) {
            AppUtils.customizeRequest(request)
        }
        requestQueue.add(request)
    }
    /**
     * Converts each JSON object to an AdvancePayableDTO by passing its string form to Gson, then
     * binds a new adapter, so each call shows only the latest data.
     */
    private fun populatePayableList(oData: JSONArray) {
        val payableData = ArrayList<AdvancePayableDTO>()
        val size = oData.length()
        // An empty array leaves the adapter field unchanged and shows the no-data view in place of
        // the details section.
        if (size > 0) {
            for (i in 0 until size) {
                val dataObj = oData.getJSONObject(i)
                val payableDTO = gson.fromJson(dataObj.toString(), AdvancePayableDTO::class.java)
                payableData.add(payableDTO)
            }
            // Binding a new adapter is how the list is refreshed; later searches filter this
            // instance.
            adapter = context?.let { AdvanceAmountAdapter(it, payableData) }
            requireView().findViewById<RecyclerView>(R.id.rVPayableBalance).adapter = adapter
            requireView().findViewById<RelativeLayout>(R.id.rLDetails).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rLDetails).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
        // Hidden in both branches; payableReportResponse hides it again afterwards, which has no
        // further effect.
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
    }
    /**
     * First request of the chain: GETs all zones for the org id placed in the URL path, and shows
     * the overlay before sending.
     */
    private fun getZones() {
        val urlStr = "${APIs.BILLING}WaterTariffSystem-web/webresources/admin/fetchAllZone/${BuildConfig.ORGANIZATION_ID}"
        System.out.println("url:: $urlStr")
        requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE
        val request = context?.let {
            APIRequest(
                it, Request.Method.GET, urlStr,
                false, zoneResponse, activityErrorResponse
            )
        }
        if (request != null) {
            AppUtils.customizeRequest(request)
        }
        requestQueue.add(request)
    }
    /**
     * Shared by both requests; since either can end the chain on failure, it hides the overlay and
     * logs the error without telling the user.
     */
    private val activityErrorResponse =
        Response.ErrorListener { error: VolleyError ->
            requireView().findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
            error.printStackTrace()
        }

    override fun onDestroyView() {
        // The filter matches every request, so all pending calls are cancelled before the view
        // goes away; Volley does not deliver responses for cancelled requests, so listeners that
        // call requireView do not run on a destroyed view.
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        // Stops the queue's worker threads; a recreated view gets a new queue from onViewCreated.
        requestQueue.stop()
        super.onDestroyView()
    }
}
