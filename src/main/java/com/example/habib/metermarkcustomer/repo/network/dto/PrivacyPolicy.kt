/*
 * Carries a single string of HTML content and has no other fields.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class PrivacyPolicy(
    val htmlData: String
)
