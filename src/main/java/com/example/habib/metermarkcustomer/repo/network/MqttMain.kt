package com.example.habib.metermarkcustomer.repo.network

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import java.util.UUID

/**
 * The IoT broker's MQTT 3.1.1 client. Host and port are the settings pathari.mqtt.host and
 * pathari.mqtt.port (defaults: the client's own, localhost:1883). Each read builds a new client, so
 * each screen connects, subscribes and disconnects on its own.
 */
object MqttMain {
    val client: Mqtt3Client
        get() = MqttClient.builder()
            .identifier("pathari-" + UUID.randomUUID())
            .serverHost(System.getProperty("pathari.mqtt.host", "localhost")!!)
            .serverPort(Integer.getInteger("pathari.mqtt.port", 1883))
            .useMqttVersion3()
            .build()
}
