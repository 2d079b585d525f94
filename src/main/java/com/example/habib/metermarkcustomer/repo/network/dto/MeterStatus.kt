/*
 * Holds one meter status as a numeric id and its name.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class MeterStatus(
    val id: Int,
    val statusName: String
) {
    /**
     * Printing or showing the object as text yields only the name.
     */
    override fun toString(): String {
        return statusName
    }
}
