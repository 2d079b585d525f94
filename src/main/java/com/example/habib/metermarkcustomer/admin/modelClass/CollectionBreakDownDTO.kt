/*
 * One collected payment: the customer's identifiers and mobile, the receipt, its source, creation
 * date and user, consumed units, and the paid, tariff, event, discount and special discount
 * amounts.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class CollectionBreakDownDTO(
    val fullName: String?,
    val customerNumber: String?,
    val oldCustomerId: String?,
    val mobileNumber: String?,
    val receiptIndex: String?,
    val source: String?,
    val createdDate: String?,
    val createdBy: String?,
    val consumedUnits: Double,
    val paidAmount: Double,
    val tariffAmount: Double,
    val eventAmount: Double,
    val discountAmount: Double,
    val specialDiscountAmount: Double
)
