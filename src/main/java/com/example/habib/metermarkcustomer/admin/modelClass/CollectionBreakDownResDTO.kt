/*
 * Carries a collection breakdown list with an integer success code and an optional message.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class CollectionBreakDownResDTO(
    val message: String?,
    val successCode: Int,
    val breakdownList: List<CollectionBreakDownDTO>
)
