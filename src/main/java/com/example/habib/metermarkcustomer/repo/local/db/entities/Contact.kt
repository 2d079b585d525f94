/*
 * Room row for one contact entry: address string, type label and order number.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact")
data class Contact(
    @PrimaryKey val id: Int,
    val order: Int,
    val contactAddress: String,
    val contactType: String
)
