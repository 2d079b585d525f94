/*
 * Pairs a fiscal year id with its name.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class FicalDetail(
    val fyId: Int,
    val fyName: String
)
