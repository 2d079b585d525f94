/*
 * A Volley multipart POST that sends one document image to the admin document-upload endpoint,
 * with headers taken from AppUtils.getAuthorization. The single file part is read from the
 * document's local path. Its name is built from the document title, the activity's customer id and
 * the stored createdBy id.
 */
package com.example.habib.metermarkcustomer.admin.activities

import com.example.habib.metermarkcustomer.appUtils.APIs
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.VolleyMultipartRequest
import com.example.habib.metermarkcustomer.admin.modelClass.ImgDocDetails

import java.io.File
import java.io.IOException

internal class DocumentUploadRequest(
    private val imgDocDetails: ImgDocDetails,
    private val activity: CustomerUpdateActivity,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : VolleyMultipartRequest(
    Request.Method.POST,
    "${APIs.TARIFF}WaterTariffSystem-web/webresources/info/uploadAdminDocs",
    listener,
    errorListener
) {

    override fun getHeaders(): MutableMap<String, String> {
        // The headers come entirely from AppUtils. A null result throws at this non-null
        // assertion.
        return AppUtils.getAuthorization()!!
    }

    @Throws(IOException::class)
    override fun getByteData(): MutableMap<String, DataPart> {
        val params: MutableMap<String, DataPart> = HashMap()
        // For example, title "Photo", customer id 42 and createdBy 7 give "Photo_42-7.jpg".
        val fileName =
            imgDocDetails.title + "_" + activity.detailsDTO.customerId + '-' + activity.preferences.getInt(
                "createdBy",
                0
            ) + ".jpg"
        // A null path sends no file part. Empty paths are not checked here because submitDocuments
        // has already left them out.
        if (imgDocDetails.localPath != null) {
            params["file"] =
                DataPart(fileName, File(imgDocDetails.localPath!!).readBytes(), "image/*")
            println("fileName::: $fileName")
            println("path:::: ${imgDocDetails.localPath}")
        }
        return params
    }
}
