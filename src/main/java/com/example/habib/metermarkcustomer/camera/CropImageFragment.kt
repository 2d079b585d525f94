/*
 * Shows the captured photo in a crop view, lets the user adjust and preview the crop, then
 * finishes the hosting activity with the saved image path. It shares CameraViewModel with the
 * activity: it reads capturedImagePath, writes croppedImage, triggers the save and observes
 * cropStatus. The crop and preview control groups swap visibility so only one set shows at a time.
 */
package com.example.habib.metermarkcustomer.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.getDp
import com.example.habib.metermarkcustomer.appUtils.observeNullable
import com.google.android.material.transition.MaterialFadeThrough
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import me.pqpo.smartcropperlib.SmartCropper
import me.pqpo.smartcropperlib.view.CropImageView

class CropImageFragment : Fragment() {
    companion object {
        fun newInstance() = CropImageFragment()
        const val TAG = "Crop Image Fragment"
    }

    /**
     * Scoped to the activity, so every fragment of that activity sees the same paths and bitmap.
     */
    private val viewModel: CameraViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_crop_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()

        viewModel.capturedImagePath?.let {
            // A null capturedImagePath leaves the crop view empty, and no crop points are detected.
            Picasso.get()
                .load(File(it))
                .fit()
                .centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(
                    requireView().findViewById<CropImageView>(R.id.ivCropView),
                    object : Callback {
                        override fun onSuccess() {
                            // The fragment may have lost its view by the time loading finishes.
                            // The callback looks the view up again and returns, instead of calling
                            // requireView, which would throw.
                            val cropView = this@CropImageFragment.view
                                ?.findViewById<CropImageView>(R.id.ivCropView) ?: return
                            // Runs SmartCropper's scan on the bitmap Picasso loaded and places the
                            // crop handles on the points it returns.
                            cropView.setCropPoints(SmartCropper.scan(cropView.bitmap))
                        }

                        override fun onError(e: Exception?) {
                            e?.printStackTrace()
                        }
                    })
        }

        requireView().findViewById<Button>(R.id.btnReset).setOnClickListener {
            requireView().findViewById<CropImageView>(R.id.ivCropView).setFullImgCrop()
        }

        requireView().findViewById<Button>(R.id.btnCrop).setOnClickListener {
            val cropView = requireView().findViewById<CropImageView>(R.id.ivCropView)
            // When canRightCrop is false the click does nothing, and the crop controls stay
            // visible.
            if (cropView.canRightCrop()) {
                viewModel.croppedImage = cropView.crop()
                requireView().findViewById<ImageView>(R.id.finalPreview).apply {
                    setImageBitmap(viewModel.croppedImage)
                    visibility = View.VISIBLE
                }
                requireView().findViewById<LinearLayout>(R.id.viewPreviewControls).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.viewCropControls).visibility = View.GONE
            }
        }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            // Cancel only hides the preview. croppedImage stays set in the view model until the
            // next crop or clearSelections.
            requireView().findViewById<ImageView>(R.id.finalPreview).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewPreviewControls).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.viewCropControls).visibility = View.VISIBLE
        }

        requireView().findViewById<Button>(R.id.btnSave)
            .setOnClickListener { viewModel.saveCroppedImage() }

        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            // Clears the shared path and bitmap before leaving, so a later visit does not start
            // from stale selections.
            viewModel.clearSelections()
            requireActivity().onBackPressed()
        }

        viewModel.cropStatus.observeNullable(this) {
            it?.let {
                val intent = Intent().apply {
                    putExtra("IMAGE_PATH", it)
                }
                // A path finishes with RESULT_OK and carries the path under the IMAGE_PATH extra.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } ?: kotlin.run {
                // A null status, caused by no cropped bitmap or a failed write, finishes with
                // RESULT_CANCELED.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        }
    }

    private fun setupInsets() {
        requireView().findViewById<LinearLayout>(R.id.viewControls).apply {
            // Only viewControls gets this listener. It pads the bottom controls clear of the
            // system bar with 16dp extra and pushes the toolbar below the status bar.
            setOnApplyWindowInsetsListener { _, insets ->
                requireView().findViewById<LinearLayout>(R.id.viewControls).let {
                    // Keeps the other three paddings and replaces the bottom one, so repeated
                    // inset passes set the value rather than add to it.
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        insets.systemWindowInsetBottom + 16.getDp()
                    )
                }

                requireView().findViewById<FrameLayout>(R.id.toolbar).let {
                    it.setPadding(
                        it.paddingLeft,
                        insets.systemWindowInsetTop,
                        it.paddingRight,
                        it.paddingBottom
                    )
                }

                // Returns the insets unconsumed, so dispatch can continue to child views.
                insets
            }
        }
    }
}
