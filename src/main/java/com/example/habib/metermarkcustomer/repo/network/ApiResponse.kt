/*
 * Common shape for response objects that carry a nullable status code and message.
 */
package com.example.habib.metermarkcustomer.repo.network

interface ApiResponse {
    val statusCode: StatusCode?
    val message: String?
}
