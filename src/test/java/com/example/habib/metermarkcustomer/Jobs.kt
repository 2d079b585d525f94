package com.example.habib.metermarkcustomer

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Helpers the job tests share: open screens as the app does, wait for the stand-in backend, read what shows. */
val app: Application get() = ApplicationProvider.getApplicationContext()

private const val PICASSO = "com.velvilix.pathari.com.squareup.picasso"

val prefs get() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)

/** Runs the main looper (and its clock) until [done] holds: network answers come back from other threads. */
fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/**
 * Starts [type] against the stand-in backend, as its launcher or caller would. Robolectric does not
 * create the manifest's content providers, so the one Picasso's context comes from is set up here.
 */
fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
    StandIn.server
    if (app.contentResolver.acquireContentProviderClient(PICASSO) == null) Robolectric.setupContentProvider(PicassoProvider::class.java, PICASSO)
    return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()
}

/** Opens the screen this one started last (waiting for it), or fails if it started none. */
fun Activity.next(seconds: Int = 20): Activity {
    var intent: Intent? = null
    waitUntil(seconds) { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
    @Suppress("UNCHECKED_CAST")
    return open(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
}

/** The started intent, without opening its screen. */
fun Activity.started(): Intent? = shadowOf(this).peekNextStartedActivity()

fun Activity.click(id: Int) = check(findViewById<View>(id).performClick()) { "not clickable" }

/** Taps [id] as a finger would: the view is shown with a size, is scrolled onto the screen, and is on it. */
fun Activity.tapShown(id: Int) = findViewById<View>(id).tapShown(resources.getResourceEntryName(id))

/** Taps this view (a list row, say) as a finger would: shown with a size, scrolled onto the screen, and on it. */
fun View.tapShown(name: String = toString()) {
    check(isShown && width > 0 && height > 0) { "$name is hidden or has no size" }
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    check(getGlobalVisibleRect(Rect())) { "$name is off the screen" }
    check(performClick()) { "$name is not clickable" }
}

/** Taps the row showing [text] in the list of the dialog on top as a finger would: the row is shown and on the screen. */
fun tapDialogRow(text: String) {
    val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
    shadowOf(Looper.getMainLooper()).idle()
    val at = (0 until list.childCount).first { texts(list.getChildAt(it)) == listOf(text) }
    val row = list.getChildAt(at)
    check(row.isShown && row.height > 0 && row.getGlobalVisibleRect(Rect())) { "$text is hidden or off the screen" }
    val position = list.firstVisiblePosition + at
    check(list.performItemClick(row, position, list.getItemIdAtPosition(position))) { "$text is not clickable" }
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The texts shown on this screen (and on a dialog above it), in view order. */
fun Activity.texts(): List<String> = texts(window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialogTexts(it) } ?: emptyList())

fun Activity.shows(text: String) = texts().any { text in it }

fun dialogTexts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is EditText -> listOf(view.text.toString())
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Logs a customer in through the login screen; returns the screen the app opens next. */
fun loginCustomer(mobile: String = "9841000001", customerNo: String = "1001"): Activity {
    val login = open(LoginPageActivity::class.java, Intent().putExtra("selectedAction", "customer"))
    login.type(R.id.editTextPhoneNum, mobile)
    login.type(R.id.editTextRegNum, customerNo)
    login.click(R.id.buttonLogin)
    return login.next()
}

/** Logs an admin in through the login screen; returns the screen the app opens next. */
fun loginAdmin(user: String = "admin", password: String = "admin@464"): Activity {
    val login = open(LoginPageActivity::class.java, Intent().putExtra("selectedAction", "admin"))
    login.type(R.id.eTUserName, user)
    login.type(R.id.eTPassword, password)
    login.click(R.id.btnAdminLogin)
    return login.next()
}
