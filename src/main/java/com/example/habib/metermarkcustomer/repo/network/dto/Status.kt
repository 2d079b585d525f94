/*
 * Three-value enum without serialized names, so JSON uses constant names.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

enum class Status { LOADING, SUCCESS, FAILED }
