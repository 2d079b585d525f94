package com.example.habib.metermarkcustomer.activities.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.main.MainActivity
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.databinding.ActivityLoginPageBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Customer login (mobile number + customer number) and admin login (user name + password). The
 * "selectedAction" extra ("admin" or "customer") picks the form shown first.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginPageActivity : Hilt_LoginPageActivity() {

    private lateinit var binding: ActivityLoginPageBinding
    private val loginVM: LoginActivityVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tVOrgName.text = getString(R.string.app_name)
        binding.tVLoginAdmin.visibility = if (BuildConfig.ENABLE_ADMIN_MODULE) View.VISIBLE else View.GONE
        showForm(intent.getStringExtra("selectedAction") == "admin")

        binding.iVBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tVLoginAdmin.setOnClickListener { showForm(true) }
        binding.tVBackToCustomer.setOnClickListener { showForm(false) }
        binding.buttonLogin.setOnClickListener { customerLogin() }
        binding.btnAdminLogin.setOnClickListener { adminLogin() }

        loginVM.loginStatusLiveData.nonNullObserve(this) {
            binding.progressOverlay.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    openHome(Intent(this, MainActivity::class.java))
                }
                Status.FAILED -> AppUtils.showAlertBox(this, getString(R.string.error), it.message)
                Status.LOADING -> {}
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The staff dashboard opens once the GIS service has answered, whether or not it let the user in.
                launch {
                    loginVM.loginState.collect {
                        when (it) {
                            LoginState.Init -> {}
                            LoginState.Loading -> binding.progressOverlay.visibility = View.VISIBLE
                            LoginState.Success, is LoginState.ApiError -> openHome(
                                Intent(this@LoginPageActivity, com.example.habib.metermarkcustomer.admin.activities.DashboardActivity::class.java)
                            )
                        }
                    }
                }
                loginVM.uiEvents.collect { event ->
                    when (event) {
                        is LoginEvent.Loading ->
                            binding.progressOverlay.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                        is LoginEvent.Error -> {
                            binding.progressOverlay.visibility = View.GONE
                            AppUtils.showAlertBox(this@LoginPageActivity, getString(R.string.error), event.message)
                        }
                        // Staff sign in to the GIS service (the map's downloads) with the same user name and password.
                        LoginEvent.AdminLogin -> loginVM.gisLogin(binding.eTUserName.text.toString().trim(), binding.eTPassword.text?.toString() ?: "")
                    }
                }
            }
        }
    }

    private fun showForm(admin: Boolean) {
        binding.rLAdminLogin.visibility = if (admin) View.VISIBLE else View.GONE
        binding.rLCustomerLogin.visibility = if (admin) View.GONE else View.VISIBLE
        binding.tVHeader.text = getString(if (admin) R.string.start_admin_login else R.string.start_customer_login)
        binding.tVMsg.text = getString(if (admin) R.string.start_admin_msg else R.string.start_customer_login_msg)
    }

    private fun customerLogin() {
        val phone = binding.editTextPhoneNum.text.toString().trim()
        val customerNo = binding.editTextRegNum.text.toString().trim()
        binding.editTextPhoneNum.error = if (phone.isEmpty()) getString(R.string.required) else null
        binding.editTextRegNum.error = if (customerNo.isEmpty()) getString(R.string.required) else null
        if (phone.isNotEmpty() && customerNo.isNotEmpty()) loginVM.login(phone, customerNo)
    }

    private fun adminLogin() {
        val userName = binding.eTUserName.text.toString().trim()
        val password = binding.eTPassword.text?.toString() ?: ""
        binding.eTUserName.error = if (userName.isEmpty()) getString(R.string.required) else null
        binding.tILPassword.error = if (password.isEmpty()) getString(R.string.required) else null
        if (userName.isNotEmpty() && password.isNotEmpty()) loginVM.adminLogin(userName, password)
    }

    /**
     * The home screen starts a new task, so Back from it leaves the app instead of returning to
     * the login screens.
     */
    private fun openHome(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
