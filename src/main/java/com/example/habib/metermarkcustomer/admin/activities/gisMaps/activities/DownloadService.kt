package com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities

import android.content.Context
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.CustomerData
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.FeatureSetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.entities.PropertySetup
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.utils.FileUtils
import com.example.habib.metermarkcustomer.repo.local.db.MainDatabase
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiServiceGis
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DownloadService @Inject constructor(
    private val apiService: ApiServiceGis,
    private val dataStoreManager: DataStoreManager,
    private val mainDatabase: MainDatabase,
    @ApplicationContext private val context: Context
) {
    suspend fun downloadSetups(): ApiResult<Boolean> {
        // Use the safeApiCall helper to wrap the entire operation
        return safeApiCall {
            val featureResponses = apiService.getFeatureSetup() // <-- Use GIS API Service

            val features = mutableListOf<FeatureSetup>()
            val properties = mutableListOf<PropertySetup>()

            featureResponses.forEach { featureResponse ->
                val featureSetup = FeatureSetup(
                    id = featureResponse.id,
                    label = featureResponse.label ?: "Some label",
                    color = featureResponse.color,
                    featureType = featureResponse.featureType,
                    pointShape = featureResponse.pointShape,
                    strokeWidth = featureResponse.strokeWidth,
                    isCustomer = featureResponse.isCustomer,
                    hasImage = featureResponse.hasImage
                )
                features.add(featureSetup)

                val propertySetups = featureResponse.propertySetups.map {
                    PropertySetup(
                        id = it.id,
                        featureId = featureResponse.id,
                        inputType = it.inputType,
                        label = it.label,
                        length = it.length,
                        required = it.required,
                        options = it.options ?: emptyList(),
                        unit = it.unit
                    )
                }
                properties.addAll(propertySetups)
            }



            val customerData =

                if (dataStoreManager.isWaterMark().first()==true){
                     apiService.getCustomerFeatureData()
                         .map { customerFeatureData ->
                             CustomerData(
                                 customerNo = customerFeatureData.customerNumber,
                                 name = customerFeatureData.customerName
                             )
                         }
                }   else emptyList()

            // Features, properties and customers are saved together in one call, after all of them
            // have been fetched.
            // The clear runs only after every request returns, so a failed request leaves stored
            // setups alone.
            mainDatabase.featurePropertyDao().clear()
            mainDatabase.featurePropertyDao().saveDownloadedSetupsAndData(features, properties, customerData)

           // This runs after the save, so a failure here does not undo saved setups, but the
           // result is not `true`.
           fetchGeoJsonMapData()

            // Return true on success
            true
        }
    }

    private suspend fun fetchGeoJsonMapData(){

        val geojsonDir = FileUtils.getMapFilesDirectory(context)
        val destinationFile = File(geojsonDir, "static_map_data.json")

        // The map file is downloaded only once; later calls keep whatever file is already on disk.
        if (destinationFile.exists()) {
            // File already exists, no need to download it again.
            return
        }

        // Step 1: Get the response body containing the feature array.
        val responseBody = apiService.getFeatureDataJson()

        // Step 2: Prepare the opening and closing segments of the GeoJSON.
        val geoJsonStart = """{"type":"FeatureCollection","features":"""
        val geoJsonEnd = """}"""

        // Step 3: Write the data to the file stream.
        val tempFile = File(geojsonDir, "${destinationFile.name}.tmp")
        FileOutputStream(tempFile).use { fileOutputStream ->
        // The body is treated as a bare feature array and wrapped, so `[{...},{...}]` is written
        // as `{"type":"FeatureCollection","features":[{...},{...}]}`; any other body shape gives
        // invalid GeoJSON.
        responseBody.byteStream().use { inputStream ->

            // First, write the opening part of the JSON string.
            fileOutputStream.write(geoJsonStart.toByteArray())

            // Second, copy the feature array directly from the network stream
            // to the file stream using the copyTo function.
            inputStream.copyTo(fileOutputStream)

            // Finally, write the closing part.
            fileOutputStream.write(geoJsonEnd.toByteArray())
            fileOutputStream.flush()
        }
        }
        // The file gets its final name only once it has been written whole.
        tempFile.renameTo(destinationFile)


    }
}
