/*
 * Drives a pump control screen. It loads pump records from the repository, then connects to an
 * MQTT broker and listens on a topic named by the device code for live pump states. Server results
 * and broker messages both rewrite the private pumpList, and each change reaches uiState as a
 * fresh copy of that list. The record load has to run before the connection because the
 * subscription topic comes from the loaded deviceCode. Toggling goes through the repository and
 * shows the pump as LOADING meanwhile, and refresh reloads the records and then clears the
 * refreshing flag.
 */
package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.MqttMain
import com.google.gson.JsonParser
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.exceptions.ConnectionClosedException
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException
import com.hivemq.client.mqtt.exceptions.MqttClientStateException
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5ConnAckException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PumpControlVM @Inject constructor(
    private val labReportRepo: LabReportRepo
): ViewModel() {
    // Null until the first connection attempt ends; only a failed attempt blocks toggling.
    private var deviceConnected: Boolean? = null
    /**
     * Blocking view of the shared MqttMain client. It is disconnected in onCleared, so the broker
     * connection ends with this view model.
     */
    private val mqttClient = MqttMain.client.toBlocking()

    /**
     * Used as the MQTT topic filter, and replaced by the server's device code once a record load
     * succeeds.
     */
    private var deviceCode = "GPA"
    /**
     * Working list that every update reads and rewrites. The UI only gets copies made with toList,
     * so later edits never change a state that was already emitted.
     */
    private val pumpList = ArrayList<PumpStatus>()

    private val _uiState = MutableStateFlow(PumpControlUIState.init())
    val uiState: StateFlow<PumpControlUIState> = _uiState.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    init {
        // Both steps run in one coroutine, one after the other, so the subscription uses the
        // loaded deviceCode rather than the default.
        viewModelScope.launch {
            pumpStatusRecord()
            tryConnection()
        }
        // Shows the loading state at once with the pumps listed so far. The record load clears
        // isLoading when it finishes.
        _uiState.update {
            PumpControlUIState(
                true,
                pumpList.toList()
            )
        }
    }

    private suspend fun pumpStatusRecord() {
        // On either error only isLoading is cleared, and the list stays as it was.
        when(val pumpResponse = labReportRepo.getPumpStatusRecord()) {
            is ApiResult.GenericError -> _uiState.update { it.copy(isLoading = false) }
            ApiResult.NetworkError -> _uiState.update { it.copy(isLoading = false) }
            is ApiResult.Success -> {
                deviceCode = pumpResponse.data.deviceCode

                if (pumpList.isNotEmpty()) {
                    // Relies on resultList keeping the same order as pumpList; an entry missing from
                    // a shorter list keeps its old record. Only the record is replaced, so
                    // the current status is kept.
                    val updateResult = pumpList.mapIndexed { i, pumpStatus ->
                        pumpStatus.copy(
                            record = pumpResponse.data.resultList.getOrNull(i) ?: pumpStatus.record
                        )
                    }
                    pumpList.clear()
                    pumpList.addAll(updateResult)
                    _uiState.update {
                        PumpControlUIState(
                            false,
                            updateResult
                        )
                    }
                } else {
                    // First load. Each record becomes a pump named from its index, so index 2
                    // gives "Pump 2". It starts ON only when latestStatus reads ON, and a null
                    // status counts as OFF. The state is emitted after each record, so pumps
                    // appear one by one.
                    pumpResponse.data.resultList.forEach { pumpRecord ->
                        pumpList.add(
                            PumpStatus(
                                "Pump ${pumpRecord.pumpIndex}",
                                pumpState(pumpRecord.latestStatus ?: "OFF"),
                                pumpRecord
                            )
                        )

                        _uiState.update {
                            it.copy(
                                deviceList = pumpList.toList()
                            )
                        }
                    }
                }
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        deviceList = pumpList.toList()
                    )
                }
            }
        }
        // Runs on every outcome, which ends a refresh started by refresh().
        _refreshing.update { false }
    }

    private suspend fun tryConnection() {
        // The blocking client calls are kept off the main thread.
        withContext(Dispatchers.Default) {
            try {
                mqttClient.connectWith()
                    .simpleAuth()
                    .username("<MQTT_USERNAME>")
                    .password("<MQTT_PASSWORD>".toByteArray())
                    .applySimpleAuth()
                    .send()

                deviceConnected = true
            } catch (fe: ConnectionFailedException) {
                fe.printStackTrace()
                deviceConnected = false
                println("Failed to connect")
            } catch (ce: ConnectionClosedException) {
                ce.printStackTrace()
                deviceConnected = false
                println("Connection interrupted")
            } catch (ae: Mqtt5ConnAckException) {
                ae.printStackTrace()
                deviceConnected = false
                println("Possible credentials error")
            } catch (se: MqttClientStateException) {
                se.printStackTrace()
                deviceConnected = true
                println("Already connected")
            }

            if (deviceConnected == true) {
                subscribeToDevice()
            }
        }
    }

    private suspend fun subscribeToDevice() {
        withContext(Dispatchers.Default) {
            // The publish queue is opened before subscribing, so messages sent right after the
            // subscription are not missed.
            val publishIterator = mqttClient.publishes(MqttGlobalPublishFilter.ALL)

            mqttClient
                .subscribeWith()
                .topicFilter(deviceCode)
                .qos(MqttQos.AT_MOST_ONCE)
                .send()

            // Loops until the view model scope is cancelled. Each receive waits at most one minute
            // and returns empty on timeout, so a cancellation is noticed within that wait.
            while (isActive) {
                try {
                    val publish = publishIterator.receive(1, TimeUnit.MINUTES)

                    if (publish.isPresent) {
                        val responseString = publish.get().payloadAsBytes.toString(Charset.forName("UTF-8"))
                        println(responseString)

                        // Parsing switches to the main thread, where togglePump and the record
                        // load also change pumpList.
                        withContext(Dispatchers.Main) { parsePumpData(responseString) }
                    }
                } catch (e: Exception) {
                    // A bad message is printed and skipped, and the loop keeps listening.
                    e.printStackTrace()
                }
            }
            yield()
        }
    }

    private fun parsePumpData(response: String) {
        // Throws if the payload is not a JSON object, and that exception lands in the receive
        // loop's catch.
        val dataJson = JsonParser.parseString(response).asJsonObject

        // Each pump index reads its status from its own key in the payload
        val updatedPumpList = pumpList.map { currentRecord ->
            when(currentRecord.record?.pumpIndex) {
                1 -> {
                    currentRecord.copy(
                        status = pumpState(
                            dataJson["L"]?.asString ?: ""
                        )
                    )
                }
                2 -> {
                    currentRecord.copy(
                        status = pumpState(
                            dataJson["M"]?.asString ?: ""
                        )
                    )
                }
                3 -> {
                    currentRecord.copy(
                        status = pumpState(
                            dataJson["O"]?.asString ?: ""
                        )
                    )
                }
                else -> null
            }
        }.filterNotNull()

        // Pumps with no record, or with an index other than 1, 2 or 3, map to null and are dropped
        // from the list. A missing key reads as an empty string and so as OFF.
        pumpList.clear()
        pumpList.addAll(updatedPumpList)
        _uiState.update { it.copy(deviceList = pumpList.toList()) }

    }

    private fun pumpState(status: String): PumpState {
        // Whitespace and case are ignored, so " on " gives ON. Anything else, including an empty
        // string, gives OFF.
        return if (status.trim().equals("ON", true)) PumpState.ON else PumpState.OFF
    }

    fun togglePump(index: Int) {
        // index must be a valid position in pumpList. A pump that is already LOADING ignores
        // repeated taps.
        if (pumpList[index].status == PumpState.LOADING || deviceConnected == false) return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The status is captured before the pump is marked LOADING, so an error can put it
            // back.
            val previousStatus = pumpList[index].status
            pumpList[index] = pumpList[index].copy(
                status = PumpState.LOADING
            )
            _uiState.update {
                it.copy(
                    deviceList = pumpList.toList()
                )
            }

            // On failure the previous status is restored; on success the LOADING status is replaced
            // only when parsePumpData maps a device message, since refreshing keeps the status.
            when(labReportRepo.togglePump(pumpList[index].record?.pumpIndex ?: -1)) {
                is ApiResult.GenericError -> { pumpList[index] = pumpList[index].copy(status = previousStatus) }
                ApiResult.NetworkError -> { pumpList[index] = pumpList[index].copy(status = previousStatus) }
                is ApiResult.Success -> {}
            }
            // isLoading is cleared on every result.
            _uiState.update { it.copy(isLoading = false, deviceList = pumpList.toList()) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Errors while disconnecting are printed and ignored, so clearing always completes.
            mqttClient.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // pumpStatusRecord sets this back to false when it finishes.
            _refreshing.update { true }
            pumpStatusRecord()
        }
    }

}
