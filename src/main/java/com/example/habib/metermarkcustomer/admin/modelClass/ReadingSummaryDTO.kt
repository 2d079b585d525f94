/*
 * A labelled reading count and base amount with an action type; Serializable.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

import java.io.Serializable

data class ReadingSummaryDTO(
    val label: String?,
    val count: Int,
    val baseAmount: Double,
    val actionType: String?
) : Serializable
