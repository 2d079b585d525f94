/*
 * Shows a chooser screen where the user picks an admin or customer login, or skips straight to the
 * main login screen. onCreate inflates the layout, loads the default preferences and sets the
 * admin card's visibility from a build flag. It then sends all three click targets to the one
 * onClick handler, which picks the next activity by view id.
 */
package com.example.habib.metermarkcustomer.activities.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.preference.PreferenceManager

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R

class SelectionPageActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var sharedPreferences: SharedPreferences
    private var closeCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_page)
        init()
        initView()
        setListeners()
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.tVGoTOHomepage).setOnClickListener(this)
        findViewById<CardView>(R.id.cVAdminLogin).setOnClickListener(this)
        findViewById<CardView>(R.id.cVCustomerLogin).setOnClickListener(this)
    }

    private fun init() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    }

    private fun initView() {
        // The admin option is decided at build time. When the flag is false, both the prompt text
        // and the card are GONE, so they take no layout space and cannot be tapped.
        if (BuildConfig.ENABLE_ADMIN_MODULE) {
            findViewById<TextView>(R.id.tVAdminMsg).visibility = View.VISIBLE
            findViewById<CardView>(R.id.cVAdminLogin).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tVAdminMsg).visibility = View.GONE
            findViewById<CardView>(R.id.cVAdminLogin).visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // The homepage link finishes this screen so Back does not return here, while both login
        // cards leave it on the back stack.
        if (id == R.id.tVGoTOHomepage) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else if (id == R.id.cVAdminLogin) {
            // Both cards open the same screen and differ only in the "selectedAction" extra:
            // "admin" here and "customer" in the next branch.
            val intent = Intent(this, LoginPageActivity::class.java)
            intent.putExtra("selectedAction", "admin")
            startActivity(intent)
        }else if (id == R.id.cVCustomerLogin) {
            val intent = Intent(this, LoginPageActivity::class.java)
            intent.putExtra("selectedAction", "customer")
            startActivity(intent)
        }
    }
}
