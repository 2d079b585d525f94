/*
 * Pairs a customer number with a customer name; neither may be null.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

data class CustomerFeatureDataRes(val customerNumber: String, val customerName: String)
