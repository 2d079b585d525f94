/*
 * Room row for one lookup value; TariffDao queries customerOrTap as "tapSize" or "customerType".
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customerTapType")
data class CustomerTapType(
    @PrimaryKey
    var id: Int,
    var customerOrTap: String,
    var displayValue: String,
    var displayValueNp: String
)
