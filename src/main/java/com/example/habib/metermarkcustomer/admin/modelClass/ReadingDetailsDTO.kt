/*
 * One reading upload: its id, date, uploader, date-difference text and reading count.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class ReadingDetailsDTO(
    val metermarkId: Int,
    val uploadDate: String?,
    val uploadedBy: String?,
    val uploadDateDiff: String?,
    val noOfReadings: Int
)
