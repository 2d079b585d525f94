/*
 * Only Init and Success: errors reach the screen as IoTReportEvent instead. Success keeps the
 * frame, date labels, chosen device and parameter, and chart entries.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.IotDevice
import com.example.habib.metermarkcustomer.repo.network.dto.Param
import com.github.mikephil.charting.data.Entry

sealed class IoTReportState {
    object Init : IoTReportState()
    class Success(
        val timeFrame: TimeFrame,
        val from: String,
        val to: String,
        val selectedParam: Param?,
        val selectedDevice: IotDevice?,
        val data: List<Entry>
    ) : IoTReportState()
}
