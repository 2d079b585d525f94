/*
 * Lets the user choose between Nepali and English before first use, and records that a choice was
 * made. On create it reads the app-wide locale list held by AppCompatDelegate to decide which
 * language button is highlighted as active. Tapping a language button changes the application
 * locales, which AppCompat applies by recreating the activity, so onCreate runs again and the
 * highlight is redrawn. Tapping proceed stores the languageSelected flag that SplashActivity
 * checks, then moves on to SelectionPageActivity.
 */
package com.example.habib.metermarkcustomer.activities.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager

import com.example.habib.metermarkcustomer.R

class Splash2Activity : AppCompatActivity(), View.OnClickListener {

    private var isNepali = false
    private lateinit var preferences: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash2)

        // When getFirstMatch gives null, the safe call yields null and the comparison is false, so
        // isNepali stays false and English is highlighted.
        isNepali = AppCompatDelegate.getApplicationLocales()
            .getFirstMatch(arrayOf("ne"))?.language == "ne"

        setListeners()
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.tVNepali).setOnClickListener(this)
        findViewById<TextView>(R.id.tVEnglish).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.lLProceed).setOnClickListener(this)

        // Highlight the currently active language
        if (isNepali) {
            // The active language gets the filled button_shape with white text, and the other gets
            // button_border with primary-colour text; the else branch mirrors this.
            findViewById<TextView>(R.id.tVNepali).background = ContextCompat.getDrawable(this, R.drawable.button_shape)
            findViewById<TextView>(R.id.tVNepali).setTextColor(ContextCompat.getColor(this, R.color.white))

            findViewById<TextView>(R.id.tVEnglish).background = ContextCompat.getDrawable(this, R.drawable.button_border)
            findViewById<TextView>(R.id.tVEnglish).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            findViewById<TextView>(R.id.tVNepali).background = ContextCompat.getDrawable(this, R.drawable.button_border)
            findViewById<TextView>(R.id.tVNepali).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            findViewById<TextView>(R.id.tVEnglish).background = ContextCompat.getDrawable(this, R.drawable.button_shape)
            findViewById<TextView>(R.id.tVEnglish).setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tVNepali -> {
                // A language tap only changes the locale and keeps the user on this screen, so
                // languageSelected is not written until proceed is tapped.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags("ne")
                )
            }
            R.id.tVEnglish -> {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags("en")
                )
            }
            R.id.lLProceed -> {
                // Because the flag is written only here, leaving the app from this screen brings
                // it back on the next launch, since SplashActivity routes here while the flag is
                // missing or false.
                preferences = PreferenceManager.getDefaultSharedPreferences(this)
                preferences
                    .edit()
                    .putBoolean("languageSelected", true)
                    .apply()

                startActivity(Intent(this@Splash2Activity, SelectionPageActivity::class.java))
                // Finishing removes the language screen from the back stack, so Back from the
                // selection page does not return to it.
                finish()
            }
        }
    }
}
