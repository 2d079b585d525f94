/*
 * Shows an over-head tank report as a line chart and a table for one parameter and one time frame.
 * onCreate builds the toolbar, tabs, chart and table, asks the view model for initial data, then
 * collects its state and event flows while the screen is started. Each Success state updates the
 * progress overlay, parameter field, date label, chart and table. Error events show a snackbar.
 * Tab taps and the date arrows only call the view model, and the redraw arrives later as a new
 * state.
 */
package com.example.habib.metermarkcustomer.admin.activities.oht

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTOtherReportState
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportEvent
import com.example.habib.metermarkcustomer.admin.activities.iot.IotMarker
import com.example.habib.metermarkcustomer.admin.activities.iot.TimeFrame
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_boring_report.*
import kotlinx.coroutines.launch

/**
 * Because this annotation names AppCompatActivity as the base, the class must extend the Hilt_
 * class that Hilt supplies, which in turn extends AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OHTReportActivity : Hilt_OHTReportActivity() {

    /**
     * Set in initUIData. A Success state with tableData would throw if it arrived before that
     * call, so initUIData must run before collection starts.
     */
    private lateinit var tableDataAdapter: OHTTableAdapter
    /**
     * Scoped to this activity, so the same view model and its state survive configuration changes.
     */
    private val viewModel: OHTVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boring_report)
        initToolbar()
        initUIData()

        // Get Initial Data
        viewModel.getInitialDatas()

        // repeatOnLifecycle cancels both collectors when the activity stops and relaunches them on
        // start. Each flow needs its own launch, because collect suspends and a single sequential
        // block would never reach the second flow.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect {
                        onUiStateChanged(it)
                    }
                }

                launch {
                    viewModel.uiEvent.collect {
                        onUiEvents(it)
                    }
                }
            }
        }
    }

    private fun onUiEvents(uiEvent: IoTReportEvent) {
        when (uiEvent) {
            is IoTReportEvent.Error -> {
                // A server message wins when present. Otherwise msg is used as a string resource
                // id.
                val error = uiEvent.serverMessage ?: getString(uiEvent.msg)
                // The chart serves only as the anchor view for the snackbar.
                Snackbar.make(chart, error, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onUiStateChanged(uiState: IoTOtherReportState) {
        when (uiState) {
            // Init and Loading look the same: the overlay covers the screen until a Success state
            // arrives.
            IoTOtherReportState.Init -> {
                progressOverlay.visibility = View.VISIBLE
            }

            is IoTOtherReportState.Loading -> {
                progressOverlay.visibility = View.VISIBLE
            }

            is IoTOtherReportState.Success -> {
                progressOverlay.visibility = View.GONE
                etParams.setText(uiState.selectedParam?.paramName ?: getString(R.string.select_param))
                // update date Time
                if (uiState.timeFrame == TimeFrame.DAY) {
                    tvDate.text = uiState.from
                } else {
                    tvDate.text = "${uiState.from} to ${uiState.to}"
                }

                // Null data leaves the chart as it is. An empty list clears it inside
                // setChartData.
                uiState.data?.let {
                    setChartData(
                        timeFrame = uiState.timeFrame,
                        title = uiState.selectedParam?.paramName ?: "Loading...",
                        deviceLogEntry = it
                    )
                }

                uiState.tableData?.let {
                    // Rebinds the rows already shown, then hands the new list to the adapter.
                    tableDataAdapter.notifyDataSetChanged()
                    tableDataAdapter.submitList(it)
                }
            }
        }
    }


    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the non-null assertion holds
        // here.
        supportActionBar!!.also {
            it.title = getString(R.string.over_head_tank)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun initUIData() {
        // Select Param
        etParams.setOnClickListener {
            OHTParamDialog.showDialog(supportFragmentManager)
        }

        // Date Change
        btnDateBackward.setOnClickListener {
            viewModel.updateDateTime(backwards = true)
        }
        btnDateForward.setOnClickListener {
            viewModel.updateDateTime(backwards = false)
        }

        // Add tabs
        tabLayout.addTab(tabLayout.newTab().setText(R.string.daily))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.weekly))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.monthly))
        // The listener is added after the tabs, so selecting the first tab when it is added fires
        // no callback. The daily frame therefore relies on the view model's own starting value.
        // Tabs are matched by their label text, so the three labels must differ, and a label
        // matching none of them is ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.text.toString()) {
                        getText(R.string.daily) -> {
                            viewModel.setSelectedTimeFrame(TimeFrame.DAY)
                        }
                        getText(R.string.weekly) -> {
                            viewModel.setSelectedTimeFrame(TimeFrame.WEEK)
                        }
                        getText(R.string.monthly) -> {
                            viewModel.setSelectedTimeFrame(TimeFrame.MONTH)
                        }

                    }
                }
            }

            // Tapping the tab that is already selected does nothing, so it triggers no reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        // Setup Chart
        chart.description.isEnabled = false
        // Zoom gestures are turned off, which leaves the chart fixed to the visible range.
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)

        // Table Data
        tableDataAdapter = OHTTableAdapter()
        rVAverageData.adapter = tableDataAdapter
        rVAverageData.layoutManager = LinearLayoutManager(this)
    }

    private fun setChartData(
        timeFrame: TimeFrame,
        title: String,
        deviceLogEntry: List<Entry>
    ) {
        // An empty list clears the chart. invalidate runs only when there was data to remove.
        if (deviceLogEntry.isEmpty()) {
            if (chart.data != null) {
                chart.data = null
                chart.invalidate()
            }
            return
        }

        val xAxis: XAxis = chart.xAxis
        xAxis.setLabelCount(6)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // The formatter is rebuilt on every call so the axis labels follow the time frame passed
        // in.
        xAxis.valueFormatter = DayAxisValueFormatter(timeFrame, chart)

        // An existing first dataset is reused: its entries, title and marker are swapped, and its
        // colours from first creation stay as they were. Both data and chart are then
        // told to recompute.
        if (chart.data != null && chart.data!!.dataSetCount > 0) {
            val set1 = chart.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = deviceLogEntry
            set1.label = title
            chart.marker = IotMarker(this, timeFrame)
            chart.animateX(300)
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(deviceLogEntry, title)
            set1.color = ContextCompat.getColor(this, R.color.colorPrimary)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            // A low intensity keeps the bezier curve close to straight segments between points.
            set1.cubicIntensity = 0.05f
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.setDrawValues(false)
            set1.setDrawFilled(true)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.fillColor = ContextCompat.getColor(this, R.color.colorPrimary)
            // 255 makes the fill under the line fully opaque.
            set1.fillAlpha = 255

            // The marker follows the current time frame.
            val mv: IMarker = IotMarker(this, timeFrame)
            // The colours and style set above are applied only here, at first creation. Later
            // calls reuse this set.
            chart.data = LineData(listOf(set1))
            chart.marker = mv
        }

        chart.animateY(300)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        // Returns true for every item, so even ids that are not handled are reported as consumed.
        return true
    }
}
