/*
 * Room data access for feature setups, their property setups and customer data. Downloaded records
 * are written together in one transaction. Features are read back as an observable stream and
 * properties by feature id, and clear wipes all three tables at once.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.CustomerData
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.PropertySetup
import kotlinx.coroutines.flow.Flow

@Dao
interface FeaturePropertySetupDao {

    /**
     * REPLACE overwrites a row whose key already exists, so downloading the same setup again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeatures(features: List<FeatureSetup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProperties(properties: List<PropertySetup>)

    /**
     * Room emits this Flow again whenever feature_setup changes, so observers see saves and clears
     * without querying again.
     */
    @Query("SELECT * FROM feature_setup")
    fun getAllFeatureSetup(): Flow<List<FeatureSetup>>

    @Query("SELECT * FROM property_setup WHERE featureId = :featureId")
    suspend fun getPropertiesByFeature(featureId: String): List<PropertySetup>

    @Query("SELECT * FROM feature_setup WHERE id = :featureId")
    suspend fun getFeatureSetup(featureId: String): FeatureSetup

    /**
     * With no conflict strategy, Room uses its default ABORT: a duplicate key throws, and inside
     * saveDownloadedSetupsAndData that rolls back the features and properties as well.
     */
    @Insert
    suspend fun insertCustomerData(customerData: List<CustomerData>)

    @Query("DELETE FROM property_setup")
    suspend fun clearPropertySetup()

    @Query("DELETE FROM feature_setup")
    suspend fun clearFeatureSetup()

    @Query("DELETE FROM customer_data")
    suspend fun clearCustomerData()

    /**
     * Runs the three deletes in one transaction, so a failure leaves no table half cleared.
     */
    @Transaction
    suspend fun clear() {
        clearPropertySetup()
        clearFeatureSetup()
        clearCustomerData()
    }

    @Transaction
    suspend fun saveDownloadedSetupsAndData(
        features: List<FeatureSetup>,
        properties: List<PropertySetup>,
        customerData: List<CustomerData>,
    ) {
        insertFeatures(features)
        insertProperties(properties)
        insertCustomerData(customerData)
    }
}
