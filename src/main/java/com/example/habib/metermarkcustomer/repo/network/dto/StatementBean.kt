/*
 * Holds one statement entry: a description, a Double amount and a date string.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class StatementBean(var desc: String, var amt: Double, var date: String)
