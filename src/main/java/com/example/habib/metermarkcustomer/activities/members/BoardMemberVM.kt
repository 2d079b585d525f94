/*
 * Exposes the staff committee list as LiveData from the repository and starts a fetch of that list
 * in the background when the view model is created.
 */
package com.example.habib.metermarkcustomer.activities.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.Committee
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BoardMemberVM @Inject constructor(
    private val commonDataRepo: CommonDataRepo
) : ViewModel() {

    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var allCommitteeLiveData: LiveData<List<Committee>>

    init {
        // This is taken before the fetch is launched, so observers can attach to it right away;
        // isLoading starts false and nothing in this class changes it.
        allCommitteeLiveData = commonDataRepo.getStaffCommittee()
        viewModelScope.launch {
            commonDataRepo.fetchStaffCommittee()
        }
    }


}
