/*
 * Room DAO for the committee table: a replacing bulk insert, a delete-all returning the count, and
 * a LiveData of all rows.
 */
package com.example.habib.metermarkcustomer.repo.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.habib.metermarkcustomer.repo.local.db.entities.Committee

@Dao
interface CommitteeDao {
    /**
     * A row whose primary key already exists is overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommittees(list: List<Committee>)

    @Query("DELETE FROM committee")
    suspend fun clearAllCommittee(): Int

    @Query("SELECT * FROM committee")
    fun getAllCommittee(): LiveData<List<Committee>>
}
