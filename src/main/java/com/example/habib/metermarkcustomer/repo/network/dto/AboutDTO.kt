/*
 * Response whose about-us entries deserialize straight into the AboutUsDetail Room entity.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.AboutUsDetail

data class AboutDTO(
    val aboutUsDetails: List<AboutUsDetail>,
    val status: Int
)
