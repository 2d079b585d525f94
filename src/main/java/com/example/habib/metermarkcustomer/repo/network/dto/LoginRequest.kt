/*
 * Login credentials made of an organization id, username, password and a token id string.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class LoginRequest(val orgId: Int, val username: String, val password: String, val tokenId: String)
