/*
 * Holds one configurable input field from the server: its input type, label, length limit,
 * required flag, optional choices and unit.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.dto

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.InputType

data class PropertySetupRes(
    val id: String,
    val inputType: InputType,
    val label: String,
    val length: Int,
    val required: Boolean,
    val options: List<String>?,
    val unit: String?,
)
