/*
 * Loads the sub-parameters of the boring-depth device parameter, then fetches sensor readings for
 * the selected one over a date window, and publishes the results through StateFlows and errors
 * through a one-shot event channel. getInitialDatas runs the parameter load and then the sensor
 * load in one coroutine. Later changes to the time frame, the parameter or the date recompute
 * from/to and go through reloadSensorData. selectedParam, timeFrame, currentDate, from and to are
 * shared mutable state, so updateTimeFrame must run before each reload for the request to use the
 * new window.
 */
package com.example.habib.metermarkcustomer.admin.activities.boaringReport

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.IotWaterLevelSensorEnum
import com.example.habib.metermarkcustomer.admin.activities.iot.DeviceListState
import com.example.habib.metermarkcustomer.admin.activities.iot.IOTParamsListState
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTOtherReportState
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportEvent
import com.example.habib.metermarkcustomer.admin.activities.iot.TimeFrame
import com.example.habib.metermarkcustomer.admin.activities.iot.sensorDataToChartEntry
import com.example.habib.metermarkcustomer.repo.DevicesParamRepo
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.Data
import com.example.habib.metermarkcustomer.repo.network.dto.SubParam

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BoaringVM @Inject constructor(
    private val iotRepo: IoTReportsRepo,
    private val devicesRepo: DevicesParamRepo,
) : ViewModel() {


    /**
     * Stays null until loadIoTParams finds at least one sub-parameter; while it is null,
     * loadSensorData returns without changing uiState.
     */
    private var selectedParam: SubParam? = null
    private var timeFrame: TimeFrame = TimeFrame.DAY
    private var currentDate = Date()
    /**
     * The same list instance goes into every Success state and is cleared and refilled on each
     * successful load.
     */
    private val tableDataList = mutableListOf<Data>()
    /**
     * Tracks the latest reload so that a newer selection cancels an in-flight request before its
     * result can overwrite uiState.
     */
    private var sensorLoadJob: Job? = null

    private val _uiState = MutableStateFlow<IoTOtherReportState>(IoTOtherReportState.Init)
    val uiState: StateFlow<IoTOtherReportState> = _uiState

    /**
     * A default Channel has no buffer, so send suspends until the screen collects; sendEvents
     * therefore launches its own coroutine.
     */
    private val _uiEvent = Channel<IoTReportEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    private val _deviceListState = MutableStateFlow<DeviceListState>(DeviceListState.Init)
    val deviceListState: StateFlow<DeviceListState> = _deviceListState

    private val _paramListState = MutableStateFlow<IOTParamsListState>(IOTParamsListState.Init)
    val paramListState: StateFlow<IOTParamsListState> = _paramListState
    private val params: MutableList<SubParam> = mutableListOf()
    private var from: String
    private var to: String
    /**
     * Both bounds start at today's date, which matches the DAY window that timeFrame defaults to.
     */
    init {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        from = dateFormat.format(Date())
        to = dateFormat.format(Date())
    }


    /**
     * Parameters load first so selectedParam is set before the sensor request. This load is not
     * stored in sensorLoadJob, so a reload cannot cancel it.
     */
    fun getInitialDatas() {
        viewModelScope.launch {
            loadIoTParams()
            loadSensorData()
        }
    }

    private suspend fun loadSensorData() {
        // A local copy lets the null check smart-cast, which the mutable property would not allow.
        val selectedParam: SubParam? = this.selectedParam
        if (selectedParam == null) return
        _uiState.value = IoTOtherReportState.Loading
        val res = iotRepo.getSensorData(
            selectedParam = selectedParam,
            from = from, to = to, timeFrame = timeFrame
        )
        when (res) {
            is ApiResult.GenericError -> sendEvents(IoTReportEvent.Error(R.string.something_wrong))
            is ApiResult.NetworkError -> sendEvents(IoTReportEvent.Error(R.string.network_error))
            is ApiResult.Success -> {
                val result = res.data
                // Only code "1" counts as success; any other code reports the server's message
                // through an event, and uiState stays Loading.
                if (result.code == "1") {
                    tableDataList.clear()
                    tableDataList.addAll(result.tableReportList)
                    _uiState.value = IoTOtherReportState.Success(
                        timeFrame,
                        from,
                        to,
                        this.selectedParam,
                        sensorDataToChartEntry(timeFrame, result.resultList),
                        tableDataList
                    )
                } else {
                    sendEvents(IoTReportEvent.Error(R.string.something_wrong, result.message))
                }
            }
        }
    }

    private suspend fun loadIoTParams() {

        val res = devicesRepo.getDeviceParams()
        when (res) {
            is ApiResult.GenericError -> sendEvents(IoTReportEvent.Error(R.string.something_wrong))
            is ApiResult.NetworkError -> sendEvents(IoTReportEvent.Error(R.string.network_error))
            is ApiResult.Success -> {
                val result = res.data
                if (result.code == "1") {
                    params.clear()
                    // Only the sub-parameters of the parameter whose code equals
                    // DEPTH_VALUE_OF_BORING are kept; if no parameter matches, the list ends up
                    // empty.
                    params.addAll(
                        result.paramList.find {
                            it.paramCode == IotWaterLevelSensorEnum.DEPTH_VALUE_OF_BORING
                        }?.subParamList ?: listOf()
                    )
                    // The first sub-parameter becomes the default. With an empty list,
                    // selectedParam keeps whatever value it had before.
                    if (params.isNotEmpty()) selectedParam = params[0]

                    _paramListState.value = IOTParamsListState.Success(params, selectedParam)
                } else {
                    sendEvents(IoTReportEvent.Error(R.string.something_wrong, result.message))
                }
            }
        }
    }

    private fun sendEvents(event: IoTReportEvent) {
        viewModelScope.launch { _uiEvent.send(event) }
    }

    private fun reloadSensorData() {
        sensorLoadJob?.cancel()
        sensorLoadJob = viewModelScope.launch { loadSensorData() }
    }

    /**
     * Resetting currentDate to now makes the new window end today.
     */
    fun setSelectedTimeFrame(timeFrame: TimeFrame) {
        this.timeFrame = timeFrame
        currentDate = Date()
        updateTimeFrame()
        reloadSensorData()
    }

    /**
     * An out-of-range position yields null, so the reload that follows returns at once and uiState
     * keeps its last value.
     */
    fun setSelectedParam(position: Int) {
        selectedParam = params.getOrNull(position)
        _paramListState.value = IOTParamsListState.Success(params, selectedParam)
        reloadSensorData()
    }

    private fun updateTimeFrame() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        when (timeFrame) {
            TimeFrame.DAY -> {
                from = dateFormat.format(currentDate)
                to = dateFormat.format(currentDate)
            }
            // The window runs from seven days before currentDate up to it; with currentDate on day
            // 20, from is day 13, so eight calendar days are included.
            TimeFrame.WEEK -> {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DATE, -7)
                from = dateFormat.format(calendar.time)
                to = dateFormat.format(currentDate)
            }
            // A fixed 30-day step rather than a calendar month, so the window length does not vary
            // with month length.
            TimeFrame.MONTH -> {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DATE, -30)
                from = dateFormat.format(calendar.time)
                to = dateFormat.format(currentDate)
            }
        }
    }

    /**
     * Moves currentDate by one window length in the chosen direction and reloads; the step is 1, 7
     * or 30 days for DAY, WEEK or MONTH.
     */
    fun updateDateTime(backwards: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        val date: Int = when (timeFrame) {
            TimeFrame.DAY -> if (backwards) -1 else 1
            TimeFrame.WEEK -> if (backwards) -7 else 7
            TimeFrame.MONTH -> if (backwards) -30 else 30
        }
        calendar.add(Calendar.DATE, date)
        // Never move past the current date
        val newDate = if (calendar.time > Date()) currentDate else calendar.time
        // A step that would pass now leaves newDate equal to currentDate, so nothing reloads. In
        // DAY mode at today, for example, today + 1 is later than now, and the forward step is
        // ignored.
        if (currentDate == newDate) return
        currentDate = newDate

        updateTimeFrame()
        reloadSensorData()
    }

}
