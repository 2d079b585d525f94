/*
 * Mutable holder for an adviser's name, status and contact number strings.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class AdviserDTO(var name: String, var status: String, var contactNum: String)
