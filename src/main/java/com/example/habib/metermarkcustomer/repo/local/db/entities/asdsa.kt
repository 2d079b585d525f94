/*
 * Holds a plain record of a staff member's names, parent id, contacts, designation, email and join
 * date.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

data class asdsa (
    val id: Int,
    val name: String,
    val nameNp: String,
    val parentId: Int,
    val staffContactNumber1: String,
    val staffContactNumber2: String,
    val staffDesignation: String,
    val staffDesignationNp: String,
    val staffEmail: String,
    val staffJoinedOn: String
)
