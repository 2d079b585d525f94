/*
 * Response bundling ReadingBreakdown rows with a success code and message.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class ReadingBreakDownDTO(val readingBreakdowns:List<ReadingBreakdown>,val successCode:String,val message:String)
