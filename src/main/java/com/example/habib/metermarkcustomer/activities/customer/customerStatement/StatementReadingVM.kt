/*
 * Loads a customer's statement through CustomerStatementRepo and reports progress as
 * StatementState values in a StateFlow. Nothing is fetched until getCustomerStatement is called,
 * so the state stays Init until then. Each call sets Loading and then either Success or Error.
 */
package com.example.habib.metermarkcustomer.activities.customer.customerStatement

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementList
import com.example.habib.metermarkcustomer.activities.customer.repo.CustomerStatementRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
open class StatementReadingVM @Inject constructor(
    private val customerStatementRepo: CustomerStatementRepo,
):ViewModel() {

    /**
     * Compose snapshot list with the latest statement entries; this same instance goes into every
     * Success state, so a later successful fetch replaces the contents that an earlier Success
     * holds.
     */
    private val statementList = mutableStateListOf<StatementList>()

    private val _uiState = MutableStateFlow<StatementState>(StatementState.Init)
    val uiState: StateFlow<StatementState> get() = _uiState

    fun getCustomerStatement(customerId:String){

        viewModelScope.launch {
            _uiState.value = StatementState.Loading
            // This local shadows the field, which is why the field is reached through
            // this@StatementReadingVM below.
            val statementList = customerStatementRepo.fetchCustomerStatement(customerId)
            when(statementList){
                is ApiResult.GenericError -> {
                    _uiState.value = StatementState.Error("Something wrong")
                }
                ApiResult.NetworkError -> {
                    _uiState.value = StatementState.Error("Network Error")
                }
                is ApiResult.Success -> {
                    // A successful response still counts as an error unless its status is 1; in
                    // that case the server's message is shown.
                    if(statementList.data.status == 1){
                        this@StatementReadingVM.statementList.clear()
                        // Entries are stored in the reverse of the server's order, e.g. a response
                        // of A, B, C is listed as C, B, A.
                        this@StatementReadingVM.statementList.addAll(statementList.data.statementList.asReversed())
                        _uiState.value = StatementState.Success(this@StatementReadingVM.statementList)
                    }else{
                        _uiState.value = StatementState.Error(statementList.data.message)
                    }
                }
            }
        }
    }

}
