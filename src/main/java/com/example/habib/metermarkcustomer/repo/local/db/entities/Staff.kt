/*
 * Describes one staff member as a tree node whose staffs list nests further Staff records, with
 * optional contact, designation and photo fields.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

data class Staff(
    val id: Int,
    val name: String,
    val nameNp: String,
    val parentId: Int,
    val staffContactNumber1: String?,
    val staffContactNumber2: String?,
    val staffDesignation: String?,
    val staffDesignationNp: String?,
    val staffEmail: String,
    val staffJoinedOn: String,
    val photoUrl: String?,
    val staffs: List<Staff>?
)
