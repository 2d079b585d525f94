/*
 * Carries the same lab test fields as LabDetail, without isSource and the breakdown list.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LabDetailView(
    val commonName: String,
    val primarySource: String?,
    val reportDate: String,
    val sampleCollectionDate: String,
    val testCode: Int,
    val testDate: String

)
