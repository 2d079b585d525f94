/*
 * Room DAO for two tables, aboutUsDetail and salientFeatures, with the same three calls for each.
 * An insert replaces rows whose key clashes, a delete returns how many rows it removed, and a
 * LiveData query emits again whenever its table changes.
 */
package com.example.habib.metermarkcustomer.repo.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.habib.metermarkcustomer.repo.local.db.entities.AboutUsDetail
import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures

@Dao
interface AboutUsSalientDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAboutDetails(list: List<AboutUsDetail>)

    /**
     * Clearing and inserting are separate calls, so observers may see the empty table in between.
     */
    @Query("DELETE FROM aboutUsDetail")
    suspend fun clearAllAboutUs(): Int

    @Query("SELECT * FROM aboutUsDetail")
    fun getAboutDetails(): LiveData<List<AboutUsDetail>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSalientFeatures(list: List<SalientFeatures>)

    @Query("DELETE FROM salientFeatures")
    suspend fun clearAllFeatures(): Int

    @Query("SELECT * FROM salientFeatures")
    fun getSalientFeatures(): LiveData<List<SalientFeatures>>
}
