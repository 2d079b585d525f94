/*
 * Defines the Room table "news", one row per item keyed by id.
 */
package com.example.habib.metermarkcustomer.repo.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store a List column such as galleryUrls only through a type converter registered on the
 * database.
 */
@Entity(tableName = "news")
data class News(
    @PrimaryKey val id: Int,
    val header: String,
    val order: Int,
    val message: String,
    val newsDate: String,
    val newsTime: String,
    val imageUrl: String,
    val createdBy: String,
    val galleryUrls: List<String>
)
