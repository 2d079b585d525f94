package com.example.habib.metermarkcustomer.activities.main

import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityData

/**
 * One-off results of a water quality load, for the home screen's water quality card.
 */
sealed class WaterQualityEffects {
    object SnackBar : WaterQualityEffects()
    class WaterQualityFetchData(val waterQualityList: List<WaterQualityData>) : WaterQualityEffects()
    class ApiStatus(val status: Boolean) : WaterQualityEffects()
}
