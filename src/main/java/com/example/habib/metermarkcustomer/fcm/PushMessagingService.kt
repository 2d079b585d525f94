/*
 * Receives Firebase Cloud Messaging callbacks. The device token goes into default
 * SharedPreferences under AppText.fcmToken. Each message is appended as a JSON object to a JSON
 * array stored as one string under AppText.savedNotification, and then posted on the
 * "notifications" channel, whose id comes from the array's new length.
 */
package com.example.habib.metermarkcustomer.fcm

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionActivity
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.appUtils.DateConvertorClass
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Keeps the device token for the next login, saves each message for the Notifications screen's Info tab and
 * posts it. The tap opens NotificationActivity's alert, or the pending samples when the message's data has
 * type = pendingLabSample.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // apply() writes in the background; the token is not sent anywhere from here.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(AppText.fcmToken, token).apply()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification payload wins over the data payload; missing in both gives "".
        val title = message.notification?.title ?: message.data["title"].orEmpty()
        val body = message.notification?.body ?: message.data["body"].orEmpty()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Appended: the Info tab reverses the saved order, so the newest shows first.
        val saved = JSONArray(prefs.getString(AppText.savedNotification, "[]"))
        // Each entry records the receipt day as a zero-padded BS date, e.g. "2081-01-05".
        saved.put(JSONObject().put("title", title).put("body", body).put("date", DateConvertorClass().convertToNepaliIsoDate(Date())))
        prefs.edit().putString(AppText.savedNotification, saved.toString()).apply()

        val intent = if (message.data["type"] == PENDING_SAMPLES) Intent(this, PendingSampleCollectionActivity::class.java)
        else Intent(this, NotificationActivity::class.java).putExtra("intentType", 1).putExtra("title", title).putExtra("body", body)
        // The new list length is both the request code and the notification id, so each message
        // gets its own notification and tap intent while the list only grows.
        val id = saved.length()
        // Android 12 and up need a mutability flag; below M the flag does not exist, so 0 is
        // passed.
        val tap = PendingIntent.getActivity(this, id, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val manager = NotificationManagerCompat.from(this)
        // Creating an existing channel again keeps the user's settings for it.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.notification)).build()
        )
        // Auto-cancel removes the notification once it is tapped.
        manager.notify(id, NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title).setContentText(body).setContentIntent(tap).setAutoCancel(true).build())
    }

    companion object {
        const val CHANNEL = "notifications"
        const val PENDING_SAMPLES = "pendingLabSample"
    }
}
