/*
 * Pairs a pump name with its changeable state and an optional record, null by default.
 */
package com.example.habib.metermarkcustomer.admin.activities.pumpcontrol

import com.example.habib.metermarkcustomer.repo.network.dto.PumpRecord

data class PumpStatus(
    val name: String,
    var status: PumpState,
    val record: PumpRecord? = null
)
