/*
 * Returns named subfolders of the app's internal files directory, creating them if absent; mkdirs
 * on an existing folder changes nothing.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.utils

import android.content.Context
import java.io.File

object FileUtils {
    fun getMapFilesDirectory(context: Context): File = dir(context, "map_files")

    fun getImageDirectory(context: Context): File = dir(context, "images")

    private fun dir(context: Context, name: String) = File(context.filesDir, name).apply { mkdirs() }
}
