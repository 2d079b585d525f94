package com.example.habib.metermarkcustomer.activities.upload

/**
 * State of a self meter reading upload; Error carries the message to show.
 */
sealed class MeterReadingUploadState {
    object Init : MeterReadingUploadState()
    object Loading : MeterReadingUploadState()
    class Success : MeterReadingUploadState()
    class Error(val msg: String) : MeterReadingUploadState()
}
