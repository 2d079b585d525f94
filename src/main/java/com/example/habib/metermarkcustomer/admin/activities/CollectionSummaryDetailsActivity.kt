/*
 * Shows a breakdown of collections for one payment mode over a date range. onCreate reads the
 * dates and a dashboard DTO from the intent, puts the DTO's payment mode in the toolbar title,
 * sets up the list and search box, then starts one network request in lifecycleScope. The result
 * fills a mutable list that the adapter was given at setup, so only that list's contents change.
 * The toolbar title and search box take turns being visible, switched by the search icon and the
 * back arrow.
 */
package com.example.habib.metermarkcustomer.admin.activities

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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.CollectionSummaryBreakDownAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.AdminDashboardDTO
import com.example.habib.metermarkcustomer.admin.modelClass.CollectionBreakDownDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.CollectionBreakDownRequestDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects apiService through the generated Hilt_ superclass during super.onCreate, before the
 * request uses it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CollectionSummaryDetailsActivity : Hilt_CollectionSummaryDetailsActivity() {

    /**
     * Sent whole in the request body and also the source of paymentMode; null if the intent had no
     * "dto" extra.
     */
    var data:AdminDashboardDTO? = null
    var startDate: String? = null
    var endDate: String? = null
    private var paymentMode:String? = null

    private var requestQueue: RequestQueue? = null

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private val collectionBreakdownDTOList = mutableListOf<CollectionBreakDownDTO>()
    var adapter: CollectionSummaryBreakDownAdapter? = null

    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.collection_summary_dashboard_details)
        // Must run before initToolbar and getCollectionDetails, which read paymentMode, the dates
        // and data.
        getIntentData()
        this.initToolbar()
        this.init()
        this.getCollectionDetails()
    }

    override fun onDestroy() {
        requestQueue?.stop()
        super.onDestroy()
    }

    private fun getIntentData() {
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        // The nullable cast lets a missing extra leave data null instead of throwing.
        data = intent.getSerializableExtra("dto") as AdminDashboardDTO?
        paymentMode = data?.paymentMode
    }

    private fun initToolbar() {
        // A null payment mode leaves the title empty.
        this.findViewById<TextView>(R.id.tVToolbarTitle).setText(paymentMode)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true) // back button
        actionBar.setDisplayShowHomeEnabled(true) // show or hide the default home button
    }

    /**
     * The back arrow first closes an open search box and brings back the title; only a second
     * press leaves the screen. Returning true reports every item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            if(this.findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                this.findViewById<EditText>(R.id.eTSearch).setVisibility(View.GONE);
                this.findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE;
            } else {
                this.onBackPressed()
            }
        }
        return true
    }

    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        // Swaps the search field and the title; the back arrow in onOptionsItemSelected undoes the
        // same swap.
        this.findViewById<ImageView>(R.id.iVSearch).setOnClickListener {
            if(this.findViewById<EditText>(R.id.eTSearch).visibility == View.VISIBLE) {
                this.findViewById<EditText>(R.id.eTSearch).setVisibility(View.GONE);
                this.findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.VISIBLE;
            } else {
                this.findViewById<EditText>(R.id.eTSearch).setVisibility(View.VISIBLE);
                this.findViewById<TextView>(R.id.tVToolbarTitle).visibility = View.GONE;
            }
        }
        // Bound to the still-empty list; rows appear once populateBreakdownList fills it and
        // notifies.
        adapter = CollectionSummaryBreakDownAdapter(this, collectionBreakdownDTOList)
        this.findViewById<RecyclerView>(R.id.rVCollectionSummaryDetails).adapter = adapter;
        this.findViewById<RecyclerView>(R.id.rVCollectionSummaryDetails).layoutManager = LinearLayoutManager(this);

        this.findViewById<EditText>(R.id.eTSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(adapter != null) {
                    // Each text change runs the adapter's filter again on the whole current text.
                    adapter!!.getFilter().filter(s.toString())
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

    }

    /**
     * Shows the progress overlay and sends the request; every result branch hides the overlay,
     * either directly or through populateBreakdownList.
     */
    private fun getCollectionDetails() {

        // lifecycleScope cancels this coroutine if the activity is destroyed while the call is
        // suspended.
        lifecycleScope.launch {
            this@CollectionSummaryDetailsActivity.findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                View.VISIBLE
            val dto = CollectionBreakDownRequestDTO(
                BuildConfig.ORGANIZATION_ID,startDate,endDate,data)

            // safeApiCall turns the call into a Success, NetworkError or GenericError result, each
            // handled below.
            val response = safeApiCall { apiService.collectionBreakDown(dto) }
            when(response) {
                is ApiResult.Success -> {
                    // A successCode of 1 means usable data; any other value, such as 0, shows the
                    // server's message in an alert instead of a list.
                    if (response.data.successCode == 1) {
                        populateBreakdownList(response.data.breakdownList)
                    } else {
                        this@CollectionSummaryDetailsActivity.findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                            View.GONE
                        AppUtils.showAlertBox(this@CollectionSummaryDetailsActivity,
                            getString(R.string.error), response.data.message)
                    }
                }

                ApiResult.NetworkError -> {
                    AppUtils.showAlertBox(this@CollectionSummaryDetailsActivity,
                        getString(R.string.error), getString(R.string.network_error));
                    this@CollectionSummaryDetailsActivity.findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                        View.GONE
                }

                is ApiResult.GenericError -> {
                    AppUtils.showAlertBox(this@CollectionSummaryDetailsActivity,
                        "Error!", getString(R.string.something_wrong));
                    this@CollectionSummaryDetailsActivity.findViewById<FrameLayout>(R.id.progressOverlay).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Replaces the list contents, e.g. three incoming rows hide the no-data panel and show three
     * rows, while an empty list shows the no-data panel.
     */
    private fun populateBreakdownList(breakdownList: List<CollectionBreakDownDTO>) {
        collectionBreakdownDTOList.clear()
        if(breakdownList.isNotEmpty()) {
            collectionBreakdownDTOList.addAll(breakdownList)
            if(adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            this@CollectionSummaryDetailsActivity.findViewById<LinearLayout>(R.id.lLNoData).visibility = View.GONE
        } else {
            this@CollectionSummaryDetailsActivity.findViewById<LinearLayout>(R.id.lLNoData).visibility = View.VISIBLE
        }
        this@CollectionSummaryDetailsActivity.findViewById<FrameLayout>(R.id.progressOverlay).visibility =
            View.GONE
    }


}
