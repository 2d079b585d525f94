/*
 * Groups consumption, production and unbilled consumption lists with one nrwInPercent value and a
 * response code and message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NRWReportDTO(
    val code: String,
    val consumptionList: List<Consumption>,
    val message: String,
    val nrwInPercent: Double,
    val productionList: List<Production>,
    val unbilledConsumptionList: List<UnbilledConsumption>
)
