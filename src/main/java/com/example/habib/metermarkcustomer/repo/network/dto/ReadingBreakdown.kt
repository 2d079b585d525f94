/*
 * One customer's reading row with units, charges, meter status and payment status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * Dates, yearMonth and statuses are plain strings, while amounts and units are Doubles.
 */
data class ReadingBreakdown(val baseAmount:Double, val consumedUnit:Double, val customerNumber:String, val demandFee:Double, val fullName:String, val meterStatus:String, val oldCustomerNumber:String, val paidDate:String, val paidStatus:String, val readingDate:String, val readingUnit:Double, val yearMonth:String)
