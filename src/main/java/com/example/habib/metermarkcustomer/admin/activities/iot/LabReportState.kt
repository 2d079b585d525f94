/*
 * Models a lab-report load as not started, loading, loaded with a list, or failed with a message.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.LabReport

sealed class LabReportState {
    object Init: LabReportState()
    object Loading: LabReportState()
    class Success(val labReportList: List<LabReport>): LabReportState()
    class Error(val message: String): LabReportState()
}
