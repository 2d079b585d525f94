/*
 * Loads the water-quality report from the repository when the view model is created and again on
 * each refresh. It exposes the last good list and a loading flag as state flows, and sends one-off
 * UI effects through a channel. On success a fetch replaces the list and sends the data and
 * whether it is non-empty; on either error it sends only a snackbar effect.
 */
package com.example.habib.metermarkcustomer.activities.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WaterQualityVM @Inject constructor(
    private val ioTReportsRepo: IoTReportsRepo,
) : ViewModel() {

    private val _waterQualityReports = MutableStateFlow<List<WaterQualityData>>(emptyList())
    val waterQualityReports = _waterQualityReports.asStateFlow()


    /**
     * Exposed with receiveAsFlow, so each effect goes to only one collector, and effects sent
     * while nobody collects wait in the buffer.
     */
    private val _effects = Channel<WaterQualityEffects>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    /**
     * Counts fetches in flight so that overlapping refreshes keep loading true until the last one
     * ends. For example, the init fetch plus one refresh gives 2; the first to finish leaves 1, so
     * loading stays true.
     */
    private var pendingFetches = 0

    init {
        fetchWaterQualityData()
    }

    private fun fetchWaterQualityData() {
        viewModelScope.launch {
            pendingFetches++
            _loading.update { true }
            ioTReportsRepo.getWaterQualityReport().also {
                // On either error the previous list stays as it was. Loading is still cleared
                // below once no other fetch is pending.
                when (it) {
                    is ApiResult.GenericError -> {
                        _effects.send(WaterQualityEffects.SnackBar)
                    }
                    ApiResult.NetworkError    -> {
                        _effects.send(WaterQualityEffects.SnackBar)
                    }
                    is ApiResult.Success      -> {
                        _waterQualityReports.update { _ -> it.data.resultList }
                        _effects.send(WaterQualityEffects.WaterQualityFetchData(it.data.resultList))
                        _effects.send(WaterQualityEffects.ApiStatus(it.data.resultList.isNotEmpty()))
                    }
                }
            }
            pendingFetches--
            _loading.update { pendingFetches > 0 }
        }
    }


    fun refresh() {
        fetchWaterQualityData()
    }
}
