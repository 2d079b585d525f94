package com.example.habib.metermarkcustomer.repo.local.db.entities

data class Contact(
    val id: Int,
    val order: Int,
    val contactAddress: String,
    val contactType: String
)
