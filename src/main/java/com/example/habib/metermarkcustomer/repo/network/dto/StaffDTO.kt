/*
 * Holds one staff member's details, all as mutable string properties.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class StaffDTO(
    var name: String,
    var designation: String,
    var officeJoinedDate: String,
    var contactNum: String,
    var email: String
)
