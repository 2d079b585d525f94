package com.example.habib.metermarkcustomer.activities.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsActivity
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesActivity
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogFragment
import com.example.habib.metermarkcustomer.activities.customer.NotificationActivity
import com.example.habib.metermarkcustomer.activities.main.MainActivity
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity
import com.example.habib.metermarkcustomer.activities.news.NewsActivity
import com.example.habib.metermarkcustomer.activities.tariff.WaterTariffActivity
import com.example.habib.metermarkcustomer.adapters.ImageSliderAdapter
import com.example.habib.metermarkcustomer.adapters.TabAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.databinding.ActivityDashboardMenuBinding
import com.example.habib.metermarkcustomer.databinding.ActivityLoginBinding
import com.example.habib.metermarkcustomer.databinding.LayoutHomeGridBinding
import com.example.habib.metermarkcustomer.fragments.AboutUsFragment
import com.example.habib.metermarkcustomer.fragments.FeaturesFragment
import com.example.habib.metermarkcustomer.fragments.NewsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Public home before login: the slider images of LoginActivityVM, news, salient features and
 * about us in tabs, a menu that opens the public information screens, and the way to the customer
 * or admin login. Once logged in, "My account" also returns to the home of that login.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var preferences: SharedPreferences
    private val loginActivityVM: LoginActivityVM by viewModels()
    private val sliderImages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        binding.tVOrgName.text = getString(R.string.app_name)
        binding.newUI.tVOrgNameNAdd.text = "${getString(R.string.app_name_pdf)}\n${getString(R.string.address_pdf)}"
        binding.newUI.iVNotifications.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java).putExtra("intentType", 0))
        }
        setTabs()
        setMenus()
        setSlider()

        binding.cVLogin.setOnClickListener { openLogin("customer") }
        binding.tVLoginAdmin.visibility = if (BuildConfig.ENABLE_ADMIN_MODULE) View.VISIBLE else View.GONE
        binding.tVLoginAdmin.setOnClickListener { openLogin("admin") }
        binding.cVHomepage.setOnClickListener {
            startActivity(
                if (preferences.getBoolean("isLoggedIn", false)) Intent(this, MainActivity::class.java)
                else Intent(this, com.example.habib.metermarkcustomer.admin.activities.DashboardActivity::class.java)
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val loggedIn = preferences.getBoolean("isLoggedIn", false) || preferences.getBoolean("isAdminLoggedIn", false)
        binding.cVHomepage.visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    private fun setTabs() {
        val adapter = TabAdapter(supportFragmentManager)
        adapter.addFragment(NewsFragment(), getString(R.string.news))
        adapter.addFragment(FeaturesFragment(), getString(R.string.salient_feature))
        adapter.addFragment(AboutUsFragment(), getString(R.string.about_us))
        binding.newUI.viewPagerLogin.adapter = adapter
        binding.newUI.tabLayoutLogin.setupWithViewPager(binding.newUI.viewPagerLogin)
    }

    private fun setMenus() {
        val menu = ActivityDashboardMenuBinding.inflate(layoutInflater, binding.lLHomePage, true)
        val grid = LayoutHomeGridBinding.inflate(layoutInflater, binding.lLHomePage, true)
        listOf(menu.btnNews, grid.lLNews).forEach { it.setOnClickListener { open(NewsActivity::class.java) } }
        listOf(menu.btnAbout, grid.lLAbout).forEach { it.setOnClickListener { open(AboutUsActivity::class.java) } }
        listOf(menu.btnFeatures, grid.lLFeatures).forEach { it.setOnClickListener { open(SalientFeaturesActivity::class.java) } }
        listOf(menu.btnCommittee, grid.lLMembers).forEach { it.setOnClickListener { open(BoardMemberActivity::class.java) } }
        listOf(menu.btnTariff, grid.lLTariff).forEach { it.setOnClickListener { open(WaterTariffActivity::class.java) } }
        listOf(menu.btnContact, grid.lLContact).forEach {
            it.setOnClickListener { ContactDialogFragment().show(supportFragmentManager, "contacts") }
        }
    }

    private fun setSlider() {
        val sliderAdapter = ImageSliderAdapter(sliderImages)
        binding.svImageSlider.setSliderAdapter(sliderAdapter)
        binding.svImageSlider.scrollTimeInSec = 4
        binding.svImageSlider.isAutoCycle = true
        binding.svImageSlider.startAutoCycle()
        loginActivityVM.imageLiveData.nonNullObserve(this) {
            sliderImages.clear()
            sliderImages.addAll(it)
            sliderAdapter.notifyDataSetChanged()
        }
    }

    private fun open(screen: Class<*>) = startActivity(Intent(this, screen))

    private fun openLogin(selectedAction: String) =
        startActivity(Intent(this, LoginPageActivity::class.java).putExtra("selectedAction", selectedAction))
}
