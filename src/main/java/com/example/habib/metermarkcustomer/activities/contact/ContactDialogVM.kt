/*
 * Backs the contact dialog by exposing the repository's contact list as LiveData. When the
 * ViewModel is created it also starts one fetchContacts call in viewModelScope, and isLoading
 * reports whether that call is still running.
 */
package com.example.habib.metermarkcustomer.activities.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ContactDialogVM @Inject constructor(
    private val commonDataRepo: CommonDataRepo
): ViewModel() {
    val allContactLiveData: LiveData<List<Contact>> = commonDataRepo.getContacts()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // viewModelScope runs on the main dispatcher, so isLoading.value can be set directly.
        // isLoading goes back to false only after fetchContacts returns.
        viewModelScope.launch {
            isLoading.value = true
            commonDataRepo.fetchContacts()
            isLoading.value = false
        }
    }
}
