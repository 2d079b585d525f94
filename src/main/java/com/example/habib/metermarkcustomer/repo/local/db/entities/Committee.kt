/*
 * Room row for a committee holding name, nameNp and a nested list of Staff.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "committee")
data class Committee(
    @PrimaryKey val id: Int,
    val name: String,
    val nameNp: String,
    val subHeaders: List<Staff>
)
