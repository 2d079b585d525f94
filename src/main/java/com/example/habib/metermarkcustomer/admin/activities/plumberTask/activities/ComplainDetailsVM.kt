/*
 * Holds the state for one complaint's detail screen: it loads the complaint's breakdown, details
 * and server image list from ComplaintRepo, and tracks locally added image paths that are uploaded
 * with a status update. Nothing loads until setComplainId stores the id and starts the fetch,
 * which publishes results or an error message and then clears loading. submitData sends the update
 * with the local images and reports progress through saveState, which clearState returns to Init.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.activities.customer.SaveState
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdown
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ComplainDetailsVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
) : ViewModel() {

    /**
     * Stays -1 until setComplainId is called, and fetchComplainDetails reads it when it runs.
     */
    private var selectedComplainId: Long = -1

    private val _complainBreakdown = MutableStateFlow<List<ComplainBreakdown>>(emptyList())
    val complainBreakdown = _complainBreakdown.asStateFlow()

    private val _complainDetails = MutableStateFlow<CustomerComplain?>(null)
    val complainDetails = _complainDetails.asStateFlow()

    private val _complainImages = MutableStateFlow<List<String>>(emptyList())
    val complainImages = _complainImages.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private val _errorMsg = MutableStateFlow<String?>(null)
    val errorMsg = _errorMsg.asStateFlow()

    /**
     * Mutable backing list for _images; each change publishes a fresh copy, so later edits never
     * alter a list that observers already hold.
     */
    private val imageList = mutableListOf<String>()
    private val _images = MutableStateFlow<List<String>>(emptyList())
    val images = _images.asStateFlow()
    val imageSize get() = imageList.size

    fun addImage(image: String) {
        imageList.add(image)
        _images.update { imageList.toList() }
    }

    fun deleteImage(index: Int) {
        // removeAt throws for an index outside 0 until imageSize; the file on disk is deleted only
        // after the path leaves the list.
        val path = imageList.removeAt(index)
        AppUtils.deleteFile(File(path))
        _images.update { imageList.toList() }
    }

    /**
     * Each call starts a new fetch, even for the same id.
     */
    fun setComplainId(complainId: Long) {
        selectedComplainId = complainId
        fetchComplainDetails()
    }

    private val _saveState = MutableStateFlow<SaveState>(SaveState.Init)
    val saveState = _saveState.asStateFlow()

    /**
     * On either error branch, the breakdown, details and image flows keep whatever values they had
     * before.
     */
    private fun fetchComplainDetails() {
        viewModelScope.launch {
            when (val r = complaintRepo.getComplainBreakdown(selectedComplainId)) {
                ApiResult.NetworkError -> _errorMsg.update { "Network error" }
                is ApiResult.GenericError -> _errorMsg.update { r.error ?: "Server error" }
                is ApiResult.Success -> {
                    val data = r.data
                    _complainBreakdown.update { data.resultList }
                    _complainDetails.update { data.complainDetail }
                    _complainImages.update { data.imageList }
                }
            }
            // Runs after every branch; nothing here sets loading back to true, so a second fetch
            // shows no loading state.
            _loading.value = false
        }
    }

    fun submitData(complainId: Long, status: String, remarks: String, date: String) {
        viewModelScope.launch {
            _saveState.update { SaveState.Loading }
            // Uploads only the locally added paths, not the server image list held in
            // complainImages.
            val files = imageList.map { File(it) }
            when (val rs = complaintRepo.updateComplain(complainId, status, remarks, date, files)) {
                ApiResult.NetworkError -> _saveState.update { SaveState.Error("Network error.") }
                is ApiResult.GenericError -> _saveState.update { SaveState.Error(rs.error ?: "Server error.") }
                is ApiResult.Success -> _saveState.update { SaveState.Complete }
            }
        }
    }

    /**
     * Returns saveState to Init after a Complete or Error result.
     */
    fun clearState() {
        _saveState.update { SaveState.Init }
    }
}
