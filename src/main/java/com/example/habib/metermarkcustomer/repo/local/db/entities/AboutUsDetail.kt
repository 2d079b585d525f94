/*
 * Room row for one about-us section: header, message and an order number.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "aboutUsDetail")
data class AboutUsDetail(
    @PrimaryKey val id: Int,
    val order: Int,
    val header: String,
    val message: String
)
