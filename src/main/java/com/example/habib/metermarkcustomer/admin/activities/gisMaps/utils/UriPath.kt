/*
 * Pairs a shareable content URI with the File behind it.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.utils

import android.net.Uri
import java.io.File

data class UriPath(
    val contentUri:Uri,
    val path:File
)
