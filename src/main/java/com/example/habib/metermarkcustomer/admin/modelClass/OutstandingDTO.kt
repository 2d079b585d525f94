/*
 * One customer's outstanding position: identifiers, zone, ward, address, contact, months due,
 * duration, reading order, units, the advance, penalty, EMI, event and discount amounts, the
 * amount to pay and the total.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class OutstandingDTO(
    val customerId: Int,
    val name: String?,
    val customerNumber: String?,
    val oldSystemId: String?,
    val zone: String?,
    val ward: String?,
    val address: String?,
    val contact: String?,
    val noOfMonth: Int,
    val duration: String?,
    val readingOrder: Int,
    val unit: Double,
    val advanceAmount: Double,
    val discPenal: Double,
    val emiAmount: Double,
    val emiDiscPenal: Double,
    val eventCharge: Double,
    val schemeDiscount: Double,
    val specialDiscount: Double,
    val toPay: Double,
    val totalOutstanding: Double
)
