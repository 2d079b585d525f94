/*
 * Publishes the outcome of the map data download through downloadState; a download starts as soon
 * as the view model is built. Setups and camera position are passed straight through from their
 * repositories as flows. A retry goes through download() again, and camera saves are
 * fire-and-forget writes in viewModelScope.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.activities.customer.SaveState
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.CameraPosStore
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.DataStoreRepo
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.FeatureSetupRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * GIS map data: on start the feature setups, customers and map features are downloaded for offline
 * use (kept in Room and the map file); the stored setups and the last camera position are read back.
 */
@HiltViewModel
class GISMapVM @Inject constructor(
    private val dataStoreRepo: DataStoreRepo,
    private val featureSetupRepo: FeatureSetupRepo,
    private val downloadService: DownloadService
) : ViewModel() {
    private val _downloadState = MutableStateFlow<SaveState>(SaveState.Init)
    val downloadState: StateFlow<SaveState> = _downloadState.asStateFlow()

    /**
     * Cold flows: each collector starts its own database or DataStore read, and each keeps
     * emitting as the stored data changes.
     */
    val featureSetups: Flow<List<FeatureSetup>> = featureSetupRepo.getAllFeatureSetup()
    val cameraPos: Flow<CameraPosStore> = dataStoreRepo.getCameraPos()

    init {
        // Runs once per view model, not on each activity recreation, since the view model survives
        // configuration changes.
        download()
    }

    fun download() {
        viewModelScope.launch {
            // Loading is set first, so the screen's retry button hides while a new attempt runs.
            // The when then maps the result: Success becomes Complete, GenericError becomes its
            // message or "Server error" when that is null, and NetworkError becomes "Network
            // error".
            _downloadState.value = SaveState.Loading
            _downloadState.value = when (val result = downloadService.downloadSetups()) {
                is ApiResult.Success -> SaveState.Complete
                is ApiResult.GenericError -> SaveState.Error(result.error ?: "Server error")
                ApiResult.NetworkError -> SaveState.Error("Network error")
            }
        }
    }

    fun saveCameraPos(pos: CameraPosStore) {
        viewModelScope.launch { dataStoreRepo.saveCameraPos(pos) }
    }
}
