/*
 * Backs the login screen with three login paths: customer login by phone, admin login by username
 * and password, and a GIS service login. Each runs in viewModelScope and reports through its own
 * channel. Customer results go to loginStatusLiveData as NetStatus, admin results go out as
 * one-time LoginEvent values, and GIS results set the loginState StateFlow, which resetState puts
 * back to Init. On creation it requests slider images into imageLiveData, and it asks LoginRepo to
 * fetch the organization user, merchant id and merchant secret when any of them is missing from
 * SharedPreferences.
 */
package com.example.habib.metermarkcustomer.activities.login

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.AuthRepo
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.LoginRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginReq
import com.example.habib.metermarkcustomer.repo.network.dto.NetStatus
import com.example.habib.metermarkcustomer.repo.network.dto.Status
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginActivityVM @Inject constructor(
  private val loginRepo: LoginRepo,
  private val authRepo: AuthRepo,
  private val commonDataRepo: CommonDataRepo,
  private val sharedPreferences: SharedPreferences
) : ViewModel() {

  /**
   * A Channel made with no capacity argument is a rendezvous channel, and receiveAsFlow hands each
   * event to one collector once. Unlike loginState, an event is not replayed when a new collector
   * starts.
   */
  private val _uiEvents = Channel<LoginEvent>()
  val uiEvents: Flow<LoginEvent> = _uiEvents.receiveAsFlow()

  var imageLiveData = MutableLiveData<List<String>>()

  var loginStatusLiveData = MutableLiveData<NetStatus>()

  private val _loginState = MutableStateFlow<LoginState>(LoginState.Init)
  val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

  //login customer
  fun login(phoneNum: String, regId: String) {
    // getString can return null, so the Elvis makes an absent fcmToken an empty string.
    val request = CustomerLoginReq(phoneNum, regId,
      BuildConfig.ORGANIZATION_ID,
      sharedPreferences.getString("fcmToken", "") ?: ""
    )

    viewModelScope.launch {
      // LOADING is posted before the repo call. postValue keeps only the latest value if several
      // are posted before the main thread runs, so an observer may see only the final status.
      loginStatusLiveData.postValue(NetStatus(Status.LOADING, ""))
      when (val result = loginRepo.customerLogin(request)) {
        is ApiResult.GenericError -> {
          // A GenericError with a null error falls back to this text.
          val error = result.error ?: "Server error."
          loginStatusLiveData.postValue(NetStatus(Status.FAILED, error))
        }
        ApiResult.NetworkError -> {
          loginStatusLiveData.postValue(NetStatus(Status.FAILED, "Network error."))
        }
        is ApiResult.Success -> {
          loginStatusLiveData.postValue(NetStatus(Status.SUCCESS, loginRepo.context.getString(R.string.login_success)))
        }
      }
    }
  }

  //login admin
  fun adminLogin(userName: String, password: String) {
    viewModelScope.launch {
      sendUiEvents(LoginEvent.Loading(true))
      when (val result = loginRepo.adminLogin(userName, password)) {
        is ApiResult.GenericError -> {
          val error = result.error ?: "Something went wrong."
          sendUiEvents(LoginEvent.Error(error))
        }
        is ApiResult.NetworkError -> {
          sendUiEvents(LoginEvent.Error("Couldn't connect to server."))
        }
        is ApiResult.Success -> {
          val loginDTO = result.data
          // Only a successCode of 1 counts as an accepted login. Any other value sends the DTO's
          // message as an Error event.
          if (loginDTO.successCode == 1) {
            // The role list is turned into a JSON string with Gson so it can be stored as a single
            // preference value.
            val roleList = Gson().toJson(loginDTO.roleList)
            println("roles:::::$roleList")
            sharedPreferences.edit {
              putBoolean("isAdminLoggedIn", true)
              putBoolean("water", loginDTO.water)
              putInt("createdBy", loginDTO.createdById)
              putString("adminRoleList", roleList)
            }
            sendUiEvents(LoginEvent.Loading(false))
            sendUiEvents(LoginEvent.AdminLogin)
          } else {
            println("result:: ${loginDTO.message}")
            sendUiEvents(LoginEvent.Loading(false))
            sendUiEvents(LoginEvent.Error(loginDTO.message))
          }
        }
      }
    }
  }

  /**
   * This runs once when the view model is built. The preference reads are done on
   * Dispatchers.Default, and the nested launch starts the organization fetch as its own coroutine.
   */
  init {
    viewModelScope.launch {
      withContext(Dispatchers.Default) {
        fetchSliderImages()
        val organizationUser = sharedPreferences.getString("organizationUser", "")
        val merchantUser = sharedPreferences.getString("merchantId", "")
        val merchantSecret = sharedPreferences.getString("merchantSecret", "")
        // The empty-string defaults plus isNullOrEmpty treat a missing key and a stored empty
        // value the same way, so a fetch happens if any one of the three is absent.
        if (organizationUser.isNullOrEmpty() || merchantUser.isNullOrEmpty() ||
          merchantSecret.isNullOrEmpty()) {
          //fetch org. user, merchant id, secret
          viewModelScope.launch {
            loginRepo.fetchOrganizationUser()
          }
        }
      }
    }
  }

  /**
   * Sending from a new coroutine keeps callers from suspending while the rendezvous channel waits
   * for a collector. Each event gets its own launch.
   */
  private fun sendUiEvents(loginEvents: LoginEvent) = viewModelScope.launch {
    _uiEvents.send(loginEvents)
  }

  //login to gis service
  fun gisLogin(username: String, password: String) {
    viewModelScope.launch {
      _loginState.update { LoginState.Loading }
      when (val result = authRepo.login(username, password, true)) {
        is ApiResult.GenericError -> {
          // This branch has no fallback text: a null error throws here.
          _loginState.update { LoginState.ApiError(result.error!!) }
        }
        ApiResult.NetworkError -> {
          val myString = loginRepo.context.getString(R.string.something_wrong)
          _loginState.update { LoginState.ApiError(myString) }
        }
        is ApiResult.Success -> {
          _loginState.update { LoginState.Success }
        }
      }
    }
  }

  /**
   * A StateFlow keeps its last value, so without this reset a returning collector would see
   * Success or ApiError again.
   */
  fun resetState() {
    _loginState.update { LoginState.Init }
  }

  /**
   * Any result other than Success is ignored, and imageLiveData keeps its previous value, which is
   * unset at first.
   */
  private fun fetchSliderImages() {
    viewModelScope.launch {
      when (val result = commonDataRepo.fetchSliderImages()) {
        is ApiResult.Success -> {
          imageLiveData.postValue(result.data.imagesList)
        }
        else -> {}
      }
    }
  }
}
