/*
 * Pairs a parameter code with its name, both as immutable strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class SubParam(val paramCode: String, val paramName: String)
