/*
 * Fetches the organization's bank balances from the tariff server and lists them, with a toolbar
 * search box that filters the list. onCreate builds the toolbar, then the queue, Gson and
 * listeners in init, and then sends the request. The response listener turns each JSON entry into
 * a BankBalanceDTO and hands the list to a new adapter. The search icon and the home arrow share
 * one toggle between the search box and the title.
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
import com.example.habib.metermarkcustomer.admin.adapters.BankBalanceAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.BankBalanceDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BankBalanceActivity : AppCompatActivity() {

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    /**
     * Stays null until a non-empty list arrives, and stays null if the server returns no entries;
     * the search listener checks for this.
     */
    private var adapter: BankBalanceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_balance)

        initToolbar()
        init()
        getBankBalances()
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tVToolbarTitle).text = getString(R.string.bank)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // While the search box is open, the home arrow closes it and brings back the title
            // instead of leaving the screen.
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
        findViewById<RecyclerView>(R.id.rVBankBalance).layoutManager = LinearLayoutManager(this)

        // Each tap flips between showing the search box and showing the title, so exactly one of
        // the two is visible afterwards.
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
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke passes the full current text to the adapter's filter; typing
                // before any data has loaded does nothing.
                if (adapter != null) adapter!!.filter.filter(s.toString())
            }
        })
    }

    private fun getBankBalances() {
        // Both the success listener and the error listener hide this overlay, so it clears however
        // the request ends.
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.VISIBLE

        val url = "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/admin/bankDetailsSummary"
        val postObj = JSONObject()

        try {
            postObj.put("orgId", BuildConfig.ORGANIZATION_ID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        println("postObj::: $postObj")
        println("url:: $url")

        val request = APIRequest(
            this,
            Request.Method.POST, url, false, postObj,
            bankBalanceSummaryResponse, activityErrorResponse
        )

        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * This is a property initializer, so the listener exists from construction, before onCreate
     * sends the request that uses it. findViewById runs only when a response arrives.
     */
    private val bankBalanceSummaryResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE

        try {
            // successCode 1 means the list is present; any other code shows the server's message
            // in an alert. A missing key throws JSONException, which is only printed, and no list
            // is shown.
            if (response.getInt("successCode") == 1) {
                val bankClosingArray = response.getJSONArray("bankClosingList")
                populateBankBalance(bankClosingArray)
            } else {
                AppUtils.showAlertBox(this@BankBalanceActivity, "Error!", response.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * On a network or server error the overlay is hidden and the error printed; the user sees no
     * message and no empty-state view.
     */
    private val activityErrorResponse = Response.ErrorListener { error ->
        findViewById<FrameLayout>(R.id.progressOverlay).visibility = View.GONE
        error.printStackTrace()
    }

    private fun populateBankBalance(bankBalanceArray: JSONArray) {
        val bankBalanceList = mutableListOf<BankBalanceDTO>()
        val arrayLength = bankBalanceArray.length()

        if (arrayLength > 0) {
            for (i in 0 until arrayLength) {
                val bankBalanceObject = bankBalanceArray.getJSONObject(i)
                // Each element is turned back into JSON text and parsed by Gson, keeping server
                // order, so three objects give three DTOs.
                val bankBalanceDto = gson.fromJson(bankBalanceObject.toString(), BankBalanceDTO::class.java)
                bankBalanceList.add(bankBalanceDto)
            }
            adapter = BankBalanceAdapter(this, bankBalanceList)
            findViewById<RecyclerView>(R.id.rVBankBalance).adapter = adapter
        } else {
            // With an empty array no adapter is set, so the search box has nothing to filter.
            findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Stops the queue this activity created before teardown; requestQueue is always set
        // because onCreate calls init.
        requestQueue.stop()
        super.onDestroy()
    }
}
