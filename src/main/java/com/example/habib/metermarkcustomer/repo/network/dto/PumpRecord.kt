/*
 * Holds one pump's on/off times, total run time and latest status. It turns the one-based pump
 * number into a zero-based index that never goes below 0. It rewrites the two timestamps as
 * 12-hour display text, or gives null when a timestamp is missing or can't be parsed.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

data class PumpRecord(
    val pumpIndex: Int,
    val offTime: String?,
    val onTime: String?,
    val totalRunTime: String?,
    val latestStatus: String?,
    ) {
        // Zero-based position derived from the one-based pump index
        val index get() = max(0, pumpIndex - 1)

        /**
         * Reads onTime with millisecond precision and formats it with an AM/PM marker, so an hour
         * of 14 prints as 02 … PM; a null onTime becomes "", whose parse fails.
         */
        fun onTimeParsed() = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                .let {
                    SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
                        .format(it.parse(onTime ?: ""))
                }
        } catch (e: Exception) {
            // A null covers both a missing and a malformed timestamp.
            null
        }

        /**
         * Same conversion as onTimeParsed, applied to offTime.
         */
        fun offTimeParsed() = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                .let {
                    SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
                        .format(it.parse(offTime ?: ""))
                }
        } catch (e: Exception) {
            null
        }
}
