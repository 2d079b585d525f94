/*
 * Hosts a MapView whose lifecycle callbacks are forwarded by hand, and binds it to GISMapVM. While
 * the screen is started, download errors show the retry button and a snackbar, and the stored
 * feature setup labels appear in the toolbar subtitle. Once the map is ready, the last saved
 * camera position is restored. Each time the camera comes to rest, the new position is written
 * back, so the next opening starts there.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.customer.SaveState
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.CameraPosStore
import com.example.habib.metermarkcustomer.databinding.ActivityGisMapsBinding
import com.example.habib.metermarkcustomer.databinding.LayoutBottomSheetMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The GIS map (after the GIS login): downloads the map data for offline use, offers a retry when the
 * download fails, and keeps the camera where the user left it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GISMapsActivity : Hilt_GISMapsActivity() {
    private lateinit var binding: ActivityGisMapsBinding
    private val viewModel: GISMapVM by viewModels()
    /**
     * Null until onMapReady runs; the map type picker has no effect on the map until then.
     */
    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGisMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.menu.add(R.string.label_btnMap).setOnMenuItemClickListener { showMapTypes(); true }
        binding.btnRetry.setOnClickListener { viewModel.download() }
        // The MapView receives onCreate with the saved state before getMapAsync, so it can restore
        // its own state first.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(::onMapReady)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.downloadState.collect { state ->
                        binding.btnRetry.isVisible = state is SaveState.Error
                        // The flow keeps its current value, so returning to the screen while an
                        // Error is still held shows the snackbar again.
                        if (state is SaveState.Error) Snackbar.make(binding.root, state.message, Snackbar.LENGTH_LONG).show()
                    }
                }
                // Labels are joined with ", "; an empty setup table leaves the subtitle empty.
                launch { viewModel.featureSetups.collect { setups -> binding.toolbar.subtitle = setups.joinToString { it.label } } }
            }
        }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        lifecycleScope.launch {
            val pos = viewModel.cameraPos.first()
            // A zoom of 0 means no position was ever saved. DataStoreManager defaults every
            // missing key to 0, so a first run keeps the map's default camera.
            if (pos.zoom > 0f) map.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(pos.lat, pos.lon), pos.zoom, pos.tilt, pos.bearing)))
            // Registered only after the stored position has been read, so an idle event fired
            // before the restore cannot overwrite it with the map's initial camera.
            map.setOnCameraIdleListener {
                map.cameraPosition.let {
                    viewModel.saveCameraPos(CameraPosStore(it.target.latitude, it.target.longitude, it.zoom, it.tilt, it.bearing))
                }
            }
        }
    }

    private fun showMapTypes() {
        val sheet = LayoutBottomSheetMapBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        mapOf(sheet.normal to GoogleMap.MAP_TYPE_NORMAL, sheet.satellite to GoogleMap.MAP_TYPE_SATELLITE,
            sheet.hybrid to GoogleMap.MAP_TYPE_HYBRID, sheet.none to GoogleMap.MAP_TYPE_NONE).forEach { (button, type) ->
            button.setOnClickListener { googleMap?.mapType = type; dialog.dismiss() }
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    override fun onStart() { super.onStart(); binding.map.onStart() }
    override fun onResume() { super.onResume(); binding.map.onResume() }
    /**
     * Pause, stop and destroy reach the map before the activity's own teardown; start and resume
     * reach it after.
     */
    override fun onPause() { binding.map.onPause(); super.onPause() }
    override fun onStop() { binding.map.onStop(); super.onStop() }
    override fun onDestroy() { binding.map.onDestroy(); super.onDestroy() }
    override fun onLowMemory() { super.onLowMemory(); binding.map.onLowMemory() }
    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState); binding.map.onSaveInstanceState(outState) }
}
