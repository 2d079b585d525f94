package com.example.habib.metermarkcustomer.activities.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.camera.CameraActivity
import com.example.habib.metermarkcustomer.databinding.ActivityComplaintBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The customer registers a complaint: a type, a description and up to 5 photos. Finishes with
 * RESULT_OK once the complaint is saved.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ComplaintActivity : Hilt_ComplaintActivity() {

    private lateinit var binding: ActivityComplaintBinding
    private val viewModel: ComplaintVM by viewModels()
    private val imageAdapter by lazy { ComplainImageAdapter() }
    private var complainTypes: List<ComplainType> = emptyList()
    private var typeChosen = false

    private val getImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra("IMAGE_PATH")
        if (result.resultCode == Activity.RESULT_OK && path != null) viewModel.addImage(path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeChosen = savedInstanceState?.getBoolean("typeChosen") ?: false
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.nav_complaint)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.textViewLabel.text = getString(R.string.label_iVImage)
        binding.rvImages.adapter = imageAdapter
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter.setOnDeleteListener { viewModel.deleteImage(it) }

        binding.atvComplaintType.setOnClickListener { binding.atvComplaintType.showDropDown() }
        binding.atvComplaintType.setOnItemClickListener { parent, _, position, _ ->
            val index = complainTypes.indexOfFirst { it.type == parent.getItemAtPosition(position) }
            if (index >= 0) {
                viewModel.onComplainTypeChanged(index)
                typeChosen = true
                binding.tilComplainType.error = null
            }
        }
        binding.btnAddImage.setOnClickListener {
            if (viewModel.imageSize < 5) getImage.launch(Intent(this, CameraActivity::class.java))
            else Toast.makeText(this, R.string.max_image, Toast.LENGTH_SHORT).show()
        }
        binding.btnSubmit.setOnClickListener {
            if (isValid()) viewModel.submitComplain(binding.tvDescription.text?.toString() ?: "")
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.complainTypes.collect { types ->
                        complainTypes = types
                        binding.atvComplaintType.setAdapter(
                            ArrayAdapter(this@ComplaintActivity, android.R.layout.simple_dropdown_item_1line, types.map { it.type })
                        )
                    }
                }
                launch { viewModel.images.collect { imageAdapter.submitList(it) } }
                launch { viewModel.saveState.collect(::onSaveState) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("typeChosen", typeChosen)
    }

    private fun isValid(): Boolean {
        binding.tilComplainType.error = if (typeChosen) null else getString(R.string.required)
        val tooLong = (binding.tvDescription.text?.length ?: 0) > 500
        binding.tilDescription.error = if (tooLong) getString(R.string.max_char_exceeded) else null
        return typeChosen && !tooLong
    }

    private fun onSaveState(state: SaveState) {
        binding.progressOverlay.visibility = if (state is SaveState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is SaveState.Complete -> MaterialAlertDialogBuilder(this)
                .setTitle(R.string.success)
                .setMessage(R.string.complaint_register_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { d, _ ->
                    d.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }.show()
            is SaveState.Error -> MaterialAlertDialogBuilder(this)
                .setTitle(R.string.error)
                .setMessage(state.message)
                .setPositiveButton(R.string.ok) { d, _ ->
                    d.dismiss()
                    viewModel.clearState()
                }.show()
            else -> {}
        }
    }
}
