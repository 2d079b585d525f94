/*
 * Thin pass-through to DataStoreManager for the billing flag and the map camera position, with no
 * caching or mapping of its own.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.CameraPosStore
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DataStoreRepo @Inject constructor(private val dataStoreManager: DataStoreManager) {
    fun isWaterMark(): Flow<Boolean?> = dataStoreManager.isWaterMark()

    fun getCameraPos(): Flow<CameraPosStore> = dataStoreManager.cameraPos()

    /**
     * Suspends until the write completes.
     */
    suspend fun saveCameraPos(pos: CameraPosStore) = dataStoreManager.saveCameraPos(pos)
}
