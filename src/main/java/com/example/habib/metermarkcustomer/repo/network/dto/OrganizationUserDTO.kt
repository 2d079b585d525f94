/*
 * All five fields are nullable, so callers must null-check merchant id, secret, status, message
 * and user.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class OrganizationUserDTO(val merchantId:String?,
                               val merchantSecret:String?,
                               val status: Int?,
                               val message:String?,
                               val user:String?)
