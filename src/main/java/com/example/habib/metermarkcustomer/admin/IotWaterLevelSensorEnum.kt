package com.example.habib.metermarkcustomer.admin

/**
 * IoT parameter codes of the level sensors (Paramaters.paramCode); other codes read as null.
 */
enum class IotWaterLevelSensorEnum { OVER_HEAD_TANK_LEVEL, DEPTH_VALUE_OF_BORING }
