package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

/**
 * LOADING: a switch was asked for and the device has not reported the new state yet.
 */
enum class PumpState { ON, OFF, LOADING }
