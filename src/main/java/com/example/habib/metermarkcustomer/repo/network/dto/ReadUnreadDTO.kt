/*
 * Response pairing a code and message with Read and Unread lists.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadUnreadDTO(val code:String,val message:String,val readList:List<Read>,val unreadList:List<Unread>)
