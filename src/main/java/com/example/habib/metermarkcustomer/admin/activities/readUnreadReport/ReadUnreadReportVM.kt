/*
 * Holds the state for the monthly read/unread report screen: three filter lists and one report
 * state, each a read-only StateFlow over a private MutableStateFlow. Construction starts three
 * independent loads for zones, wards and meter statuses. A failed load leaves its list empty and
 * shows no error. getReport moves the report state to Loading and then to Success or Error. A
 * server code other than "1" becomes an Error that carries the server's message.
 */
package com.example.habib.metermarkcustomer.admin.activities.readUnreadReport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.ReadUnreadReportRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.MeterStatus
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadDTO
import com.example.habib.metermarkcustomer.repo.network.dto.Ward
import com.example.habib.metermarkcustomer.repo.network.dto.Zone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Init is the state before the first getReport call. Success holds the whole response only when
 * its code is "1".
 */
sealed class ReadUnreadState {
    object Init : ReadUnreadState()
    object Loading : ReadUnreadState()
    class Success(val data: ReadUnreadDTO) : ReadUnreadState()
    class Error(val msg: String) : ReadUnreadState()
}

/**
 * Loads the filters (zones, wards, meter statuses) once, then the monthly read/unread report on demand.
 */
@HiltViewModel
class ReadUnreadReportVM @Inject constructor(
    private val readUnreadReportRepo: ReadUnreadReportRepo
) : ViewModel() {

    private val _zones = MutableStateFlow<List<Zone>>(emptyList())
    val zones: StateFlow<List<Zone>> = _zones
    private val _wards = MutableStateFlow<List<Ward>>(emptyList())
    val wards: StateFlow<List<Ward>> = _wards
    private val _meterStatus = MutableStateFlow<List<MeterStatus>>(emptyList())
    val meterStatus: StateFlow<List<MeterStatus>> = _meterStatus
    private val _reportState = MutableStateFlow<ReadUnreadState>(ReadUnreadState.Init)
    val reportState: StateFlow<ReadUnreadState> = _reportState

    init {
        // The three loads run concurrently in viewModelScope and are cancelled if the ViewModel is
        // cleared. Each writes only its own flow, so the order in which they finish does not
        // matter.
        viewModelScope.launch {
            (readUnreadReportRepo.getZones() as? ApiResult.Success)?.let { _zones.value = it.data.zones }
        }
        viewModelScope.launch {
            (readUnreadReportRepo.getWards() as? ApiResult.Success)?.let { _wards.value = it.data.wards }
        }
        viewModelScope.launch {
            (readUnreadReportRepo.getMeterStatus() as? ApiResult.Success)?.let { _meterStatus.value = it.data.resultList }
        }
    }

    /**
     * zoneId / wardId 0 and an empty meterStatusList mean "all".
     */
    fun getReport(year: String, month: Int, zoneId: Int, wardId: Int, meterStatusList: List<Int>) {
        // Each call launches its own coroutine. If two calls overlap, whichever response arrives
        // last sets the final state.
        viewModelScope.launch {
            _reportState.value = ReadUnreadState.Loading
            _reportState.value =
                when (val result = readUnreadReportRepo.getReadUnreadReport(year, month, zoneId, wardId, meterStatusList)) {
                    is ApiResult.Success ->
                        if (result.data.code == "1") ReadUnreadState.Success(result.data)
                        else ReadUnreadState.Error(result.data.message)
                    is ApiResult.GenericError -> ReadUnreadState.Error(result.error ?: "Something wrong")
                    // The when is used as a value, so it must cover every ApiResult case; a new
                    // ApiResult subtype needs a branch here.
                    ApiResult.NetworkError -> ReadUnreadState.Error("Network Error")
                }
        }
    }
}
