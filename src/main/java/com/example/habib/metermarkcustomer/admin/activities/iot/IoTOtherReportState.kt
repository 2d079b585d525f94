/*
 * Report screen states. Success holds the time frame, the from and to labels, the chosen
 * parameter, MPAndroidChart entries and table rows; the last two are nullable.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.Data
import com.example.habib.metermarkcustomer.repo.network.dto.SubParam
import com.github.mikephil.charting.data.Entry

sealed class IoTOtherReportState {
    object Init : IoTOtherReportState()
    object Loading : IoTOtherReportState()
    class Success(
        val timeFrame: TimeFrame,
        val from: String,
        val to: String,
        val selectedParam: SubParam?,
        val data: List<Entry>?,
        val tableData: List<Data>?
    ) : IoTOtherReportState()
}
