/*
 * Holds a tap size's two display strings and its integer id.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class TapSize(val displayValue: String, val displayValueNp: String, val id: Int)
