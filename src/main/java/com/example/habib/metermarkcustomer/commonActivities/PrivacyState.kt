package com.example.habib.metermarkcustomer.commonActivities

/**
 * Outcome of the privacy policy fetch; Success holds the policy's HTML.
 */
sealed class PrivacyState {
    object Init : PrivacyState()
    object Loading : PrivacyState()
    class Error(val message: String) : PrivacyState()
    class Success(val data: String) : PrivacyState()
}
