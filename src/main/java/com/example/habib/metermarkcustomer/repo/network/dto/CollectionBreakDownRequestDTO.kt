/*
 * Bundles a string organisation id with optional from and to dates and an optional
 * AdminDashboardDTO summary; only orgId is non-nullable.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.admin.modelClass.AdminDashboardDTO

data class CollectionBreakDownRequestDTO(
    val orgId: String,
    val fromDate: String?,
    val toDate: String?,
    val summary: AdminDashboardDTO?
)
