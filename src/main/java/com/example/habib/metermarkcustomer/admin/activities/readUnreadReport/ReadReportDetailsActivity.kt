package com.example.habib.metermarkcustomer.admin.activities.readUnreadReport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.databinding.ActivityReadReportDetailsBinding
import com.example.habib.metermarkcustomer.databinding.ActivityUnreadReportDetailsBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Read
import com.example.habib.metermarkcustomer.repo.network.dto.Unread
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * The customers of the last read/unread report (kept in prefs by ReadUnreadReportRepo): the read list,
 * or the unread list when the extra "listType" is "unread".
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ReadReportDetailsActivity : Hilt_ReadReportDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val gson = Gson()
        val toolbar: Toolbar
        val heading: String
        if (intent.getStringExtra(AppText.intentListType) == "unread") {
            val binding = ActivityUnreadReportDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val list = gson.fromJson(prefs.getString(AppText.unreadJson, "[]"), Array<Unread>::class.java)?.toList()
            binding.rVUnreadReport.layoutManager = LinearLayoutManager(this)
            binding.rVUnreadReport.adapter = ReadUnreadAdapter.ofUnread(list.orEmpty())
            toolbar = binding.toolbar
            heading = getString(R.string.total_unread, list.orEmpty().size)
        } else {
            val binding = ActivityReadReportDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val list = gson.fromJson(prefs.getString(AppText.readJson, "[]"), Array<Read>::class.java)?.toList()
            binding.rVReadReport.layoutManager = LinearLayoutManager(this)
            binding.rVReadReport.adapter = ReadUnreadAdapter.ofRead(list.orEmpty())
            toolbar = binding.toolbar
            heading = getString(R.string.total_read, list.orEmpty().size)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.title = heading
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
