package com.example.habib.metermarkcustomer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.camera.CameraActivity
import me.pqpo.smartcropperlib.view.CropImageView
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** What the customer job tests share: the stand-in's own answer, list rows, a tap on a row, a photo from the camera. */
object CustomerKit {
    /** The stand-in server's answer to [path] (POST when [body] is given): what the screens must show. */
    fun server(path: String, body: String? = null): JSONObject {
        val c = URL("http://127.0.0.1:${StandIn.server.httpPort()}/$path").openConnection() as HttpURLConnection
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    fun Activity.rows(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /** Taps the shown row (or button) showing [text], as a finger on it would. */
    fun Activity.tap(text: String) {
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null
        else if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = checkNotNull(find(window.decorView)) { "no $text" }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Turns the Nepali date picker shown under [tag] to [year]/[month0]/[day], as a finger would, and presses OK. */
    fun FragmentActivity.pickDate(tag: String, year: Int, month0: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
        fun pickers(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } } ?: emptyList()
        pickers(dialog.window!!.decorView).zip(listOf(year, month0, day)).forEach { (p, v) -> turn.invoke(p, v, true) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent this screen started for a result to [type] (skipping the others), once it is started. */
    fun Activity.askedFor(type: Class<*>): Intent {
        var asked: Intent? = null
        waitUntil { generateSequence { shadowOf(this).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == type.name }?.also { asked = it } != null }
        return asked!!
    }

    /** Answers the camera this screen started: a real image picked in CameraActivity, cropped and saved. */
    fun Activity.photo(picked: File = File(app.cacheDir, "meter.png").apply { File("src/main/res/drawable/user.png").copyTo(this, true) }) {
        val asked = askedFor(CameraActivity::class.java)
        val camera = open(CameraActivity::class.java, asked)
        val picker = shadowOf(camera).nextStartedActivityForResult.intent
        check(picker.action == Intent.ACTION_GET_CONTENT && picker.type == "image/*")
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { camera.findViewById<CropImageView>(R.id.ivCropView)?.bitmap != null }
        waitUntil { camera.click(R.id.btnCrop); camera.findViewById<View>(R.id.finalPreview).visibility == View.VISIBLE }
        camera.click(R.id.btnSave)
        waitUntil { camera.isFinishing }
        shadowOf(this).receiveResult(asked, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }
}
