package com.example.habib.metermarkcustomer.repo.local.db.entities

data class Committee(
    val id: Int,
    val name: String,
    val nameNp: String,
    val subHeaders: List<Staff>
)
