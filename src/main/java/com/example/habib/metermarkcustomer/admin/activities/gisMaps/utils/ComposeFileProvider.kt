/*
 * Creates a new JPEG file, named with a timestamp, in the image directory that FileUtils returns.
 * It then pairs the file with a content URI from this provider, so callers can share the URI and
 * keep the File.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.example.habib.metermarkcustomer.R
import java.io.File
import java.util.Date

class ComposeFileProvider : FileProvider(R.xml.filepaths) {
    companion object{
        fun getImageUri(context: Context):UriPath{
            val directory= FileUtils.getImageDirectory(context)
            // The millisecond timestamp keeps names distinct, unless two calls fall in the same
            // millisecond.
            val file= File(directory,"feature_image"+ Date().time + ".jpeg")
            return UriPath(FileProvider.getUriForFile(context,
                context.packageName+".fileprovider",
                file
            ),file)
        }
    }
}
