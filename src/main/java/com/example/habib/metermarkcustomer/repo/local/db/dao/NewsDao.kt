/*
 * Gives Room access to the news table: bulk insert, full wipe, and LiveData reads of all rows or
 * one id.
 */
package com.example.habib.metermarkcustomer.repo.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.habib.metermarkcustomer.repo.local.db.entities.News

@Dao
interface NewsDao {
    /**
     * Rows whose id is already stored are skipped, not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNews(committees: List<News>)

    @Query("Delete FROM news")
    suspend fun clearAll(): Int

    @Query("Select * from news")
    fun getAllNews(): LiveData<List<News>>

    @Query("Select * FROM news Where id = :id")
    fun getNewsById(id: Int): LiveData<News>
}
