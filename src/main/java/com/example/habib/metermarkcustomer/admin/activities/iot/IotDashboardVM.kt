package com.example.habib.metermarkcustomer.admin.activities.iot

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.LabReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.MqttMain
import com.example.habib.metermarkcustomer.repo.network.dto.Borewell
import com.example.habib.metermarkcustomer.repo.network.dto.MqttParam
import com.example.habib.metermarkcustomer.repo.network.dto.Pump
import com.example.habib.metermarkcustomer.repo.network.dto.WaterTank
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.exceptions.ConnectionClosedException
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException
import com.hivemq.client.mqtt.exceptions.MqttClientStateException
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5ConnAckException
import java.nio.charset.Charset
import java.util.Locale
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

/**
 * Loads a device setup once from the repository and exposes its tanks, pumps, borewells and extra
 * parameters as state flows. It then connects to MQTT and patches those lists live from messages
 * on the device's topic.
 */
@HiltViewModel
class IotDashboardVM @Inject constructor(
    private val ioTReportsRepo: IoTReportsRepo,
    private val labReportRepo: LabReportRepo
) : ViewModel() {

    /**
     * Set by tryConnection, and a subscription is started only when it is true after the connect
     * attempt.
     */
    private var deviceConnected = false
    /**
     * Blocking view of the shared MqttMain client, so connect, subscribe and receive calls block
     * the calling thread, which is why they run on Dispatchers.Default.
     */
    private val mqttClient = MqttMain.client.toBlocking()

    /**
     * Used as the MQTT topic filter in subscribeToDevice, and replaced by the device code from the
     * setup response before connecting.
     */
    var deviceCode = "GPA"
    var readingTime = ""

    private val _waterTanks = MutableStateFlow<List<WaterTank>>(listOf())
    val waterTanks: StateFlow<List<WaterTank>> = _waterTanks.asStateFlow()

    private val _pumpList = MutableStateFlow<List<Pump>>(listOf())
    val pumpList: StateFlow<List<Pump>> = _pumpList.asStateFlow()

    private val _boreWells = MutableStateFlow<List<Borewell>>(listOf())
    val boreWells: StateFlow<List<Borewell>> = _boreWells.asStateFlow()

    private val _otherParams = MutableStateFlow<List<MqttParam>>(listOf())
    val otherParams: StateFlow<List<MqttParam>> = _otherParams.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first setup call returns.
     */
    private val _loading = MutableStateFlow<Boolean>(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Seeded from readingTime's initial value, then set only from the setup response's
     * readingDate, never from MQTT messages.
     */
    private val _time = MutableStateFlow<String>(readingTime)
    val time: StateFlow<String> = _time.asStateFlow()

    private val _device = MutableStateFlow<String>(deviceCode)
    val device: StateFlow<String> = _device.asStateFlow()

    init {
        fetchDeviceSetup()
    }

    private fun fetchDeviceSetup() {
        viewModelScope.launch {
            _loading.update { true }
            // On success, every list flow is replaced from the response and loading is cleared
            // before the connection is attempted, so deviceCode already holds the server's value
            // when subscribing.
            ioTReportsRepo.getIoTDeviceSetup().let { result ->
                when (result) {
                    is ApiResult.GenericError -> _loading.update { false }
                    // On either error, loading is cleared and no MQTT connection is attempted.
                    ApiResult.NetworkError -> _loading.update { false }
                    is ApiResult.Success -> {
                        println("result::: $result")
                        deviceCode = result.data.deviceCode
                        _device.update { result.data.deviceCode }
                        _time.update { result.data.readingDate }
                        _waterTanks.update { result.data.tankList }
                        _pumpList.update { result.data.pumpList }
                        _boreWells.update { result.data.borewellList }
                        _otherParams.update { result.data.mqttParamList }

                        _loading.update { false }

                        // Runs inside this viewModelScope coroutine, so the message loop started
                        // from here lives until the ViewModel's scope is cancelled.
                        tryConnection()
                    }
                }
            }
        }
    }

    private suspend fun tryConnection() {
        withContext(Dispatchers.Default) {
            try {
                mqttClient.connectWith()
                    .simpleAuth()
                    .username("YOUR_MQTT_USERNAME")
                    .password("YOUR_MQTT_PASSWORD".toByteArray())
                    .applySimpleAuth()
                    .send()

                deviceConnected = true
            } catch (e: ConnectionFailedException) {
                e.printStackTrace()
                deviceConnected = false
                println("Failed to connect")
            } catch (e: ConnectionClosedException) {
                e.printStackTrace()
                deviceConnected = false
                println("Connection interrupted")
            } catch (e: Mqtt5ConnAckException) {
                e.printStackTrace()
                deviceConnected = false
                println("Possible credentials error")
            } catch (e: MqttClientStateException) {
                e.printStackTrace()
                // An illegal-state error from connect is treated as the client already being
                // connected, so the subscription still goes ahead.
                deviceConnected = true
                println("Already connected")
            }

            if (deviceConnected) subscribeToDevice()
        }
    }

    private suspend fun subscribeToDevice() {
        withContext(Dispatchers.Default) {

            // The publishes stream is obtained before subscribing so that messages arriving right
            // after the subscription are not missed.
            val publishes = mqttClient.publishes(MqttGlobalPublishFilter.ALL)

            // QoS 0 delivers each message at most once, with no redelivery if it is dropped.
            mqttClient.subscribeWith()
                .topicFilter(deviceCode)
                .qos(MqttQos.AT_MOST_ONCE)
                .send()

            // Poll incoming messages until the scope is cancelled
            while (this@withContext.isActive) {

                // receive waits up to one minute, and an empty Optional on timeout just loops
                // again, so isActive is rechecked at least once a minute. Any exception, including
                // a malformed payload rejected by updateDataFromMqtt, is printed and the loop
                // continues.
                try {
                    publishes.receive(1, TimeUnit.MINUTES).ifPresent {
                        val data = String(it.payloadAsBytes, Charset.forName("UTF-8"))
                        println(data)
                        updateDataFromMqtt(data)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            yield()
        }
    }

    /**
     * Merges one JSON message into the current lists, with each item looking up its own key and
     * keeping its old value when the key is absent or JSON null. Example: {"T1":"42.5"} sets a
     * tank with mqttKey T1 to 42.5, a value of "abc" would set it to 0.0, and tanks without T1 are
     * unchanged.
     */
    private fun updateDataFromMqtt(data: String) {
        println("data:::: $data")
        // Throws if the payload is not a JSON object, and the receive loop's catch handles it.
        val jsonObj = JsonParser.parseString(data).asJsonObject
        _waterTanks.update {
            // Each flow gets a new list of copied items in the same order.
            _waterTanks.value.map {
                it.copy(
                    currentValue = jsonObj.stringOrNull(it.mqttKey)?.let { v -> v.toDoubleOrNull() ?: 0.0 } ?: it.currentValue
                )
            }
        }

        _boreWells.update {
            _boreWells.value.map {
                it.copy(
                    currentValue = jsonObj.stringOrNull(it.mqttKey)?.let { v -> v.toDoubleOrNull() ?: 0.0 } ?: it.currentValue
                )
            }
        }

        // Pump status is the raw string uppercased with Locale.ROOT, so "on" becomes "ON", with no
        // check against known values.
        _pumpList.update {
            _pumpList.value.map {
                it.copy(
                    status = jsonObj.stringOrNull(it.mqttKey)?.uppercase(Locale.ROOT) ?: it.status
                )
            }
        }

        // Other parameters keep the raw string, with no numeric conversion.
        _otherParams.update {
            _otherParams.value.map {
                it.copy(
                    currentValue = jsonObj.stringOrNull(it.paramKey) ?: it.currentValue
                )
            }
        }
    }

    /**
     * Returns null for a missing key or JSON null, and asString throws for a nested object.
     */
    private fun JsonObject.stringOrNull(key: String?): String? =
        get(key)?.takeIf { !it.isJsonNull }?.asString

    /**
     * Disconnect failures, such as a client that never connected, are printed and ignored so
     * clearing still completes.
     */
    override fun onCleared() {
        try {
            mqttClient.disconnect()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        super.onCleared()
    }
}
