/*
 * Holds the form for uploading a meter reading and sends it through MeterReadingRepo. The screen
 * passes its choices to the setters, which all write into one shared ReadingUploadUiModel. The
 * year and month setters take spinner indexes into yearList and monthList. uploadReadingDetails
 * checks that model on viewModelScope, and only if the checks pass does it call the repository. It
 * then maps the ApiResult into a MeterReadingUploadState on uiState, which starts as Init; failed
 * checks are also posted there as Error states.
 */
package com.example.habib.metermarkcustomer.activities.upload

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.example.habib.metermarkcustomer.repo.MeterReadingRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MeterReadingUploadViewModel @Inject constructor(
    private val meterReadingRepo: MeterReadingRepo,
    @ApplicationContext private val context: Context
):ViewModel() {
    /**
     * A single form model that the setters write and that validation and upload read; its values
     * stay set between upload attempts for the life of the ViewModel.
     */
    private val readingUploadUiModel = ReadingUploadUiModel()
    private val _uiState = MutableStateFlow<MeterReadingUploadState>(MeterReadingUploadState.Init)
    val uiState:StateFlow<MeterReadingUploadState> = _uiState

    val yearList = mutableListOf<String>()
    val monthList = getMonths()
    private val convertorClass = DateConvertorClass()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below yearList and convertorClass, or getYears would find them still null.
     */
    init {
        getYears()
    }

    fun uploadReadingDetails() {
        viewModelScope.launch {
            // A failed check has already posted its own Error state, so the request is simply
            // skipped.
            if (validation()) {
                // path cannot be null here because validation returns false when it is null; the
                // unit is sent as text.
                val response = meterReadingRepo.uploadReadingDetails(
                    readingUploadUiModel.path!!,
                    readingUploadUiModel.readingUnit.toString(),
                    readingUploadUiModel.readingMonth,
                    readingUploadUiModel.readingYear
                )
                // A Success result still needs responseCode 1 to count as accepted; any other code
                // shows the server's message, or a fallback when that message is null.
                when (response) {
                    is ApiResult.Success ->
                        if (response.data.responseCode == 1) {
                            _uiState.value = MeterReadingUploadState.Success()
                        } else
                            _uiState.value = MeterReadingUploadState.Error(
                                response.data.message ?: "Something went Wrong."
                            )

                    is ApiResult.GenericError ->
                        _uiState.value = MeterReadingUploadState.Error(
                            "Something went wrong."
                        )

                    is ApiResult.NetworkError ->
                        _uiState.value = MeterReadingUploadState.Error(
                            "Network connection issue."
                        )
                }
            }
        }
    }

    /**
     * index is a position in yearList; for example, with a current year of 2080 the list is 2079,
     * 2080, 2081, and index 1 selects 2080.
     */
    fun setReadingYear(index: Int) {
        readingUploadUiModel.readingYear = yearList[index]
    }

    /**
     * Index 0 is the placeholder entry, which validation later rejects.
     */
    fun setReadingMonth(index: Int) {
        readingUploadUiModel.readingMonth = monthList[index]
    }

    fun setReadingUnit(unit: Int) {
        readingUploadUiModel.readingUnit = unit
    }

    fun setImagePath(path: String) {
        readingUploadUiModel.path = path
    }

    // Offers the previous, current and next Nepali year
    private fun getYears() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val year =
            convertorClass.getNepaliYear(calendar.time)
        yearList.add((year - 1).toString())
        yearList.add(year.toString())
        yearList.add((year + 1).toString())
    }

    /**
     * The spinner's months: the placeholder first, then the Nepali months in calendar order.
     */
    private fun getMonths(): List<String> = listOf(
        R.string.select_reading_month, R.string.baisakh, R.string.jestha, R.string.asadh, R.string.shrawn,
        R.string.bhadra, R.string.ashoj, R.string.kartik, R.string.magsir, R.string.paush, R.string.magh,
        R.string.falgun, R.string.chaitra
    ).map { context.getString(it) }

    private fun sendError(value: String) {
        _uiState.value = MeterReadingUploadState.Error(value)
    }

    /**
     * Checks run in order and return at the first failure, so only one message is posted per
     * attempt.
     */
    private fun validation(): Boolean {
        if (readingUploadUiModel.readingMonth == context.getString(R.string.select_reading_month)) {
            sendError("Reading month required.")
            return false
        }
        // -1 is the model's default and means setReadingUnit has not been called.
        if (readingUploadUiModel.readingUnit == -1) {
            sendError("Reading unit required.")
            return false
        }
        if (readingUploadUiModel.path == null) {
            sendError("Image required.")
            return false
        }
        return true
    }
}
