package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.FicalDetail

/**
 * monthsList and optionList hold string resource ids; the selected values are positions in their lists.
 */
sealed class FiscalListState {
    object Init : FiscalListState()
    object Loading : FiscalListState()
    class Error(val message: String) : FiscalListState()
    class Success(
        val fiscalYearList: List<FicalDetail>,
        val selectedFiscalYear: FicalDetail?,
        val monthsList: List<Int>,
        val selectedMonth: Int,
        val optionList: List<Int>,
        val selectedOption: Int,
        val yearsList: List<Int>,
        val selectedYear: Int
    ) : FiscalListState()
}
