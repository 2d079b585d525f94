/*
 * Wraps a response that carries a list of Contact entities with a status.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact

data class ContactsDTO(
    val contactsList: List<Contact>,
    val status: Int,
)
