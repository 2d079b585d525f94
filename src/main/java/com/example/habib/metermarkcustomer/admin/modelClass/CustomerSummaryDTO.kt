/*
 * A labelled count and amount with an action type; Serializable, so it fits in Intent extras.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

import java.io.Serializable

data class CustomerSummaryDTO(
    val displayLabel: String?,
    val count: Int,
    val amount: Double,
    val actionType: String?
) : Serializable
