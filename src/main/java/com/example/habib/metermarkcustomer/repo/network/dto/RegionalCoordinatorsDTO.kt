/*
 * Mutable record of one coordinator's name, area and contact number, all as Strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class RegionalCoordinatorsDTO(
    var name: String,
    var area: String,
    var contactNum: String

)
