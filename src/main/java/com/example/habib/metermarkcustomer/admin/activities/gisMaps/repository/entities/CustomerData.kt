/*
 * Room table customer_data mapping each customer number, the primary key, to one name.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customer_data")
data class CustomerData(
    @PrimaryKey val customerNo: String,
    val name: String
)
