/*
 * Exposes news from CommonDataRepo as LiveData for the news screens. The full list is taken from
 * the repository once, at construction. fetchFromAPI refreshes the repository in the background
 * and flags loading. getNewsById swaps in a LiveData for one item.
 */
package com.example.habib.metermarkcustomer.activities.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.CommonDataRepo
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewsVM @Inject constructor(private val commonDataRepo: CommonDataRepo) : ViewModel() {
    var allNewsLiveData: LiveData<List<News>>
    lateinit var selectedNews: LiveData<News>
    /**
     * Starts true, so the screen shows loading before any fetch has finished.
     */
    var isLoading = MutableLiveData(true)

    init {
        allNewsLiveData = commonDataRepo.getNews()
    }

    fun fetchFromAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            isLoading.postValue(true)
            commonDataRepo.fetchNews()
            isLoading.postValue(false)
        }
    }

    fun getNewsById(id: Int) {
        // Assigns a new LiveData each call. Observers attached to an earlier instance do not see
        // items selected later.
        selectedNews = commonDataRepo.getNewsById(id)
    }
}
