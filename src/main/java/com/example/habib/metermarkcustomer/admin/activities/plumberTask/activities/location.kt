/*
 * An Android activity with no body, inheriting all its behavior from AppCompatActivity.
 */
package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import androidx.appcompat.app.AppCompatActivity

class location : AppCompatActivity() {


}
