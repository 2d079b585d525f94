/*
 * Declares a flat Room table with one pricing row per yearMonth, customer type and tap size.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and an id of 0
 * makes Room assign the key on insert.
 */
@Entity(tableName = "tariffJoined")
data class TariffJoined (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var yearMonth:Int = 0,
    var customerTypeId: Int = 0,
    var tapSizeId: Int = 0,
    var demandFee: Double=0.0,
    var fromUnit: Double =0.0,
    var minimumPrice: Double=0.0,
    var perUnitPrice: Double = 0.0,
    var toUnit: Double =0.0
)
