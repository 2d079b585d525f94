/*
 * Keeps the selection state of an NRW report screen in `uiState` and the loaded report in
 * `reportState`. `getFiscalYear` fills the fiscal-year list and sets the starting choices. Each
 * `setSelected*` call changes one choice and emits a new full `Success` snapshot holding every
 * current choice. `getNRWReport` fetches production, consumption and unbilled lists, sums their
 * units and emits them with the server's NRW percentage. Both flows go to `Loading` first, then to
 * `Success` or `Error`, and `setSelectedFY` only finds a year once `getFiscalYear` has filled the
 * list.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.appUtils.DateUtils
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.Consumption
import com.example.habib.metermarkcustomer.repo.network.dto.FicalDetail
import com.example.habib.metermarkcustomer.repo.network.dto.FiscalYearDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWReportDTO
import com.example.habib.metermarkcustomer.repo.network.dto.Production
import com.example.habib.metermarkcustomer.repo.network.dto.UnbilledConsumption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NRWVM @Inject constructor(private val fiscalYearRepo: NRWRepo) : ViewModel() {
    /**
     * Starts at `Init` and changes only through `getFiscalYear` and the four setters.
     */
    private val _uiState = MutableStateFlow<FiscalListState>(FiscalListState.Init)
    val uiState: StateFlow<FiscalListState> = _uiState
    /**
     * Stays null until a fetch returns a non-empty list, and becomes null again if `setSelectedFY`
     * gets a position outside the list.
     */
    private var selectedFY: FicalDetail? = null
    private val fiscalYearList: MutableList<FicalDetail> = mutableListOf()
    /**
     * Holds an index into `months`, not a month value.
     */
    private var selectedMonth: Int = 0
    /**
     * Holds a position in `years`, not a year, so 0 means the current year.
     */
    private var selectedYear: Int = 0
    private var selectedOption: Int = 0
    private val _reportState = MutableStateFlow<NRWReportState>(NRWReportState.Init)
    val reportState: StateFlow<NRWReportState> = _reportState
    private val productionReportList: MutableList<Production> = mutableListOf()
    private val consumptionReportList: MutableList<Consumption> = mutableListOf()
    private val unbilledConsReportList: MutableList<UnbilledConsumption> = mutableListOf()
    private val currentYear = DateUtils.getCurrentYear()
    /**
     * Has seven entries, from the current year back six years: if the current year is Y, the list
     * runs Y, Y-1, … Y-6.
     */
    private val years =
        arrayListOf(
            currentYear,
            currentYear - 1,
            currentYear - 2,
            currentYear - 3,
            currentYear - 4,
            currentYear - 5,
            currentYear - 6
        )
    private val currentMonth = DateUtils.getCurrentMonth()
    /**
     * Holds string resource ids, so the view resolves the month names and `selectedMonth` indexes
     * into this list.
     */
    val months = arrayListOf(
        R.string.baisakh,
        R.string.jestha,
        R.string.asadh,
        R.string.shrawn,
        R.string.bhadra,
        R.string.ashoj,
        R.string.kartik,
        R.string.magsir,
        R.string.paush,
        R.string.magh,
        R.string.falgun,
        R.string.chaitra
    )
    /**
     * Holds resource ids for the report periods, and `selectedOption` indexes into this list.
     */
    val options = arrayListOf(
        R.string.daily, R.string.monthly,R.string.yearly
    )

    fun getFiscalYear() {
            viewModelScope.launch {
                _uiState.value = FiscalListState.Loading
                val result = fiscalYearRepo.getFiscalYear()
                // Both failure kinds give a fixed message, and only a successful response can
                // carry the server's own message.
                when (result) {
                    is ApiResult.GenericError -> {
                        _uiState.value = FiscalListState.Error("Something wrong")
                    }

                    ApiResult.NetworkError -> {
                        _uiState.value = FiscalListState.Error("Network Error")
                    }

                    is ApiResult.Success -> {

                        // A response only counts as successful when its `code` is "1", and any
                        // other code shows the server's `message`.
                        if (result.data.code == "1") {
                            fiscalYearList.clear()
                            // Keeps the server's list in reverse order, so index 0 is the last
                            // entry the server sent.
                            fiscalYearList.addAll(result.data.ficalDetailList.asReversed())
                            // If the list is empty, `selectedFY` keeps the value it had before
                            // this fetch.
                            if(fiscalYearList.isNotEmpty())
                            selectedFY = fiscalYearList[0]
                            // Each successful fetch resets the month to one less than
                            // `DateUtils.getCurrentMonth()`, which replaces any month the user
                            // picked before.
                            selectedMonth = currentMonth - 1
                            _uiState.value =
                                FiscalListState.Success(
                                    fiscalYearList,
                                    selectedFY,
                                    months,
                                    selectedMonth,options,selectedOption,years,selectedYear
                                )
                        } else _uiState.value = FiscalListState.Error(result.data.message)
                    }
                }
            }
    }

    fun setSelectedFY(position: Int) {
        // An out-of-range position gives null instead of throwing.
        selectedFY = fiscalYearList.getOrNull(position)
        _uiState.value =
            FiscalListState.Success(
                fiscalYearList,
                selectedFY,
                months,
                selectedMonth,options,selectedOption,years,selectedYear
            )
        println("selected::::${fiscalYearList}" +
                " - ${selectedFY}"+
                " - ${months}"+
                " - ${selectedMonth}"+" - " +
                "${years}"+" - " +
                "${selectedYear}")
    }

    /**
     * The position is stored without a range check, so the view must pass a valid index into
     * `months`.
     */
    fun setSelectedMonth(position: Int) {
        selectedMonth = position
        _uiState.value =
            FiscalListState.Success(
                fiscalYearList,
                selectedFY,
                months,
                selectedMonth,options,selectedOption,years,selectedYear
            )
    }
    fun setSelectedOption(position: Int) {
        selectedOption = position
        _uiState.value =
            FiscalListState.Success(
                fiscalYearList,
                selectedFY,
                months,
                selectedMonth,options,selectedOption,years,selectedYear
            )
    }

    /**
     * Only the position is kept, and the actual year is `years[position]`.
     */
    fun setSelectedYear(position: Int){
        selectedYear = position
        _uiState.value =
            FiscalListState.Success(
                fiscalYearList,
                selectedFY,
                months,
                selectedMonth,options,selectedOption,years,selectedYear
            )
    }

    /**
     * Report results go to `reportState`, so this call leaves the selection flow unchanged.
     */
    fun getNRWReport(type: String, fyId: Int, data: String) {
        viewModelScope.launch {
            _reportState.value = NRWReportState.Loading
            val result = fiscalYearRepo.getNRWReport(type,fyId,data)
            when (result) {
                is ApiResult.GenericError -> {
                    _reportState.value = NRWReportState.Error("Something wrong")
                }

                ApiResult.NetworkError -> {
                    _reportState.value = NRWReportState.Error("Network Error")
                }

                is ApiResult.Success -> {

                    // Same rule as the fiscal-year call: the body is used only when `code` is "1".
                    if (result.data.code == "1") {
                        var sumOfProdUnit = 0.0
                        var sumOfConsUnit = 0.0
                        var sumOfUnbilledUnit = 0.0
                        // Clearing before refilling means each `Success` holds only the latest
                        // response, not items from earlier calls.
                        productionReportList.clear()
                        consumptionReportList.clear()
                        unbilledConsReportList.clear()
                        productionReportList.addAll(result.data.productionList)
                        consumptionReportList.addAll(result.data.consumptionList)
                        unbilledConsReportList.addAll(result.data.unbilledConsumptionList)
                        // The percentage is passed on as the server sent it, not worked out from
                        // the sums below.
                        val finalNRW = result.data.nrwInPercent
                        for(item in productionReportList){
                            sumOfProdUnit += item.productionUnit
                        }
                        for(item in consumptionReportList){
                            // Consumption and unbilled items are also summed through their
                            // `productionUnit` field. For example, items of 10.5 and 4.5 give
                            // 15.0, and an empty list gives 0.0.
                            sumOfConsUnit += item.productionUnit
                        }
                        for(item in unbilledConsReportList){
                            sumOfUnbilledUnit += item.productionUnit
                        }
                        _reportState.value =
                            NRWReportState.Success(productionReportList,
                                consumptionReportList,unbilledConsReportList,
                                sumOfProdUnit, sumOfConsUnit, sumOfUnbilledUnit, finalNRW)
                    } else _reportState.value = NRWReportState.Error(result.data.message)
                }
            }
        }
    }
}
