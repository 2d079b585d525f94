/*
 * Tags crash reports with one custom key, built once at startup from the organization id, a fixed
 * organization name and the saved customer and admin users.
 */
package com.example.habib.metermarkcustomer

import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DedicatedApplication : Hilt_DedicatedApplication() {
    override fun onCreate() {
        super.onCreate()
        val mPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val details = buildString {
            append(" orgId : ", BuildConfig.ORGANIZATION_ID)
            append(" orgName : ", "sampleorg")
            append(" customer_user : ", mPrefs.getString("customerNo", ""))
            append(" admin_user : ", mPrefs.getString("adminUser", ""))
        }
        // Preferences are read only here, so users saved later appear only after the next process
        // start.
        FirebaseCrashlytics.getInstance().setCustomKey("logRecord", details)
    }
}
