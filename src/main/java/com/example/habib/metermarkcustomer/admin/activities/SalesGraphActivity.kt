/*
 * Fetches monthly consumption and tariff totals for the configured organization and plots them as
 * two line series on one chart. onCreate sets up the toolbar, creates the queue and Gson in init,
 * then issues a GET. graphResponse fills three parallel lists (x-axis labels, consumed units,
 * tariff amounts) indexed by each record's position in the response array, then setData configures
 * the chart and hands it both series. A failure code, an empty array or a network error hides the
 * progress overlay; only the first two also show an alert.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.MyMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_sales_graph.*

import org.json.JSONException
import org.json.JSONObject

class SalesGraphActivity : AppCompatActivity() {
    private lateinit var gson : Gson
    private lateinit var requestQueue: RequestQueue
    /**
     * xLabel, values and values2 are parallel: index i holds the label and the two chart points
     * for the i-th record.
     */
    private var xLabel : ArrayList<String>?= null
    private var values : ArrayList<Entry>?= null
    private var values2 : ArrayList<Entry>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_graph)
        initToolbar()
        init()
        getGraphData()
    }

    override fun onDestroy() {
        // An always-true filter cancels every queued request before the queue stops, so no
        // response reaches a destroyed activity.
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })
        requestQueue.stop()
        super.onDestroy()
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.title = getString(R.string.sales_analysis_graph)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return true
    }

    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()
    }

    private fun getGraphData() {
        progressOverlay.visibility = View.VISIBLE
        // The organization id is part of the path and the GET carries no body.
        val activityRequest = APIRequest(this, Request.Method.GET, "${APIs.TARIFF_SERVER}WaterTariffSystem-web/webresources/admin/monthlyTarrifByOrg/${BuildConfig.ORGANIZATION_ID}", false, graphResponse, activityErrorListener)
        AppUtils.customizeRequest(activityRequest)
        requestQueue.add(activityRequest)
    }

    private val graphResponse = Response.Listener<JSONObject> { response ->
        println("response:: $response")
        try {
            // This endpoint signals success with the string "WM200". Any other code is turned into
            // a message by AppUtils.errorMessageForCode.
            if (response.getString("successCode") == "WM200") {
                val jsonArray = response.getJSONArray("readingDetailsForOrganization")
                // Record i yields label "month-year" and points at x = i; e.g. the second record
                // with consumedUnit "12.5" and tariffAmount "40" gives Entry(1, 12.5) and Entry(1,
                // 40).
                if(jsonArray.length() > 0){
                    xLabel = ArrayList<String>()
                    values = ArrayList<Entry>()
                    values2 = ArrayList<Entry>()
                    for(i in 0 until jsonArray.length()){
                        val json = jsonArray.getJSONObject(i)
                        val month = json.getString("readingForMonth")
                        val year = json.getString("readingForYear")
                        xLabel?.add("$month-$year")
                        // Both values arrive as strings and must be numeric; toFloat throws
                        // NumberFormatException otherwise, which the JSONException catch does not
                        // cover.
                        values?.add(Entry(i.toFloat(), json.getString("consumedUnit").toFloat()))
                        values2?.add(Entry(i.toFloat(), json.getString("tariffAmount").toFloat()))
                    }

                    setData()
                }else{
                    progressOverlay.visibility = View.GONE
                    AppUtils.showAlertBox(this, getString(R.string.error), getString(R.string.no_data))
                }

            } else {
                progressOverlay.visibility = View.GONE
                val message = AppUtils.errorMessageForCode(response.getString("successCode"))
                AppUtils.showAlertBox(this, getString(R.string.error), message)
            }
        }catch (e: JSONException){e.printStackTrace()}
    }

    private val activityErrorListener = Response.ErrorListener { error ->
        progressOverlay.visibility = View.GONE
        error.printStackTrace()
    }

    private fun setData() {
        println("setData")
        chart.setTouchEnabled(true)
        chart.setPinchZoom(true)
        chart.description.text = getString(R.string.month)
        // The marker view draws a popup over a touched point; setChartView binds it to this chart.
        val mv = MyMarkerView(applicationContext, R.layout.custom_marker_view)
        mv.setChartView(chart)
        chart.marker = mv

        val xAxis:XAxis = chart.xAxis
        xAxis.setDrawLimitLinesBehindData(true)
        // A step of 1 keeps the x axis on whole indices, so each tick matches exactly one record.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.removeAllLimitLines()
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(false)
        // Both series share the left axis, so units and tariff amounts are drawn on the same
        // scale.
        chart.axisRight.isEnabled = false
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // IndexAxisValueFormatter turns x value i into xLabel[i]; this only lines up because
        // entries use the loop index as x.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xLabel)
        val set1 = LineDataSet(values, getString(R.string.consume_unit))
        set1.setDrawIcons(false)
        set1.color = Color.GREEN
        set1.setCircleColor(Color.GREEN)
        set1.lineWidth = 2f
        set1.circleRadius = 2f
        set1.setDrawCircleHole(false)
        set1.valueTextSize = 6f

        val set2 = LineDataSet(values2, getString(R.string.tariff_amount))
        set2.setDrawIcons(false)
        set2.color = Color.BLUE
        set2.setCircleColor(Color.BLUE)
        set2.lineWidth = 2f
        set2.circleRadius = 2f
        set2.setDrawCircleHole(false)
        set2.valueTextSize = 6f

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        val data = LineData(dataSets)
        chart.animateX(2000)
        chart.animateY(2000)
        chart.data = data
        // On the success path this is the only place the overlay is hidden, after the chart has
        // its data.
        progressOverlay.visibility = View.GONE

    }
}
