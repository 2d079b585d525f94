/*
 * Declares the Room entity for the tariff table, one row per period holding its customer type and
 * tap size entries.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The list column needs a Room TypeConverter, and an id of 0 lets Room generate the key.
 */
@Entity(tableName = "tariff")
data class Tariff (
    @PrimaryKey(autoGenerate = true) val id: Int,
    val yearMonth:Int,
    val fiscalYear: String? = null,
    val month: String,
    val year: String,
    val customerTypeAndTapSize: List<CustomerTypeAndTapSize>
)
