/*
 * Holds the complaint form's state. At creation it loads the complaint types. After that it tracks
 * the picked type's id and the attached image paths, and it submits all of them through
 * ComplaintRepo. Progress flows through saveState as Init, then Loading, then Complete or Error,
 * and clearState sets it back to Init.
 */
package com.example.habib.metermarkcustomer.activities.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ComplaintVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
) : ViewModel() {
    /**
     * Kept so that onComplainTypeChanged can turn a picker position into a type id.
     */
    private val complainTypesCache = mutableListOf<ComplainType>()
    private val imageList = mutableListOf<String>()
    /**
     * Stays -1 until a type is picked, and submitComplain sends whatever value it holds.
     */
    private var selectedComplainId: Int = -1

    private val _complainTypes =
        MutableStateFlow<List<ComplainType>>(emptyList())
    val complainTypes: StateFlow<List<ComplainType>> = _complainTypes.asStateFlow()

    private val _images = MutableStateFlow<List<String>>(emptyList())
    val images: StateFlow<List<String>> = _images.asStateFlow()

    private val _saveState = MutableStateFlow<SaveState>(SaveState.Init)
    val saveState: StateFlow<SaveState> = _saveState.asStateFlow()

    val imageSize get() = imageList.size

    init {
        fetchComplainTypes()
    }

    private fun fetchComplainTypes() {
        viewModelScope.launch {
            // Only Success fills the types. Any other result is ignored, so complainTypes stays
            // empty.
            when (val result = complaintRepo.getComplainTypes()) {
                is ApiResult.Success -> {
                    complainTypesCache.clear()
                    complainTypesCache.addAll(result.data)
                    _complainTypes.update { complainTypesCache }
                }
                else -> {}
            }
        }
    }

    fun addImage(image: String) {
        imageList.add(image)
        // Emits a copy, so collectors get a list that later adds and deletes can't change.
        _images.update { imageList.toList() }
    }

    fun deleteImage(position: Int) {
        // removeAt throws if the position is out of range. The file itself is also deleted from
        // disk, not just dropped from the list.
        val removedImage = imageList.removeAt(position)
        AppUtils.deleteFile(File(removedImage))
        _images.update { imageList.toList() }
    }

    fun submitComplain(description: String) {
        viewModelScope.launch {
            _saveState.update { SaveState.Loading }

            // Each stored path becomes a File. The three ApiResult cases map to Error or Complete,
            // and a GenericError with no message becomes "Server error.".
            when(val result = complaintRepo.submitComplain(
                selectedComplainId, description, imageList.map { File(it) }
            )){
                is ApiResult.GenericError ->
                    _saveState.update { SaveState.Error(result.error ?: "Server error.") }
                ApiResult.NetworkError ->
                    _saveState.update { SaveState.Error("Network error.") }
                is ApiResult.Success ->
                    _saveState.update { SaveState.Complete }
            }
        }
    }

    fun onComplainTypeChanged(position: Int){
        // The position indexes the cache in the order the server returned it, so position 2
        // selects the id of the third type.
        selectedComplainId = complainTypesCache[position].id
    }

    /**
     * Setting Init means a collector that subscribes later no longer sees the last Complete or
     * Error.
     */
    fun clearState(){
        _saveState.update { SaveState.Init }
    }
}
