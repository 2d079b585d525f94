/*
 * Runs the Room MainDatabase in memory under Robolectric. The first test saves feature setups,
 * properties and customer data through one DAO call and expects them to read back equal, looked up
 * in full, by id and by feature. It then clears the tables, saves again and expects only the
 * second batch. The second test expects tariffs sharing id 0 to be kept as separate rows, and a
 * later deleteAndInsertAll to replace them.
 */
package com.example.habib.metermarkcustomer.repo.local.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.CustomerData
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.PropertySetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.FeatureType
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.InputType
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.enums.PointShape
import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainDatabaseTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty database.
     * Main-thread queries are allowed because the DAO is called straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MainDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Closing after each test releases the in-memory database and its rows.
     */
    @After
    fun close() = db.close()

    @Test
    fun featureSetupsRoundTrip_andRefreshReplacesThem() = runBlocking {
        val dao = db.featurePropertyDao()
        val pipe = FeatureSetup("f1", "Pipe", "#0000ff", FeatureType.LINE_STRING, null, 2f, false, false)
        val valve = FeatureSetup("f2", "Valve", "#ff0000", FeatureType.POINT, PointShape.CIRCLE, null, false, true)
        val material = PropertySetup("p1", "f1", InputType.DROPDOWN, "Material", 20, true, listOf("PVC", "HDPE"), null)
        dao.saveDownloadedSetupsAndData(listOf(pipe, valve), listOf(material), listOf(CustomerData("C-1", "Ram")))

        // The first emission of the flow is sorted by id before comparing, so row order from the
        // query does not matter.
        assertEquals(listOf(pipe, valve), dao.getAllFeatureSetup().first().sortedBy { it.id })
        assertEquals(valve, dao.getFeatureSetup("f2"))
        assertEquals(listOf(material), dao.getPropertiesByFeature("f1"))

        // Clearing before the second save means the pipe and its Material property must both be
        // gone afterwards, while customer C-1 can be saved again.
        dao.clear()
        dao.saveDownloadedSetupsAndData(listOf(valve), emptyList(), listOf(CustomerData("C-1", "Ram")))
        assertEquals(listOf(valve), dao.getAllFeatureSetup().first())
        assertEquals(emptyList<PropertySetup>(), dao.getPropertiesByFeature("f1"))
    }

    @Test
    fun tariffRowsWithoutServerIdsAreAllKept() = runBlocking {
        val dao = db.tariffDao()
        // Both rows have id 0 and a null third field, yet the count must be 2.
        dao.deleteAndInsertAll(listOf(Tariff(0, 208101, null, "1", "2081", emptyList()), Tariff(0, 208102, null, "2", "2081", emptyList())))
        assertEquals(2, dao.getTariffCount())
        // A second call replaces the earlier rows rather than adding to them, so the count goes
        // from 2 to 1.
        dao.deleteAndInsertAll(listOf(Tariff(0, 208201, null, "1", "2082", emptyList())))
        assertEquals(1, dao.getTariffCount())
    }
}
