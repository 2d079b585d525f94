/*
 * Exposes tariff tables, tap sizes and customer types from the repository as LiveData, and
 * refreshes them from the repository once when the view model is created. A caller loads the
 * joined tariff rows for a customer type and tap size, assigns them to tariffJoinedParams, then
 * asks for the charge on one unit count or on a range of counts. Results arrive through the two
 * calculation LiveData fields, and the work runs on the Default dispatcher. Until
 * tariffJoinedParams is assigned, every calculation is run on an empty list.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.appUtils.TariffCalculationUtils
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTapType
import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TariffDetailsVM @Inject constructor(
    private val commonDataRepo: CommonDataRepo,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Shared input for both calculateReading overloads; loadTariffDetails returns these rows but
     * does not assign them here.
     */
    var tariffJoinedParams: List<TariffJoined> = listOf()
    var tariffDetailsLiveData: LiveData<List<Tariff>>
    var tapSizeLiveData: LiveData<List<CustomerTapType>>
    var customerTypeLiveData: LiveData<List<CustomerTapType>>
    /**
     * Starts at 0.0 so observers receive a value before any calculation has run.
     */
    var tariffCalcResultLiveData: MutableLiveData<Double> = MutableLiveData(0.0)
    var tariffRangeCalcResultLiveData: MutableLiveData<List<CalculatedTariff>> = MutableLiveData()

    private val calculatedTariffList: MutableList<CalculatedTariff> = mutableListOf()

    init {
        tariffDetailsLiveData = commonDataRepo.getAllTariffDetails()
        tapSizeLiveData = commonDataRepo.getTapSize()
        customerTypeLiveData = commonDataRepo.getCustomerType()

        // Refresh tariff data; a failure in the first fetch skips the second
        viewModelScope.launch {
            try {
                commonDataRepo.fetchAllTariffDetails()
                commonDataRepo.fetchCustomerTapType()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun loadTariffDetails(
        customerType: Int,
        tapSize: Int
    ): LiveData<List<TariffJoined>> {
        // Clears the previous single-unit result so a charge from another customer type or tap
        // size is not left showing.
        tariffCalcResultLiveData.postValue(0.0)
        return commonDataRepo.getTariffJoinedByCustomerAndTapSize(customerType, tapSize)
    }

    fun calculateReading(unit: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Read on every call, so a changed preference applies to the next calculation.
                val calculationType = sharedPreferences.getString("calculationType", "")
                tariffCalcResultLiveData.postValue(
                    TariffCalculationUtils.breakdown(tariffJoinedParams, unit.toDouble(), calculationType)
                )
            }
        }
    }

    fun calculateReading(minUnit: Int, maxUnit: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val calculationType = sharedPreferences.getString("calculationType", "")

                // The lock stops two overlapping range requests from interleaving their clear and
                // add steps on the shared list.
                synchronized(calculatedTariffList) {
                    calculatedTariffList.clear()
                    (minUnit..maxUnit).forEach { unit ->
                        calculatedTariffList.add(
                            CalculatedTariff(
                                unit,
                                TariffCalculationUtils.breakdown(tariffJoinedParams, unit.toDouble(), calculationType)
                            )
                        )
                    }

                    // Posts a copy so observers are not affected when a later run clears the list.
                    // For example, minUnit 1 and maxUnit 3 post three entries, for units 1, 2 and
                    // 3. If minUnit is greater than maxUnit, the range is empty and an empty list
                    // is posted.
                    tariffRangeCalcResultLiveData.postValue(calculatedTariffList.toList())
                }
            }
        }
    }
}
