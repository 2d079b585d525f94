/*
 * Pairs a list of Committee entities with an integer status code.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.Committee

data class CommitteeResponseDTO(
    val committee: List<Committee>,
    val status: Int
)
