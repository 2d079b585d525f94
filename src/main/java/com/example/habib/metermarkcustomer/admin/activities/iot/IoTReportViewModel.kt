/*
 * Loads the selectable IoT devices and measurement parameters, then fetches sensor readings for
 * the chosen parameter over a date window and publishes them as chart-ready UI state. The window
 * is derived from currentDate and timeFrame, and both are kept as formatted from/to strings that
 * every sensor request reads. Public setters change the selection, the time frame or the date,
 * recompute the window where needed, and restart the sensor load. Lists and results go out through
 * StateFlows, which keep their last value, while errors go out as one-off events through a
 * channel.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.IotDevice
import com.example.habib.metermarkcustomer.repo.network.dto.Param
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
class IoTReportViewModel @Inject constructor(
    private val iotRepo: IoTReportsRepo
) : ViewModel() {

    /**
     * Both selections must be non-null before loadSensorData will send any request.
     */
    private var selectedDevice: IotDevice? = null
    private var selectedParam: Param? = null
    private val params = mutableListOf<Param>()
    private val iotDevices = mutableListOf<IotDevice>()

    /**
     * currentDate is the end of the window, and timeFrame decides how far back from reaches.
     */
    private var timeFrame: TimeFrame = TimeFrame.DAY
    private var currentDate: Date = Date()
    private var sensorLoadJob: Job? = null
    /**
     * Assigned in init before the first load runs, so they are set before any read.
     */
    private lateinit var from: String
    private lateinit var to: String

    private val _uiState = MutableStateFlow<IoTReportState>(IoTReportState.Init)
    val uiState: StateFlow<IoTReportState> = _uiState

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event.
     * sendEvents therefore launches a coroutine for each event, and receiveAsFlow gives each event
     * to a single collector.
     */
    private val _uiEvent = Channel<IoTReportEvent>()
    val uiEvent: Flow<IoTReportEvent> = _uiEvent.receiveAsFlow()

    private val _deviceListState = MutableStateFlow<DeviceListState>(DeviceListState.Init)
    val deviceListState: StateFlow<DeviceListState> = _deviceListState

    private val _paramListState = MutableStateFlow<ParamsListState>(ParamsListState.Init)
    val paramListState: StateFlow<ParamsListState> = _paramListState

    init {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        from = dateFormat.format(Date())
        to = dateFormat.format(Date())
        loadInitialData()
    }

    /**
     * The three loads run one after another in one coroutine because loadSensorData needs the
     * selections set by the first two. This first load is not stored in sensorLoadJob, so
     * reloadSensorData does not cancel it.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            loadIoTParams()
            loadDevices()
            loadSensorData()
        }
    }

    private suspend fun loadDevices() {
        when (val result = safeApiCall { iotRepo.apiService.getDeviceList(BuildConfig.ORGANIZATION_ID) }) {
            is ApiResult.GenericError -> sendEvents(IoTReportEvent.Error(R.string.something_wrong))
            is ApiResult.NetworkError -> sendEvents(IoTReportEvent.Error(R.string.network_error))
            is ApiResult.Success -> {
                iotDevices.clear()
                iotDevices.addAll(result.data.iotDeviceList)
                // An empty device list leaves selectedDevice null, which stops the sensor load.
                selectedDevice = iotDevices.firstOrNull()
                _deviceListState.value = DeviceListState.Success(iotDevices, selectedDevice)
            }
        }
    }

    private suspend fun loadIoTParams() {
        when (val result = iotRepo.getIoTParams()) {
            is ApiResult.GenericError -> {
                sendEvents(IoTReportEvent.Error(R.string.something_wrong))
            }
            is ApiResult.NetworkError -> {
                sendEvents(IoTReportEvent.Error(R.string.network_error))
            }
            is ApiResult.Success -> {
                // Only code "1" counts as success. Any other code shows the server's message
                // instead.
                if (result.data.code == "1") {
                    params.clear()
                    // Pump mode and pump status entries are left out of the selectable parameters.
                    params.addAll(result.data.paramList.filter {
                        it.paramCode != "PUMP_MODE" && it.paramCode != "PUMP_STATUS"
                    })
                    // With no parameters left after filtering, selectedParam keeps its previous
                    // value, which is null on the first load.
                    if (params.isNotEmpty()){
                        selectedParam = params[0]
                    }
                    _paramListState.value = ParamsListState.Success(params, selectedParam)
                }else{
                    sendEvents(IoTReportEvent.Error(R.string.something_wrong, result.data.message))
                }
            }
        }
    }

    private suspend fun loadSensorData() {
        // The function returns without sending an event, so uiState keeps its previous value.
        if (selectedDevice == null || selectedParam == null) {
            return
        }
        when (val result = iotRepo.getSensorData(selectedParam!!, from, to, timeFrame)) {
            is ApiResult.GenericError -> {
                sendEvents(IoTReportEvent.Error(R.string.something_wrong))
            }
            is ApiResult.NetworkError -> {
                sendEvents(IoTReportEvent.Error(R.string.network_error))
            }
            is ApiResult.Success -> {
                if (result.data.code == "1") {
                    _uiState.value = IoTReportState.Success(
                        timeFrame, from, to, selectedParam, selectedDevice, sensorDataToChartEntry(timeFrame, result.data.resultList)
                    )
                }else{
                    sendEvents(IoTReportEvent.Error(R.string.something_wrong, result.data.message))
                }
            }
        }

    }

    private fun reloadSensorData() {
        // Cancelling the earlier job first keeps a slower, outdated request from overwriting the
        // state of a newer selection.
        sensorLoadJob?.cancel()
        sensorLoadJob = viewModelScope.launch { loadSensorData() }
    }

    fun setSelectedTimeFrame(timeFrame: TimeFrame) {
        this.timeFrame = timeFrame
        // Changing the time frame resets the window to end today.
        currentDate = Date()
        updateTimeFrame()
        reloadSensorData()
    }

    fun setSelectedParam(position: Int) {
        // getOrNull turns an out-of-range position into null rather than throwing. A null
        // selection stops sensor loads until a valid position is chosen.
        selectedParam = params.getOrNull(position)
        _paramListState.value = ParamsListState.Success(params, selectedParam)
        reloadSensorData()
    }

    fun setSelectedDevice(position: Int) {
        selectedDevice = iotDevices.getOrNull(position)
        _deviceListState.value = DeviceListState.Success(iotDevices, selectedDevice)
        reloadSensorData()
    }

    private fun updateTimeFrame() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // from lies 0, 7 or 30 calendar days before currentDate, and to is always currentDate,
        // both formatted as yyyy-MM-dd in Locale.US.
        when(timeFrame) {
            TimeFrame.DAY -> {
                from = dateFormat.format(currentDate)
                to = dateFormat.format(currentDate)
            }
            TimeFrame.WEEK -> {
                val c = Calendar.getInstance()
                c.time = currentDate
                c.add(Calendar.DAY_OF_MONTH, -7)
                from = dateFormat.format(c.time)
                to = dateFormat.format(currentDate)
            }
            TimeFrame.MONTH -> {
                val c = Calendar.getInstance()
                c.time = currentDate
                c.add(Calendar.DAY_OF_MONTH, -30)
                from = dateFormat.format(c.time)
                to = dateFormat.format(currentDate)
            }
        }
    }

    private fun sendEvents(event: IoTReportEvent) {
        viewModelScope.launch {
            _uiEvent.send(event)
        }
    }

    /**
     * Steps currentDate by one window length. For example, in WEEK with currentDate three days
     * before today, a forward step would land four days in the future. The step is rejected and
     * the date stays put rather than being moved to today.
     */
    fun updateDateTime(backwards: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DAY_OF_MONTH, when(timeFrame) {
            TimeFrame.DAY -> if (backwards) -1 else 1
            TimeFrame.WEEK -> if (backwards) -7 else 7
            TimeFrame.MONTH -> if (backwards) -30 else 30
        })
        // Never move past today
        val newDate = if (calendar.time > Date()) {
            currentDate
        } else {
            calendar.time
        }
        // When the step was rejected, newDate is the unchanged currentDate, so this return skips a
        // reload that would change nothing.
        if (currentDate == newDate) {
            return
        }
        currentDate = newDate
        updateTimeFrame()
        reloadSensorData()
    }

}
