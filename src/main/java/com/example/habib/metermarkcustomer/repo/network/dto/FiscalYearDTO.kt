/*
 * Fiscal year response with a code, message and list of entries.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class FiscalYearDTO(
    val code: String,
    val ficalDetailList: List<FicalDetail>,
    val message: String
)
