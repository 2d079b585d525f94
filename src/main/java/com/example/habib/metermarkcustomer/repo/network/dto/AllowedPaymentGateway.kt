/*
 * Parcelable payment gateway entry with English and Nepali labels and an integer id, so it can be
 * passed through Intents and Bundles.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowedPaymentGateway(val gatewayLabelEnglish: String, val gatewayLabelNepali: String, val paymentGatewayId: Int) :
    Parcelable
