/*
 * Room table property_setup describing one input field, keyed by a string id, with type, label,
 * length, options and optional unit.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.InputType

/**
 * featureId is a plain string, with no foreign key declared.
 */
@Entity(tableName = "property_setup")
data class PropertySetup (
    @PrimaryKey val id: String,
    val featureId: String,
    val inputType: InputType,
    val label: String,
    val length: Int,
    val required: Boolean,
    val options: List<String>,
    val unit: String?
)
