/*
 * Room type converters for MainDatabase. Each pair turns a field's value into a column value and
 * back, and null passes through as null both ways. Every JSON pair shares one Gson instance.
 */
package com.example.habib.metermarkcustomer.repo.local.db

import androidx.room.TypeConverter
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.othermodels.GisLatLng
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTypeAndTapSize
import com.example.habib.metermarkcustomer.repo.local.db.entities.Staff
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvilix.gis.repo.othermodels.GeoJsonProperty
import java.util.Date

/**
 * Nested values are stored as JSON text; enums by name (Room's default), dates as epoch millis.
 */
class Converters {
    private val gson = Gson()
    /**
     * The reified TypeToken keeps the full generic type, e.g. List<Staff>, at run time; with a raw
     * List, Gson would decode each entry into a map of fields. Malformed JSON makes fromJson
     * throw, failing the Room read.
     */
    private inline fun <reified T> read(json: String?): T? = json?.let { gson.fromJson(it, object : TypeToken<T>() {}.type) }

    @TypeConverter fun fromStrings(v: List<String>?): String? = v?.let(gson::toJson)
    @TypeConverter fun toStrings(v: String?): List<String>? = read(v)
    @TypeConverter fun fromStaffs(v: List<Staff>?): String? = v?.let(gson::toJson)
    @TypeConverter fun toStaffs(v: String?): List<Staff>? = read(v)
    @TypeConverter fun fromTapSizes(v: List<CustomerTypeAndTapSize>?): String? = v?.let(gson::toJson)
    @TypeConverter fun toTapSizes(v: String?): List<CustomerTypeAndTapSize>? = read(v)
    @TypeConverter fun fromLatLng(v: GisLatLng?): String? = v?.let(gson::toJson)
    @TypeConverter fun toLatLng(v: String?): GisLatLng? = read(v)
    @TypeConverter fun fromLatLngs(v: List<GisLatLng>?): String? = v?.let(gson::toJson)
    @TypeConverter fun toLatLngs(v: String?): List<GisLatLng>? = read(v)
    @TypeConverter fun fromProperties(v: List<GeoJsonProperty>?): String? = v?.let(gson::toJson)
    @TypeConverter fun toProperties(v: String?): List<GeoJsonProperty>? = read(v)
    /**
     * Dates are stored as milliseconds since the epoch, e.g. Date(0) is stored as 0 and 0 reads
     * back as Date(0).
     */
    @TypeConverter fun fromDate(v: Date?): Long? = v?.time
    @TypeConverter fun toDate(v: Long?): Date? = v?.let(::Date)
}
