/*
 * Carries the four string values sent for a customer login.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * Property names stay in snake_case as written.
 */
data class CustomerLoginReq(val mobile_number : String,
                            val customer_number : String,
                            val org_id : String,
                            val device_token:String)
