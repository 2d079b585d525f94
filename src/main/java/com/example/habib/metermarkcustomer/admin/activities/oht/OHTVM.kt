/*
 * Drives an overhead-tank water level report screen: it loads the device parameter list, keeps
 * only the sub-parameters of the overhead tank level parameter, then fetches readings for the
 * selected sub-parameter over a from/to date window. `getInitialDatas` runs the two loads in
 * sequence, because the sensor load needs `selectedParam`. Results go to `uiState` as chart
 * entries plus table rows, the sub-parameter choice goes to `paramListState`, and failures go as
 * one-shot events on `uiEvent`. Picking a time frame, a sub-parameter or moving the date
 * recomputes `from`/`to` and restarts the sensor load, cancelling the one before it.
 */
package com.example.habib.metermarkcustomer.admin.activities.oht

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

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OHTVM @Inject constructor(
    private val iotRepo: IoTReportsRepo,
    private val devicesRepo: DevicesParamRepo
) : ViewModel() {

    /**
     * Stays null until `loadIoTParams` finds at least one sub-parameter, and while it is null
     * `loadSensorData` does nothing.
     */
    private var selectedParam: SubParam? = null
    private var timeFrame = TimeFrame.DAY
    /**
     * The end of the report window; `from` is counted back from it by the time frame.
     */
    private var currentDate: Date = Date()
    /**
     * Holds only loads started through `reloadSensorData`, so a new selection stops the previous
     * request instead of running both.
     */
    private var sensorLoadJob: Job? = null
    /**
     * Cleared and refilled on each successful load, and this same list instance is handed to the
     * `Success` state.
     */
    private val tableDataList = mutableListOf<Data>()

    private val _uiState: MutableStateFlow<IoTOtherReportState> =
        MutableStateFlow(IoTOtherReportState.Init)
    val uiState: StateFlow<IoTOtherReportState> = _uiState

    /**
     * A channel sends each error once, to one collector, rather than repeating it as a state
     * would.
     */
    private val _uiEvent = Channel<IoTReportEvent>()
    val uiEvent: Flow<IoTReportEvent> = _uiEvent.receiveAsFlow()

    private val _deviceListState: MutableStateFlow<DeviceListState> =
        MutableStateFlow(DeviceListState.Init)
    val deviceListState: StateFlow<DeviceListState> = _deviceListState

    private val _paramListState: MutableStateFlow<IOTParamsListState> =
        MutableStateFlow(IOTParamsListState.Init)
    val paramListState: StateFlow<IOTParamsListState> = _paramListState

    private val params = mutableListOf<SubParam>()

    /**
     * Both bounds start at today in yyyy-MM-dd, which is the DAY window for the default time
     * frame.
     */
    private var from: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    private var to: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun getInitialDatas() {
        viewModelScope.launch {
            loadIoTParams()
            loadSensorData()
        }
    }

    private suspend fun loadSensorData() {
        // Returns before setting `Loading`, so the previous `uiState` stays on screen.
        if (selectedParam == null) return
        _uiState.value = IoTOtherReportState.Loading
        when (val result = iotRepo.getSensorData(this.selectedParam!!, from, to, timeFrame)) {
            is ApiResult.GenericError -> {
                sendEvents(
                    IoTReportEvent.Error(R.string.something_wrong)
                )
            }
            is ApiResult.NetworkError -> {
                sendEvents(
                    IoTReportEvent.Error(R.string.network_error)
                )
            }
            is ApiResult.Success -> {
                val dto = result.data
                // Only code "1" counts as success; any other code turns into an error event
                // carrying the server message.
                if (dto.code == "1") {
                    tableDataList.clear()
                    tableDataList.addAll(dto.tableReportList)
                    _uiState.value = IoTOtherReportState.Success(
                        this.timeFrame,
                        from,
                        to,
                        selectedParam,
                        sensorDataToChartEntry(timeFrame, dto.resultList),
                        this.tableDataList
                    )
                } else {
                    sendEvents(
                        IoTReportEvent.Error(R.string.something_wrong, dto.message)
                    )
                }
            }
        }
    }

    private suspend fun loadIoTParams() {
        when (val result = devicesRepo.getDeviceParams()) {
            is ApiResult.GenericError -> {
                sendEvents(
                    IoTReportEvent.Error(R.string.something_wrong)
                )
            }
            is ApiResult.NetworkError -> {
                sendEvents(
                    IoTReportEvent.Error(R.string.network_error)
                )
            }
            is ApiResult.Success -> {
                val dto = result.data
                if (dto.code == "1") {
                    params.clear()
                    params.addAll(
                        dto.paramList.find {
                            it.paramCode == IotWaterLevelSensorEnum.OVER_HEAD_TANK_LEVEL
                        }?.subParamList.orEmpty()
                    )
                    if (params.isNotEmpty()) {
                        selectedParam = params[0]
                    }
                    // Published even when the list is empty, so the screen can show no choices.
                    _paramListState.value = IOTParamsListState.Success(params, selectedParam)
                } else {
                    sendEvents(
                        IoTReportEvent.Error(R.string.something_wrong, dto.message)
                    )
                }
            }
        }
    }

    private fun sendEvents(event: IoTReportEvent) {
        // `send` on this default channel suspends until a collector takes the event, so it runs in
        // its own coroutine and the load that reports the error doesn't wait.
        viewModelScope.launch {
            _uiEvent.send(
                event
            )
        }
    }

    private fun reloadSensorData() {
        sensorLoadJob?.cancel()
        sensorLoadJob = viewModelScope.launch { loadSensorData() }
    }

    fun setSelectedTimeFrame(timeFrame: TimeFrame) {
        this.timeFrame = timeFrame
        // Switching the frame jumps back to today, so the window always starts out ending now.
        currentDate = Date()
        updateTimeFrame()
        reloadSensorData()
    }

    fun setSelectedParam(position: Int) {
        // An out-of-range position gives null, and the reload then leaves the chart unchanged.
        selectedParam = params.getOrNull(position)
        _paramListState.value = IOTParamsListState.Success(params, selectedParam)
        reloadSensorData()
    }

    private fun updateTimeFrame() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        when (timeFrame) {
            TimeFrame.DAY -> {
                from = format.format(currentDate)
                to = format.format(currentDate)
            }
            // The window is the seven days before `currentDate` through `currentDate`, so the 20th
            // gives `from` the 13th and `to` the 20th.
            TimeFrame.WEEK -> {
                val c = Calendar.getInstance()
                c.time = currentDate
                c.add(Calendar.DATE, -7)
                from = format.format(c.time)
                to = format.format(currentDate)
            }
            TimeFrame.MONTH -> {
                val c = Calendar.getInstance()
                c.time = currentDate
                // A month is taken as a fixed 30 days, not a calendar month.
                c.add(Calendar.DATE, -30)
                from = format.format(c.time)
                to = format.format(currentDate)
            }
        }
    }

    fun updateDateTime(backwards: Boolean) {
        val c = Calendar.getInstance()
        c.time = currentDate
        // The step equals the window length, so each move shows the next or previous block of the
        // same size.
        val dateToAdd: Int = when (timeFrame) {
            TimeFrame.DAY -> if (backwards) -1 else 1
            TimeFrame.WEEK -> if (backwards) -7 else 7
            TimeFrame.MONTH -> if (backwards) -30 else 30
        }
        c.add(Calendar.DATE, dateToAdd)

        // Never move past the current date
        val date: Date = if (c.time > Date()) {
            // Moving forward from today's window would pass now, so the date stays put and the
            // check below ends the call.
            currentDate
        } else {
            c.time
        }
        // No change means no recomputed range and no new request.
        if (currentDate == date) return
        currentDate = date
        updateTimeFrame()
        reloadSensorData()
    }
}
