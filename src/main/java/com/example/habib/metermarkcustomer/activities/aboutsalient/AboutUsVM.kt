/*
 * Exposes about-us entries from the repository as LiveData, and starts one refresh per view model
 * instance while a loading flag is set.
 */
package com.example.habib.metermarkcustomer.activities.aboutsalient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.AboutUsDetail

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AboutUsVM @Inject constructor(
    private val commonDataRepo: CommonDataRepo
): ViewModel() {

    var isLoading = MutableLiveData(false)

    var aboutUsDetails: LiveData<List<AboutUsDetail>> = commonDataRepo.getAboutUs()

    init {
        viewModelScope.launch {
            isLoading.value = true
            // Any return value is ignored here, so the screen sees data only through
            // aboutUsDetails.
            commonDataRepo.fetchAboutUs()
            isLoading.value = false
        }
    }
}
