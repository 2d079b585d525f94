package com.example.habib.metermarkcustomer.activities.login

/**
 * State of the GIS service login.
 */
sealed class LoginState {
    object Init : LoginState()
    object Loading : LoginState()
    object Success : LoginState()
    class ApiError(val message: String) : LoginState()
}
