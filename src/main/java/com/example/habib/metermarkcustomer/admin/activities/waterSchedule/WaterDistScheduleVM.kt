/*
 * Backs both the schedule list screen and the schedule week screen with two separate StateFlows.
 * Each flow goes from Init to Loading, then to Success or Error. Each screen gets its own instance
 * through viewModels and observes only one of the two flows. Repository failures become Error with
 * the error text, "Something wrong" when there is none, or "Network Error".
 */
package com.example.habib.metermarkcustomer.admin.activities.waterSchedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.ReadingScheduleRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.StatusCode
import com.example.habib.metermarkcustomer.repo.network.dto.Schedule
import com.example.habib.metermarkcustomer.repo.network.dto.SchedulePart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The out variance lets the Nothing-typed Init, Loading and Error objects stand for a state of any
 * item type.
 */
sealed class WaterScheduleState<out T> {
    object Init : WaterScheduleState<Nothing>()
    object Loading : WaterScheduleState<Nothing>()
    class Success<T>(val data: List<T>) : WaterScheduleState<T>()
    class Error(val msg: String) : WaterScheduleState<Nothing>()
}

/**
 * The water distribution schedules, and one schedule's week split by source and part of the day.
 */
@HiltViewModel
class WaterDistScheduleVM @Inject constructor(
    private val readingScheduleRepo: ReadingScheduleRepo
) : ViewModel() {

    private val _scheduleState = MutableStateFlow<WaterScheduleState<Schedule>>(WaterScheduleState.Init)
    val scheduleState: StateFlow<WaterScheduleState<Schedule>> = _scheduleState
    private val _detailState = MutableStateFlow<WaterScheduleState<SchedulePart>>(WaterScheduleState.Init)
    val detailState: StateFlow<WaterScheduleState<SchedulePart>> = _detailState

    fun getScheduleList() {
        viewModelScope.launch {
            _scheduleState.value = WaterScheduleState.Loading
            // Success here requires the response code "1", and the state then carries masterList.
            _scheduleState.value = when (val result = readingScheduleRepo.getScheduleList()) {
                is ApiResult.Success ->
                    if (result.data.code == "1") WaterScheduleState.Success(result.data.masterList)
                    else WaterScheduleState.Error(result.data.message)
                is ApiResult.GenericError -> WaterScheduleState.Error(result.error ?: "Something wrong")
                ApiResult.NetworkError -> WaterScheduleState.Error("Network Error")
            }
        }
    }

    /**
     * masterId is the id the week screen reads from its intent; it is 0 when that extra is
     * missing.
     */
    fun getScheduleDetails(masterId: Int) {
        viewModelScope.launch {
            _detailState.value = WaterScheduleState.Loading
            // Unlike the list call, this response reports success through statusCode against
            // StatusCode.SUCCESS, and its message may be null.
            _detailState.value = when (val result = readingScheduleRepo.getScheduleDetails(masterId)) {
                is ApiResult.Success ->
                    if (result.data.statusCode == StatusCode.SUCCESS) WaterScheduleState.Success(result.data.resultList)
                    else WaterScheduleState.Error(result.data.message ?: "Something wrong")
                is ApiResult.GenericError -> WaterScheduleState.Error(result.error ?: "Something wrong")
                ApiResult.NetworkError -> WaterScheduleState.Error("Network Error")
            }
        }
    }
}
