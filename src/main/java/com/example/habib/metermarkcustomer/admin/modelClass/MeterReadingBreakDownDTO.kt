/*
 * One customer's reading entry: identifiers, mobile, zone, ward, reading year and month as text,
 * meter status and base amount.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class MeterReadingBreakDownDTO(
    val customerName: String?,
    val baseAmount: Double,
    val customerNumber: String?,
    val mobileNumber: String?,
    val oldSystemId: String?,
    val zone: String?,
    val ward: String?,
    val readingYear: String?,
    val readingMonth: String?,
    val meterStatus: String?
)
