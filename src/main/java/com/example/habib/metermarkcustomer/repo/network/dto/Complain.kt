/*
 * Holds one complaint record as eleven non-null strings, so its date and its read and response
 * statuses are plain text, not typed values.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Complain(
    val complaint: String,
    val complaintDate: String,
    val complaintReadBy: String,
    val complaintType: String,
    val customerNumber: String,
    val fullName: String,
    val imageName: String,
    val readUnreadStatus: String,
    val responseStatus: String,
    val ward: String,
    val zone: String
)
