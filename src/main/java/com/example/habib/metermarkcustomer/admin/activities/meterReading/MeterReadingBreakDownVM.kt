/*
 * Loads the reading breakdown for one meter mark and exposes the outcome as a ReadingDetailsState
 * stream for the screen to observe. Each call to getReadingDetails first sets the state to
 * Loading. Once the repository answers, the state becomes either Success or Error. The work runs
 * in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.repo.MeterReadingBreakDownRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MeterReadingBreakDownVM @Inject constructor(
    private val meterReadingBreakDownRepo: MeterReadingBreakDownRepo
) : ViewModel() {

    private val _readingDetailsState = MutableStateFlow<ReadingDetailsState>(ReadingDetailsState.Init)
    /**
     * Read-only view of the state, so only this ViewModel can change it.
     */
    val readingDetailsState: StateFlow<ReadingDetailsState> = _readingDetailsState

    fun getReadingDetails(meterMarkId: Int){
        viewModelScope.launch {
            _readingDetailsState.value = ReadingDetailsState.Loading
            val response = meterReadingBreakDownRepo.getReadingBreakDown(meterMarkId)
            when(response){
                is ApiResult.GenericError -> {
                    _readingDetailsState.value = ReadingDetailsState.Error("Something wrong")
                }
                is ApiResult.NetworkError -> {
                    _readingDetailsState.value = ReadingDetailsState.Error("Network Error")
                }
                is ApiResult.Success -> {
                    // A network Success still becomes an Error unless the body's successCode is
                    // "WM200". In that case the server's own message is shown.
                    if(response.data.successCode == "WM200"){
                        _readingDetailsState.value = ReadingDetailsState.Success(response.data)
                    }else{
                        _readingDetailsState.value = ReadingDetailsState.Error(response.data.message)
                    }
                }
            }
        }
    }


}
