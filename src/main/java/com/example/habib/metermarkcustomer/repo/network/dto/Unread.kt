package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * A customer without a reading in the searched month (cf. Read).
 */
data class Unread(
    val address: String?,
    val addressNp: String?,
    val customerNumber: String?,
    val fullName: String?,
    val fullNameNp: String?,
    val lagatiStatus: String?,
    val mobileNumber: String?,
    val oldCustomerNumber: String?,
    val serialNumber: String?,
    val ward: String?,
    val wardNp: String?,
    val zone: String?,
    val zoneNp: String?
)
