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
    // Splits the "-"-separated date into year, month and day; non-numeric parts become 0,
    // and anything other than three parts falls back to the current date.
    fun complainDate(): NepDate{
        // For example, "2080-05-1x" gives [2080, 5, 0], and that zero day is passed on as is.
        val parts = complainDate.split("-").map { it.toIntOrNull() ?: 0 }
        if (parts.size !=3) return NepDate.now()
        return NepDate(parts[0], parts[1], parts[2])
    }
}
