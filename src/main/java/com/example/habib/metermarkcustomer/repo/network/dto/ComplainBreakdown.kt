/*
 * Holds one status entry for a complaint, with two created-date strings; dueDate may be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ComplainBreakdown(
    val complainStatus: String,
    val createdDateEng: String,
    val createdDateNep: String,
    val dueDate: String?,
    val remarks: String
)
