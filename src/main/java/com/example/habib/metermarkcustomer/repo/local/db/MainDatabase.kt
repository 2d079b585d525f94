/*
 * Declares the app's Room database. The entity classes listed in @Database become its tables,
 * Converters supplies the column types those entities need, and each abstract accessor returns a
 * DAO that Room generates. Entities from the gisMaps package share this one database with the
 * customer-facing ones.
 */
package com.example.habib.metermarkcustomer.repo.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.dao.FeaturePropertySetupDao
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.CustomerData
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureData
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.PropertySetup
import com.example.habib.metermarkcustomer.repo.local.db.dao.AboutUsSalientDao
import com.example.habib.metermarkcustomer.repo.local.db.dao.CommitteeDao
import com.example.habib.metermarkcustomer.repo.local.db.dao.ContactDao
import com.example.habib.metermarkcustomer.repo.local.db.dao.NewsDao
import com.example.habib.metermarkcustomer.repo.local.db.dao.TariffDao
import com.example.habib.metermarkcustomer.repo.local.db.entities.AboutUsDetail
import com.example.habib.metermarkcustomer.repo.local.db.entities.Committee
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTapType
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures
import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined

/**
 * The version is 1 and exportSchema is off, so no schema file is written. After any listed
 * entity's columns change, opening an existing database fails unless the version is raised and a
 * migration or destructive fallback is set where the database is built.
 */
@Database(
    entities = [News::class, Tariff::class, TariffJoined::class, CustomerTapType::class, AboutUsDetail::class,
        SalientFeatures::class, Contact::class, Committee::class, FeatureSetup::class, PropertySetup::class,
        CustomerData::class, FeatureData::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO here, so a field type that Room cannot store
 * natively and that has no converter fails at compile time.
 */
@TypeConverters(Converters::class)
abstract class MainDatabase : RoomDatabase() {
    /**
     * Six DAOs serve twelve entities; one DAO may cover several tables, as AboutUsSalientDao does
     * with two.
     */
    abstract fun newsDao(): NewsDao
    abstract fun tariffDao(): TariffDao
    abstract fun aboutUsSalientDao(): AboutUsSalientDao
    abstract fun contactDao(): ContactDao
    abstract fun committeeDao(): CommitteeDao
    abstract fun featurePropertyDao(): FeaturePropertySetupDao
}
