/*
 * One pending sample entry; its frequency and date are kept as plain, unparsed strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class PendingSamples(
    val parameterName: String,
    val periodicFrequency: String,
    val sampleCollectionDate: String
)
