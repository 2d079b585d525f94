/*
 * Pairs a list of News database entities with an integer status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.News

data class NewsDTO(
    val aboutUsNewsAndImg: List<News>,
    val status: Int
)
