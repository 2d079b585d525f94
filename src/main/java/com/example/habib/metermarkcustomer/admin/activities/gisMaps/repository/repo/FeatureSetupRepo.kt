/*
 * Reads feature and property setups from the Room database through its feature/property DAO. All
 * setups come as a flow that follows table changes; a single setup, or its properties, is a
 * one-shot suspend read by feature id.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.PropertySetup
import com.example.habib.metermarkcustomer.repo.local.db.MainDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FeatureSetupRepo @Inject constructor(private val mainDatabase: MainDatabase) {
    fun getAllFeatureSetup(): Flow<List<FeatureSetup>> = mainDatabase.featurePropertyDao().getAllFeatureSetup()

    suspend fun getFeatureSetup(featureId: String): FeatureSetup = mainDatabase.featurePropertyDao().getFeatureSetup(featureId)

    suspend fun getPropertiesByFeature(featureId: String): List<PropertySetup> =
        mainDatabase.featurePropertyDao().getPropertiesByFeature(featureId)
}
