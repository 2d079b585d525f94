/*
 * One customer-type option: an integer id with displayValue and displayValueNp labels.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class CustomerType(
    val displayValue: String,
    val displayValueNp: String,
    val id: Int
)
