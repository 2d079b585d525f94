/*
 * Wraps a list of tariff parameter sets with an integer status code.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AllTariffDTO(
    val allTariffParams: List<AllTariffParam>,
    val status: Int
)
