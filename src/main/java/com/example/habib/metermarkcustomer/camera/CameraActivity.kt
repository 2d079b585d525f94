package com.example.habib.metermarkcustomer.camera

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.habib.metermarkcustomer.databinding.ActivityCameraBinding
import java.io.File

/**
 * Gets a photo for an upload: the image comes from the system picker, is copied to a local file
 * and handed to CropImageFragment, which returns the cropped file's path under "IMAGE_PATH".
 * Cancelling the picker finishes with RESULT_CANCELED.
 */
class CameraActivity : AppCompatActivity() {

    private val viewModel: CameraViewModel by viewModels()
    private lateinit var binding: ActivityCameraBinding

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val captured = uri?.let(::copyToFile)
        if (captured == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            viewModel.capturedImagePath = captured.path
            supportFragmentManager.beginTransaction()
                .replace(binding.camContainer.id, CropImageFragment.newInstance(), CropImageFragment.TAG)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) pickImage.launch("image/*")
    }

    private fun copyToFile(uri: Uri): File? = try {
        val file = File(cacheDir, "captured_${System.currentTimeMillis()}.jpeg")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
