package com.example.habib.metermarkcustomer.admin.modelClass

/**
 * A customer document: its title and stored url, and the path of a newly taken photo to upload.
 */
data class ImgDocDetails(
    val title: String?,
    val url: String?,
    var localPath: String?
)
