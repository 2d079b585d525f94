/*
 * Shows a news screen with a vertical news list and an auto-cycling image slider. Each is backed
 * by a mutable list that an observer clears, refills and redraws whenever its LiveData emits.
 * onViewCreated starts the news fetch, switches a progress overlay from the loading flag, binds
 * both adapters, and opens NewsActivity from the "view all" text. All observers are tied to
 * viewLifecycleOwner, so they follow the view's lifetime rather than the fragment's.
 */
package com.example.habib.metermarkcustomer.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.activities.login.LoginActivityVM
import com.example.habib.metermarkcustomer.activities.news.NewsActivity
import com.example.habib.metermarkcustomer.activities.news.NewsAdapter
import com.example.habib.metermarkcustomer.activities.news.NewsVM
import com.example.habib.metermarkcustomer.adapters.ImageSliderAdapter
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import com.smarteist.autoimageslider.SliderView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment() {
    private lateinit var adapter: NewsAdapter
    private lateinit var imageSliderAdapter: ImageSliderAdapter
    private val newsVM: NewsVM by viewModels()
    /**
     * The observer refills this same list object in place rather than assigning a new one, then
     * notifies the adapter that was built with it.
     */
    private var newsList= mutableListOf<News>()
    private val imageList = mutableListOf<String>()
    /**
     * viewModels() scopes this instance to the fragment, so it is separate from any
     * LoginActivityVM owned by an activity.
     */
    private val loginActivityVM: LoginActivityVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsVM.apply {
            fetchFromAPI()
            isLoading.nonNullObserve(viewLifecycleOwner){
                // Only an exact true shows the overlay; false hides it.
                if (it == true){
                    requireView().findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.GONE
                }
            }
        }
        // After onCreateView the context is normally present; the !! throws if the fragment has no
        // context.
        adapter= context?.let { NewsAdapter(it,newsList) }!!
        requireView().findViewById<RecyclerView>(R.id.rvNews).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvNews).adapter = adapter
        // Every emission replaces the whole list, so a full redraw is requested; this is why the
        // NotifyDataSetChanged lint is suppressed.
        newsVM.allNewsLiveData.nonNullObserve(viewLifecycleOwner){
            newsList.clear()
            newsList.addAll(it)
            adapter.notifyDataSetChanged()
        }

        imageSliderAdapter = ImageSliderAdapter(imageList)
        requireView().findViewById<SliderView>(R.id.svImageSlider).setSliderAdapter(imageSliderAdapter)
        // Slides advance every 4 seconds, and cycling starts at once even while imageList is still
        // empty.
        requireView().findViewById<SliderView>(R.id.svImageSlider).scrollTimeInSec = 4
        requireView().findViewById<SliderView>(R.id.svImageSlider).isAutoCycle = true
        requireView().findViewById<SliderView>(R.id.svImageSlider).startAutoCycle()

        loginActivityVM.imageLiveData.nonNullObserve(lifecycleOwner = viewLifecycleOwner){
            imageList.clear()
            imageList.addAll(it)
            imageSliderAdapter.notifyDataSetChanged()
        }

        // The news screen is started through the hosting activity.
        requireView().findViewById<TextView>(R.id.tVViewAll).setOnClickListener {
            Intent(activity, NewsActivity::class.java).apply {
                requireActivity().startActivity(this)
            }
        }
    }
}
