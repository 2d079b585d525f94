package com.example.habib.metermarkcustomer

import standin.server.StandInServer

/** Starts the stand-in backend once and points every host setting of the app (APIs, MQTT) at it. */
object StandIn {
    private val hosts = listOf(
        "watertariff.example", "203.0.113.10", "tariff-server.example", "www.tariff-server.example",
        "tariff.example", "tariff-api.example", "api.example", "billing.example"
    )

    val server: StandInServer by lazy {
        StandInServer.start(0, 0).also { server ->
            hosts.forEach { System.setProperty("pathari.url.$it", "http://127.0.0.1:${server.httpPort()}/") }
            System.setProperty("pathari.mqtt.host", "127.0.0.1")
            System.setProperty("pathari.mqtt.port", server.mqttPort().toString())
        }
    }
}
