/*
 * Defines the Room table "salientFeatures", one row per entry keyed by id, with an order value.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "salientFeatures")
data class SalientFeatures(
    @PrimaryKey val id: Int,
    val order: Int,
    val header: String,
    val message: String
)
