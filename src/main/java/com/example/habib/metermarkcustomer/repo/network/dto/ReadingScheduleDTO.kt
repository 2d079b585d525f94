/*
 * Schedule entry whose fields are all nullable, so readers must handle absent values.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingScheduleDTO (
    val dayOfMth: Int?,

    val zone: String?,

    val readerName: String?,

    val readingMonth: String?)
