package com.example.habib.metermarkcustomer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run: surefire only picks *Test classes):
 * starts the stand-in backend, launches the manifest's launcher activity in Robolectric, follows each screen the app starts,
 * prints the texts on it and writes a screenshot to target/screens/. `-Dclicks=id1,id2` taps those
 * views (by id name) on the screens where they are shown, in order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        println("stand-in backend on http://127.0.0.1:${StandIn.server.httpPort()}/ (MQTT ${StandIn.server.mqttPort()})")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val clicks = System.getProperty("clicks", "").split(',').filter { it.isNotBlank() }.toMutableList()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen = 0
        while (intent != null && screen < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = open(type, intent)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            show(activity, ++screen)
            intent = shadowOf(activity).nextStartedActivity
            while (intent == null && clicks.isNotEmpty()) {
                val id = context.resources.getIdentifier(clicks.removeAt(0), "id", context.packageName)
                val view = activity.findViewById<View>(id) ?: break
                println("> tap ${context.resources.getResourceEntryName(id)}")
                view.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                intent = shadowOf(activity).nextStartedActivity
                if (intent == null) show(activity, ++screen)
            }
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(screen, activity.javaClass.simpleName))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screenshot: $file)")
    }
}
