/*
 * Builds Volley JSON requests that add fixed headers to each call. Each instance keeps the Context
 * and user flag given at construction, and getHeaders uses them when Volley asks for headers. For
 * user requests, getHeaders reads the organisation user from default shared preferences.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import java.util.HashMap

class APIRequest : JsonObjectRequest {

    /**
     * Chooses the User header: true sends the stored organisation user, false sends the fixed demo
     * value.
     */
    private var user: Boolean
    private var context: Context

    /**
     * Passes null as the body, so requests made this way carry no JSON payload.
     */
    constructor(
        context: Context,
        method: Int,
        url: String,
        user: Boolean,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) : super(
        method, url, null, listener, errorListener
    ) {
        this.user = user
        this.context = context
        Log.d("URL", url)
    }

    constructor(
        context: Context,
        method: Int,
        url: String,
        user: Boolean,
        jsonRequest: JSONObject,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) : super(
        method, url, jsonRequest,
        listener, errorListener
    ) {
        this.user = user
        this.context = context
        Log.d("URL", url)
    }

    override fun getHeaders(): MutableMap<String, String> {
        val locales = AppCompatDelegate.getApplicationLocales()
        // Asks the app's per-application locale list for its best match against "ne" and sends
        // only the language part. When the lookup gives null, the header falls back to "ne".
        val language = locales.getFirstMatch(arrayOf("ne"))?.language ?: "ne"

        val headers : MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Basic <BASIC_AUTH_TOKEN>"
        headers["Accept-Language"] = language
        // The minus operator prints a copy without Authorization and leaves headers unchanged;
        // User is added after this line, so the log shows only Accept-Language.
        println("headers::::: ${headers - "Authorization"}")
        // Logged-in organisation user, otherwise the demo account
        headers["User"] = if (user) PreferenceManager.getDefaultSharedPreferences(context).getString(
            AppText.organizationUser, ""
        )!!
        else "demo:samplewater"
        return headers
    }

    /**
     * Declares every body as UTF-8 JSON, matching the JSONObject payload passed to the second
     * constructor.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }
}
