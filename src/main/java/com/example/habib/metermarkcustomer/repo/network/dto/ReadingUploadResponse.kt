/*
 * Result of an upload: an integer code and a message that may be null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingUploadResponse(
    val responseCode: Int,
    val message: String?
)
