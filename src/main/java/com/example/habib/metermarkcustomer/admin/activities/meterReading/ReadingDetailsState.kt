/*
 * States for loading a reading breakdown: Init before any request, Loading while it runs, then
 * Error with a message or Success with data.
 */
package com.example.habib.metermarkcustomer.admin.activities.meterReading

import com.example.habib.metermarkcustomer.repo.network.dto.ReadingBreakDownDTO

sealed class ReadingDetailsState{
    object Init : ReadingDetailsState()
    object Loading : ReadingDetailsState()
    class Error(val msg: String) : ReadingDetailsState()
    class Success(val data: ReadingBreakDownDTO) : ReadingDetailsState()
}
