package com.example.habib.metermarkcustomer.repo.network.dto

import io.github.aagitoex.nepdate.NepDate

/**
 * complainStatus is the only nullable field; dates stay as raw text and are parsed only when
 * asked.
 */
data class CustomerComplain(
    val complainId: Long,
    val complainDate: String,
    val complainNo: String,
    val complainStatus: ComplainStatus?,
    val complainType: String,
    val complainerContact: String,
    val complainerName: String,
    val complains: String,
    val createdDate: String,
    val createdDateNp: String,
    val customerAddress: String,
    val customerContact: String,
    val customerId: Int,
    val customerName: String,
    val customerNo: String,
    val wardName: String,
    val zoneName: String,
    val assignedTo: String,
){
    // Splits the "-"-separated date into year, month and day;
    // anything other than three numeric parts falls back to the current date.
    fun complainDate(): NepDate{
        // For example, "2080-05-1x" has a non-numeric day, so it falls back to the current date.
        val parts = complainDate.split("-").map { it.toIntOrNull() }
        if (parts.size !=3 || null in parts) return NepDate.now()
        return NepDate(parts[0]!!, parts[1]!!, parts[2]!!)
    }
}
