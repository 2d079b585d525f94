/*
 * toString yields displayValue, or an empty string when it is null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Ward(val id: Int, val displayValue: String?, val displayValueNp: String?) {
    override fun toString() = displayValue ?: ""
}
