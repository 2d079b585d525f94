/*
 * Loads the attendance report for a date from HrModuleRepo and exposes the result as a StateFlow
 * that the screen collects. Each call to getAttendanceReport emits Loading, then either Success
 * with the employee list or Error with a message.
 */
package com.example.habib.metermarkcustomer.admin.activities.hrModule.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.admin.modelClass.HRAttendanceDTO
import com.example.habib.metermarkcustomer.repo.HrModuleRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceReportVM @Inject constructor(
    private val hrModuleRepo: HrModuleRepo
):ViewModel(){
    /**
     * This list is kept across calls and refilled in place. Success carries this same list object,
     * so a later load changes the list that an earlier state already holds.
     */
    private val attendanceReportList=ArrayList<HRAttendanceDTO>()

    private val _uiState= MutableStateFlow<AttendanceReportState>(AttendanceReportState.Init)

    val uiState:StateFlow<AttendanceReportState>
    get() = _uiState

    fun getAttendanceReport(date:String){
        viewModelScope.launch {
            _uiState.value=AttendanceReportState.Loading
            when(val response=hrModuleRepo.getAttendance(date)){
                is ApiResult.GenericError->{

                    _uiState.value=AttendanceReportState.Error("Something wrong")
                }
                is ApiResult.NetworkError->{
                    _uiState.value=AttendanceReportState.Error("Network Error")
                }
                is ApiResult.Success->{
                    // Only a response code of "1" counts as success. Any other code, such as "0",
                    // becomes Error carrying the server's own message.
                    if (response.data.code=="1"){
                        attendanceReportList.clear()
                        attendanceReportList.addAll(response.data.resultList)
                        _uiState.value=AttendanceReportState.Success(attendanceReportList)
                    }else{
                        _uiState.value=AttendanceReportState.Error(response.data.message)
                    }

                }
            }
        }
    }
}
