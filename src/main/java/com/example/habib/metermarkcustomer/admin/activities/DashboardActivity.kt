/*
 * Admin home built from the role list that admin login saved as JSON. The list is split by menu
 * type into two three-column grids, and a grid's card is hidden when its list is empty. A tile
 * click goes to openRole, which maps the role to a screen and passes along the role's translated
 * label. The settings dialog switches the language, returns to login, opens the privacy policy, or
 * signs out. Roles are read only in onCreate, so a changed list shows only after the activity is
 * created again.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.example.habib.metermarkcustomer.activities.login.LoginActivity
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity
import com.example.habib.metermarkcustomer.admin.MenuType
import com.example.habib.metermarkcustomer.admin.RoleEnum
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileActivity
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapsActivity
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportActivity
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportActivity
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardActivity
import com.example.habib.metermarkcustomer.admin.activities.meterReading.AdminMeterReadingActivity
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionActivity
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWActivity
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskActivity
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlActivity
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportActivity
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleActivity
import com.example.habib.metermarkcustomer.admin.adapters.DashboardAdapter
import com.example.habib.metermarkcustomer.appUtils.AppText
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyActivity
import com.example.habib.metermarkcustomer.databinding.ActivityDashboardBinding
import com.example.habib.metermarkcustomer.databinding.LayoutSettingBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * Admin home: a tile per role that admin login stored (prefs "adminRoleList"), ACTIVITY roles in the
 * first grid and REPORT roles in the second. A tile opens its screen with the role's label as the
 * extra "intentData". The settings sign the admin out.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity() {

    private lateinit var binding: ActivityDashboardBinding
    /**
     * Set in onCreate before adminRoles and logout read or edit it.
     */
    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        // Roles whose menuType is neither ACTIVITY nor REPORT appear in neither grid.
        val roles = adminRoles()
        val activityRoles = roles.filter { it.menuType == MenuType.ACTIVITY }
        val reportRoles = roles.filter { it.menuType == MenuType.REPORT }
        binding.rVMenuLayout.layoutManager = GridLayoutManager(this, 3)
        binding.rVMenuLayout.adapter = DashboardAdapter(this, activityRoles).apply { setOnMenuItemClickListener(::openRole) }
        binding.rVMenuReportLayout.layoutManager = GridLayoutManager(this, 3)
        binding.rVMenuReportLayout.adapter =
            DashboardReportAdapter(this, reportRoles).apply { setOnMenuItemClickListener { it?.let(::openRole) } }
        // Each card and its grid share one visibility, so an empty section leaves no blank card.
        binding.cVActivityReports.visibility = if (activityRoles.isEmpty()) View.GONE else View.VISIBLE
        binding.rVMenuLayout.visibility = binding.cVActivityReports.visibility
        binding.cVReports.visibility = if (reportRoles.isEmpty()) View.GONE else View.VISIBLE
        binding.rVMenuReportLayout.visibility = binding.cVReports.visibility

        binding.btnMap.setOnClickListener { startActivity(Intent(this, GISMapsActivity::class.java)) }
        binding.btnIotReports.setOnClickListener { startActivity(Intent(this, IoTReportActivity::class.java)) }
        binding.iVSetting.setOnClickListener { showSettings() }
    }

    /**
     * Roles the app does not know (e.g. "18") come back from Gson as null and are left out.
     */
    private fun adminRoles(): List<RoleEnum> {
        val json = preferences.getString(AppText.adminRoleList, null) ?: return emptyList()
        val type = object : TypeToken<List<RoleEnum?>>() {}.type
        // A missing or JSON-null list becomes empty, and distinct() turns a role stored twice into
        // a single tile.
        return Gson().fromJson<List<RoleEnum?>>(json, type).orEmpty().filterNotNull().distinct()
    }

    private fun openRole(role: RoleEnum) {
        // The when is used as a value with no else, so a new RoleEnum constant won't compile until
        // it is mapped here. The three reports that share DashboardDetailsActivity differ only in
        // the label extra.
        val screen = when (role) {
            RoleEnum.COLLECTION_REPORT, RoleEnum.METER_STATUS_REPORT, RoleEnum.CUSTOMER_REPORT -> DashboardDetailsActivity::class.java
            RoleEnum.METER_READING_REPORT -> AdminMeterReadingActivity::class.java
            RoleEnum.CREATE_NEWS -> NewsAndUpdateCreationActivity::class.java
            RoleEnum.LAB_REPORT -> LabDashboardActivity::class.java
            RoleEnum.NRW_REPORT -> NRWActivity::class.java
            RoleEnum.PUMP_CONTROL -> PumpControlActivity::class.java
            RoleEnum.COMPLAINT_REPORT -> CRMDashboardActivity::class.java
            RoleEnum.UPDATE_CUSTOMER -> CustomerUpdateActivity::class.java
            RoleEnum.COMMIITTEE_DETAILS -> BoardMemberActivity::class.java
            RoleEnum.DUE_AMOUNT_REPORT -> OutstandingActivity::class.java
            RoleEnum.ADVANCE_AMOUNT_REPORT -> AdvancePayableActivity::class.java
            RoleEnum.BANK_CASH_REPORT -> BankCashActivity::class.java
            RoleEnum.CLOSING_STOCK_REPORT -> StockSummaryReportActivity::class.java
            RoleEnum.STOCK_DETAIL_SUMMARY -> StockDetailSummaryActivity::class.java
            RoleEnum.SALES_ANALYSIS -> SalesGraphActivity::class.java
            RoleEnum.BORING_REPORT -> IotDashboardActivity::class.java
            RoleEnum.SCHEDULE_REPORT -> WaterDistScheduleActivity::class.java
            RoleEnum.CONSUMPTION_REPORT -> ConsumptionActivity::class.java
            RoleEnum.CUSTOMER_DETAILS -> CustomerProfileActivity::class.java
            RoleEnum.READ_UNREAD_REPORT -> ReadUnreadReportActivity::class.java
            RoleEnum.ATTENDANCE_REPORT -> AttendanceReportActivity::class.java
            RoleEnum.COMPLAIN_TASK -> PlumberTaskActivity::class.java
        }
        // The extra is the label in the current app language, so its text changes when the locale
        // is switched.
        startActivity(Intent(this, screen).putExtra(AppText.intentData, getString(role.roleString)))
    }

    private fun showSettings() {
        // A new dialog is built each time the settings icon is tapped.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val settings = LayoutSettingBinding.inflate(layoutInflater)
        dialog.setContentView(settings.root)
        settings.iVCancel.setOnClickListener { dialog.dismiss() }
        settings.lLChangeLanguage.setOnClickListener {
            dialog.dismiss()
            // Any locale other than Nepali, the default included, switches to Nepali; Nepali
            // switches to English. AppCompat applies the new locale to the running activities.
            val nepali = AppCompatDelegate.getApplicationLocales().getFirstMatch(arrayOf("ne"))?.language == "ne"
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(if (nepali) "en" else "ne"))
        }
        settings.lLHomeScreen.setOnClickListener {
            dialog.dismiss()
            // Unlike logout, this leaves the stored admin keys in place and only finishes this
            // screen.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        settings.lLPrivacy.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        settings.lLLogout.setOnClickListener {
            dialog.dismiss()
            logout()
        }
        dialog.show()
        // Set after show() so the dialog takes the full screen width and fits its content in
        // height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Clears what admin login stored and returns to the login screen with a fresh task.
     */
    private fun logout() {
        preferences.edit {
            // Only these four keys are removed; every other preference stays.
            remove(AppText.isAdminLoggedIn)
            remove(AppText.createdBy)
            remove(AppText.adminRoleList)
            remove(AppText.water)
        }
        // Clearing the task means Back from login can't return to any admin screen.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
