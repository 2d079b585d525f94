/*
 * Loads one complaint's breakdown through ComplaintRepo and exposes it to the screen as read-only
 * state flows. Setting the complaint id starts a fetch in viewModelScope straight away. On
 * success, the breakdown list, the complaint details and the image list are filled together; on
 * failure, only errorMsg is set. loading starts true so a first progress state shows, and it is
 * switched off after either outcome.
 */
package com.example.habib.metermarkcustomer.activities.customer.complain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.ComplaintRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdown
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerComplain
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ComplainBreakdownVM @Inject constructor(
    private val complaintRepo: ComplaintRepo
): ViewModel() {

    /**
     * Stays -1 until setComplainId is called. The coroutine reads it when it runs, rather than
     * capturing it at launch.
     */
    private var selectedComplainId = -1L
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
     * Each call starts a new fetch and does not cancel earlier ones.
     */
    fun setComplainId(complainId: Long){
        selectedComplainId = complainId
        fetchComplainDetails()
    }

    private fun fetchComplainDetails(){
        viewModelScope.launch {
            //Fetch complain breakdown
            when (val result = complaintRepo.getComplainBreakdown(selectedComplainId)) {
                is ApiResult.GenericError -> { _errorMsg.value = result.error?: "Server error" }
                ApiResult.NetworkError -> { _errorMsg.value = "Network error" }
                is ApiResult.Success -> {
                    val response = result.data
                    _complainBreakdown.value = response.resultList
                    _complainDetails.value = response.complainDetail
                    _complainImages.value = response.imageList
                }
            }
            // Runs after every outcome. Nothing in this class sets it back to true.
            _loading.value = false
        } }
}
