/*
 * Admin login response; roleList is nullable, so a missing list arrives as null.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.admin.RoleEnum

data class AdminLoginDTO(
    val successCode: Int,
    val message: String,
    val water: Boolean,
    val createdById: Int,
    val roleList: List<RoleEnum>?
)
