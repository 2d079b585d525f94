/*
 * Gives Room access to three tariff tables: tariff rows per fiscal year, customer-type and
 * tap-size values sharing one table, and joined rates keyed by both ids. Inserts skip duplicate
 * ids, and the two replace helpers clear a table and refill it in one transaction. Most reads
 * return LiveData, which re-queries when the table changes.
 */
package com.example.habib.metermarkcustomer.repo.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTapType
import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined

@Dao
interface TariffDao {
    /**
     * If an id is already stored or repeats within the list, the later row is dropped instead of
     * replacing the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTariffDetails(tariffDetails: List<Tariff>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomerTapType(customerTapType: List<CustomerTapType>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTariffJoined(tariffJoined: List<TariffJoined>)

    @Query("DELETE FROM tariff")
    suspend fun clearAllTariff(): Int
    @Query("DELETE FROM customerTapType")
    suspend fun clearAllCustomerTapType()
    @Query("DELETE FROM tariffJoined")
    suspend fun clearAllTariffJoined(): Int

    /**
     * Matches the literal fiscalYear value 'current_fy' and yields at most one row.
     */
    @Query("SELECT * FROM tariff WHERE fiscalYear = 'current_fy' limit 1")
    fun getCurrentFYTariffDetails(): LiveData<Tariff>

    @Query("SELECT * FROM tariff WHERE fiscalYear = 'current_fy' limit 1")
    suspend fun getCurrentFYTariffDetailsSync(): Tariff

    @Query("SELECT * FROM tariff")
    fun getAllTariffDetails(): LiveData<List<Tariff>>

    /**
     * Both lookups read the same table and differ only in the customerOrTap value supplied by
     * their default argument.
     */
    @Query("SELECT * FROM customerTapType WHERE customerOrTap = :type")
    fun getTapSize(type: String = "tapSize"): LiveData<List<CustomerTapType>>
    @Query("SELECT * FROM customerTapType WHERE customerOrTap = :type")
    fun getCustomerType(type: String = "customerType"): LiveData<List<CustomerTapType>>
    @Query("SELECT * FROM tariffJoined WHERE customerTypeId = :customerId and tapSizeId = :tapId")
    fun getTariffJoinedByCustomerAndTapSize(customerId: Int, tapId: Int): LiveData<List<TariffJoined>>

    /**
     * The delete and the insert commit together, so observers never see the table empty in
     * between, and new rows cannot clash with old ids.
     */
    @Transaction
    suspend fun deleteAndInsertAll(tariffDetails: List<Tariff>){
        clearAllTariff()
        insertTariffDetails(tariffDetails)
    }

    @Transaction
    suspend fun deleteAndInsertTariffJoined(tariffJoined: List<TariffJoined>){
        clearAllTariffJoined()
        insertTariffJoined(tariffJoined)
    }

    @Query("Select count(*) from tariff")
    fun getTariffCount(): Int
}
