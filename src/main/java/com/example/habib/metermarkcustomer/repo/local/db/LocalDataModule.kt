/*
 * Supplies app-wide singletons through Hilt: one Room database in the file "main_database_water"
 * and the default SharedPreferences, both built from the application context so no activity is
 * held.
 */
package com.example.habib.metermarkcustomer.repo.local.db

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDataModule {
    @Provides
    @Singleton
    fun provideMainDatabase(@ApplicationContext appContext: Context): MainDatabase{
        // When the schema version changes and no migration is given, every table is dropped and
        // recreated, so cached rows are lost and must be fetched again.
        return Room.databaseBuilder(appContext, MainDatabase::class.java, "main_database_water")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideSharedPrefs(@ApplicationContext appContext: Context): SharedPreferences{
        return PreferenceManager.getDefaultSharedPreferences(appContext)
    }
}
