/*
 * Wraps a list of Tariff entities from the local database package with an integer status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff

data class TariffDTO(val allTariffParams: List<Tariff>, val status: Int)
