/*
 * Shows a breakdown of meter readings for one status category, using the date range and status DTO
 * passed in the launching intent. onCreate reads those extras, sets up the toolbar and list, and
 * then, once the activity has started, requests the breakdown from the API. The response fills a
 * shared mutable list that the adapter displays. A search field in the toolbar swaps places with
 * the title, and the text typed into it goes to the adapter's filter. The progress overlay is
 * shown before the request and hidden again on each handled result.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.MeterReadingBreakDownAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingBreakDownDTO
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingStatusDTO
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.dto.MeterReadingRequestDTO
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_meter_reading_status.*
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MeterReadingStatusActivity : Hilt_MeterReadingStatusActivity() {

    var adapter: MeterReadingBreakDownAdapter? = null
    /**
     * This list is passed by reference to the adapter in init, so populateReadingBreakDown clears
     * and refills this same instance rather than supplying a new list.
     */
    private val meterReadingBreakDownDTOList: MutableList<MeterReadingBreakDownDTO> = mutableListOf()

    @Inject
    lateinit var apiService: ApiService

    private var statusType: String? = null
    var startDate : String? = null
    var endDate : String? = null
    var data : MeterReadingStatusDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_reading_status)
        // getIntentData must run first: initToolbar uses statusType for the title, and the request
        // sends startDate, endDate and data.
        getIntentData()
        initToolbar()
        init()
        // The fetch starts only once the activity reaches STARTED, and getReadingDetails launches
        // its own coroutine in lifecycleScope and returns immediately.
        lifecycleScope.launchWhenStarted {
            getReadingDetails()
        }

    }

    private fun getIntentData()
    {
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        // The cast is nullable, so a missing extra leaves data null, and with it statusType, the
        // toolbar title and the request's status field.
        data = intent.getSerializableExtra("dto") as MeterReadingStatusDTO?
        statusType = data?.statusType
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tVToolbarTitle).text = statusType
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! depends on setSupportActionBar above having installed the toolbar, and throws if
        // no action bar is present.
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back first closes the search field, if it is open
            if(eTSearch.visibility == View.VISIBLE){
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            }else{
                onBackPressed()
            }
        }
        // Returns true for every item, including ones other than home, so super is never
        // consulted.
        return true
    }

    private fun init(){

        // Each tap swaps visibility between the search field and the title, and the home button
        // closes an open field the same way.
        iVSearch.setOnClickListener {
            if(eTSearch.visibility == View.VISIBLE){
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            }else{
                eTSearch.visibility = View.VISIBLE
                tVToolbarTitle.visibility = View.GONE
            }
        }
        adapter = MeterReadingBreakDownAdapter(this, meterReadingBreakDownDTOList)
        rVMeterReadingDetails.adapter = adapter
        rVMeterReadingDetails.layoutManager = LinearLayoutManager(this)
        eTSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) { // filter your list from your input
                if (adapter != null) {
                    // Each text change passes the full current text, not just the changed part, to
                    // the adapter's filter.
                    adapter!!.filter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private suspend fun getReadingDetails() {
        lifecycleScope.launch {
            progressOverlay.visibility = View.VISIBLE
            // The request combines the build-time organization id with the intent's dates and
            // status DTO, any of which may be null.
            val dto = MeterReadingRequestDTO(BuildConfig.ORGANIZATION_ID, startDate, endDate, data)
            val result = safeApiCall { apiService.meterStatusBreakDown(dto) }
            when (result) {
                is ApiResult.GenericError -> {
                    progressOverlay.visibility = View.GONE
                    AppUtils.showAlertBox(this@MeterReadingStatusActivity, "Error!", getString(R.string.something_wrong))
                }
                ApiResult.NetworkError -> {
                    progressOverlay.visibility = View.GONE
                    AppUtils.showAlertBox(this@MeterReadingStatusActivity, "Error!", getString(R.string.network_error))
                }
                is ApiResult.Success -> {
                    // A successful call still counts as a failure unless successCode is 1, and the
                    // server's message is shown in that case.
                    if (result.data.successCode == 1)
                        populateReadingBreakDown(result.data.readingsBreakdownList)
                    else {
                        progressOverlay.visibility = View.GONE
                        AppUtils.showAlertBox(this@MeterReadingStatusActivity, "Error!", result.data.message)
                    }
                }
            }
        }
    }

    private fun populateReadingBreakDown(statusSummaryList: List<MeterReadingBreakDownDTO>) {
        meterReadingBreakDownDTOList.clear()
        // An empty response shows the no-data layout instead of rows, and the overlay is hidden in
        // both branches.
        if (statusSummaryList.isNotEmpty()) {
            meterReadingBreakDownDTOList.addAll(statusSummaryList)
            adapter?.notifyDataSetChanged()
            lLNoData.visibility = View.GONE
        } else
            lLNoData.visibility = View.VISIBLE
        progressOverlay.visibility = View.GONE
    }
}
