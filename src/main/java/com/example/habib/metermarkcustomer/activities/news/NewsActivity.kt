/*
 * Shows a scrollable list of news items with a progress overlay, driven by NewsVM. onCreate
 * inflates the binding, asks the view model to fetch from the API, then attaches observers and
 * sets up the toolbar. The activity and NewsAdapter share one mutable list: the news observer
 * replaces its contents and tells the adapter to redraw.
 */
package com.example.habib.metermarkcustomer.activities.news

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve
import com.example.habib.metermarkcustomer.databinding.ActivityNewsBinding
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import dagger.hilt.android.AndroidEntryPoint
import com.example.habib.metermarkcustomer.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class NewsActivity : Hilt_NewsActivity() {

    private val newsVM: NewsVM by viewModels()

    private lateinit var adapter: NewsAdapter
    /**
     * Passed by reference to NewsAdapter in bindViews, so any change made here must be followed by
     * a notify call on the adapter.
     */
    private val newsList = mutableListOf<News>()
    private lateinit var binding: ActivityNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        newsVM.fetchFromAPI()
        bindViews()
        setupToolbar()
    }

    /**
     * Pads the list's bottom and the app bar's top by the system bar sizes so content is not drawn
     * beneath them; the insets are passed on unchanged.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rvNews.updatePadding(
            bottom = systemBars.bottom
        )
        binding.appBarLayout.updatePadding(
            top = systemBars.top
        )
        return insets
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar just above having installed the
        // toolbar.
        supportActionBar!!.apply {
            title = getString(R.string.news_and_update)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun bindViews() {
        newsVM.isLoading.nonNullObserve(this) { isLoading ->
            if (isLoading == true) {
                binding.progressOverlay.visibility = View.VISIBLE
            } else {
                binding.progressOverlay.visibility = View.GONE
            }
        }
        adapter = NewsAdapter(this, newsList)
        binding.rvNews.layoutManager = LinearLayoutManager(this@NewsActivity)
        binding.rvNews.adapter = adapter
        newsVM.allNewsLiveData.nonNullObserve(this) {
            // Full replace: a list of 3 items followed by an emission of 5 leaves exactly those 5,
            // and notifyDataSetChanged redraws every row because no per-item diff is computed.
            newsList.clear()
            newsList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Only the home arrow acts, by routing through the back dispatcher, but every item,
        // recognized or not, is reported as handled.
        return true
    }
}
