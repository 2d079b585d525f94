/*
 * Request filter by organisation, year, month, zone, ward and meter statuses.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadUnreadReqDTO(val orgId:Int,val searchYear:String,val searchMonth:Int,val zoneId:Int,val wardId:Int,val meterStatusList:List<Int>)
