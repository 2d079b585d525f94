/*
 * Loads the privacy policy once when the view model is created and exposes the outcome as a
 * read-only StateFlow of PrivacyState. The fetch moves the state from Init to Loading, then to
 * Error or Success depending on the repository's ApiResult, and clearState puts it back to Init
 * without fetching again.
 */
package com.example.habib.metermarkcustomer.commonActivities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.PrivacyPolicyRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivacyPolicyVM @Inject constructor(
    private val privacyPolicyRepo: PrivacyPolicyRepo
) : ViewModel() {

    private val _privacyState = MutableStateFlow<PrivacyState>(PrivacyState.Init)
    val privacyState: StateFlow<PrivacyState> = _privacyState.asStateFlow()

    /**
     * Running the fetch here starts it as soon as the view model is built, before any screen
     * collects the state.
     */
    init {
        fetchPrivacyPolicy()
    }

    private fun fetchPrivacyPolicy() {
        viewModelScope.launch {
            _privacyState.update { PrivacyState.Loading }
            val result = privacyPolicyRepo.getPrivacyPolicy()
            println("result:::: $result")
            // Results other than the three matched cases leave the state at Loading.
            when (result) {
                is ApiResult.GenericError -> {
                    // A GenericError with no message falls back to the fixed text "Server error.".
                    _privacyState.update { PrivacyState.Error(result.error ?: "Server error.") }
                }

                ApiResult.NetworkError -> {
                    _privacyState.update { PrivacyState.Error("Network error.") }
                }

                is ApiResult.Success -> {
                    // The string template turns whatever body() returns into text for the Success
                    // state.
                    _privacyState.update { PrivacyState.Success(data = "${result.data.body()}") }
                }

                else -> {}
            }
        }
    }

    fun clearState() {
        _privacyState.update { PrivacyState.Init }
    }

}
