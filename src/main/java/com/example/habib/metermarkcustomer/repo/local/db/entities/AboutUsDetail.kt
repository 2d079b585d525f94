package com.example.habib.metermarkcustomer.repo.local.db.entities

data class AboutUsDetail(
    val id: Int,
    val order: Int,
    val header: String,
    val message: String
)
