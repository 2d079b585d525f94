package com.example.habib.metermarkcustomer.activities.login

/**
 * One-off events of the admin login, each handled once by LoginPageActivity.
 */
sealed class LoginEvent {
    class Loading(val isLoading: Boolean) : LoginEvent()
    class Error(val message: String) : LoginEvent()
    object AdminLogin : LoginEvent()
}
