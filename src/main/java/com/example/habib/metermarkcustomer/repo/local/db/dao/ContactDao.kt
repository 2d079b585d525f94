/*
 * Room DAO for the contact table: a replacing bulk insert, a delete-all returning the count, and a
 * LiveData of all rows.
 */
package com.example.habib.metermarkcustomer.repo.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact

@Dao
interface ContactDao {
    /**
     * A row whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(list: List<Contact>)

    @Query("DELETE FROM contact")
    suspend fun clearAll(): Int

    @Query("SELECT * FROM contact")
    fun getAllContacts(): LiveData<List<Contact>>
}
