package com.example.habib.metermarkcustomer.activities.upload

/**
 * A mutable holder that the view model fills field by field before it uploads.
 */
data class ReadingUploadUiModel(
    var readingYear:String = "",
    var readingMonth:String = "",
    // -1 means no reading has been entered yet
    var readingUnit:Int = -1,
    var path:String? = null
)
