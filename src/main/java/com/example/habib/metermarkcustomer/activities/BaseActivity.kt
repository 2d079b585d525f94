package com.example.habib.metermarkcustomer.activities

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that lay themselves out under the system bars: once the content is set, every
 * inset the window receives is handed to [applyWindowInsets], which the screens override to pad
 * their toolbars and lists.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        content.setOnApplyWindowInsetsListener { view, insets -> applyWindowInsets(view, insets) }
        content.requestApplyInsets()
    }

    open fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets = insets
}
