/*
 * Shows a long-duration Snackbar tinted with the app's red colour to report an error on the given
 * view.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.view.View
import androidx.core.content.ContextCompat
import com.example.habib.metermarkcustomer.R
import com.google.android.material.snackbar.Snackbar

class CustomSnackBar {
    fun showErrorSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(view.context, R.color.red)).show()
    }
}
