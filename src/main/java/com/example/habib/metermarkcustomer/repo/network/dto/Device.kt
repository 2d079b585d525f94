/*
 * Pairs a device name with its numeric id.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Device(val deviceName: String, val id: Int) {
    /**
     * Prints only the name, so any list or text showing a Device omits the id.
     */
    override fun toString(): String {
       return deviceName
    }
}
