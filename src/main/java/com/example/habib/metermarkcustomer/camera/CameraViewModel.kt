/*
 * Holds the camera screens' image state for the activity and writes the cropped bitmap to disk.
 * The crop screen puts a bitmap in croppedImage. saveCroppedImage then shrinks it and writes it as
 * JPEG on the IO dispatcher. It posts the saved path through cropStatus, or null when there is no
 * bitmap or an IOException occurs.
 */
package com.example.habib.metermarkcustomer.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraViewModel(application: Application) : AndroidViewModel(application) {
    var finalCroppedImage: String? = null
    var cropStatus = MutableLiveData<String?>()
    var croppedImage: Bitmap? = null
    var capturedImagePath : String? = null
    /**
     * Set once when the view model is created, so every save in its lifetime overwrites the same
     * file.
     */
    var tempFileName = "Dedicated_${System.currentTimeMillis()}.jpeg"

    fun saveCroppedImage() {
        val photoFile = File(
            AppUtils.getOutputDirectory(getApplication()),
            tempFileName
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                photoFile.parentFile?.mkdirs()
                FileOutputStream(photoFile).use { out ->
                    croppedImage?.let {
                        scaleDown(it).compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            out
                        )
                        finalCroppedImage = photoFile.path
                    } ?: kotlin.run {
                        finalCroppedImage = null
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
                finalCroppedImage = null
            }

            // postValue is required here because this block runs on an IO thread, not the main
            // thread.
            cropStatus.postValue(finalCroppedImage)
        }
    }

    private fun scaleDown(
        realImage: Bitmap,
        maxImageSize: Float = 600F
    ): Bitmap {
        // Takes the smaller ratio so the longer side becomes 600 and the aspect ratio is kept. For
        // example, 1200x900 gives min(0.5, 0.667) = 0.5, which yields 600x450. Images smaller than
        // 600 are scaled up.
        val ratio = (maxImageSize / realImage.width).coerceAtMost(
            maxImageSize / realImage.height
        )
        val width = (ratio * realImage.width).roundToInt()
        val height = (ratio * realImage.height).roundToInt()

        return Bitmap.createScaledBitmap(
            realImage, width,
            height, true
        )
    }

    fun clearSelections() {
        capturedImagePath = null
        finalCroppedImage = null
        croppedImage = null
    }
}
