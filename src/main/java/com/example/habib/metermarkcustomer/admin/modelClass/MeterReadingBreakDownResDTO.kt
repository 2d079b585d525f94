/*
 * Carries a meter reading breakdown list with an integer success code and an optional message.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class MeterReadingBreakDownResDTO(
    val message: String?,
    val successCode: Int,
    val readingsBreakdownList: List<MeterReadingBreakDownDTO>
)
