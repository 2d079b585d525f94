/*
 * Pairs a Status value with an accompanying message string.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NetStatus(val status: Status, val message: String)
