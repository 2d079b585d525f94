/*
 * Visible only inside this module; pairs an error message with a numeric code.
 */
package com.example.habib.metermarkcustomer.repo.network

internal data class GenericHttpErrorDTO(val message: String, val errorCode: Int)
