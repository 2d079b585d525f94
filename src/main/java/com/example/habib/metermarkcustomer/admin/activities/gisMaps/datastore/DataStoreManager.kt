/*
 * Reads and writes a small set of typed preferences keys. saveLogin and saveCameraPos each write
 * in a single edit transaction. The read methods return flows that emit again whenever the stored
 * preferences change.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore per process for the name "gis_settings", so every instance
 * reads and writes the same file.
 */
private val Context.gisDataStore by preferencesDataStore(name = "gis_settings")

/**
 * The GIS session (token, billing-system flag) and the last map camera position, kept in one
 * preferences DataStore shared by every instance.
 */
class DataStoreManager @Inject constructor(@ApplicationContext private val context: Context) {
    private val token = stringPreferencesKey("token")
    private val waterMark = booleanPreferencesKey("isWaterMark")
    private val lat = doublePreferencesKey("camera_lat")
    private val lon = doublePreferencesKey("camera_lon")
    private val zoom = floatPreferencesKey("camera_zoom")
    private val tilt = floatPreferencesKey("camera_tilt")
    private val bearing = floatPreferencesKey("camera_bearing")

    suspend fun saveLogin(token: String?, isWaterMark: Boolean?) {
        context.gisDataStore.edit {
            // A null argument removes the key instead of storing it, so after a login answer
            // without a token, token() emits null.
            if (token == null) it.remove(this.token) else it[this.token] = token
            if (isWaterMark == null) it.remove(waterMark) else it[waterMark] = isWaterMark
        }
    }

    fun token(): Flow<String?> = context.gisDataStore.data.map { it[token] }

    fun isWaterMark(): Flow<Boolean?> = context.gisDataStore.data.map { it[waterMark] }

    suspend fun saveCameraPos(pos: CameraPosStore) {
        context.gisDataStore.edit {
            it[lat] = pos.lat
            it[lon] = pos.lon
            it[zoom] = pos.zoom
            it[tilt] = pos.tilt
            it[bearing] = pos.bearing
        }
    }

    // Missing keys fall back to zero. With nothing saved this gives CameraPosStore(0.0, 0.0, 0f,
    // 0f, 0f), whose zero zoom the map screen treats as no saved position.
    fun cameraPos(): Flow<CameraPosStore> = context.gisDataStore.data.map {
        CameraPosStore(it[lat] ?: 0.0, it[lon] ?: 0.0, it[zoom] ?: 0f, it[tilt] ?: 0f, it[bearing] ?: 0f)
    }
}
