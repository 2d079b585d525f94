/*
 * Gives the activity the repository's salient-features stream plus a loading flag, and starts one
 * repository refresh when the view model is created.
 */
package com.example.habib.metermarkcustomer.activities.aboutsalient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SalientFeaturesVM @Inject constructor(
        private val commonDataRepo: CommonDataRepo
) : ViewModel() {

    var isLoading = MutableLiveData(false)

    /**
     * Observers get refreshed data through this repository stream, not from the result of the
     * fetch call.
     */
    var salientFeaturesLiveData: LiveData<List<SalientFeatures>> =
            commonDataRepo.getSalientFeatures()

    init {

        // The flag brackets the suspending fetch, and viewModelScope cancels the fetch when the
        // view model is cleared.
        viewModelScope.launch {
            isLoading.value = true
            commonDataRepo.fetchSalientFeatures()
            isLoading.value = false
        }

    }
}
