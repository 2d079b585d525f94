/*
 * Shows one news item whose id arrives in the launching intent. The id goes to NewsVM, which sets
 * up the selected-news LiveData. Once the header image has been laid out, the observer fills the
 * image, header, date line, HTML body and optional gallery slider. System-bar insets go to the app
 * bar (top) and the scroll view (bottom).
 */
package com.example.habib.metermarkcustomer.activities.news

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.adapters.ImageSliderAdapter
import com.example.habib.metermarkcustomer.databinding.ActivityNewsDetailsBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import com.example.habib.metermarkcustomer.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class NewsDetailsActivity : Hilt_NewsDetailsActivity() {
    private lateinit var binding: ActivityNewsDetailsBinding
    private lateinit var imageSliderAdapter: ImageSliderAdapter
    private val newsVM: NewsVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before showData, because it assigns the lateinit selectedNews that the
        // observer later reads. Reading it unassigned would throw
        // UninitializedPropertyAccessException.
        getIntentData()
        showData()

        binding.iVBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Adds only the top inset to the app bar and only the bottom inset to the scroll view, so
     * content clears the status and navigation bars. Other padding is kept, and the insets are
     * returned unconsumed.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        binding.appBarLayout.setPadding(
            binding.appBarLayout.paddingLeft,
            systemBars.top, // top inset
            binding.appBarLayout.paddingRight,
            binding.appBarLayout.paddingBottom
        )

        binding.scrollView.setPadding(
            binding.scrollView.paddingLeft,
            binding.scrollView.paddingTop,
            binding.scrollView.paddingRight,
            systemBars.bottom
        )

        return insets
    }

    private fun getIntentData() {
        // If the intent has no "id" extra, -1 is passed on to the repository.
        val id = intent.getIntExtra("id", -1)
        newsVM.getNewsById(id)
    }

    private fun showData() {
        // Waits for the first layout so iVNewsImage has a real width for resize(). The listener
        // removes itself at once, so the observer is added only once.
        binding.iVNewsImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
            binding.iVNewsImage.removeOnLayoutChangeListener(this)
            newsVM.selectedNews.observe(this@NewsDetailsActivity) { news ->
                Picasso.get()
                    .load(news.imageUrl)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .resize(binding.iVNewsImage.getWidth(), 0)
                    .into(binding.iVNewsImage)

                binding.tvHeader.text = news.header
                binding.tVCreatedDate.text = "${news.newsDate} | ${news.newsTime} \u2014 ${news.createdBy}"

                val body = news.message
                // The message is treated as HTML markup, not as plain text.
                binding.tvBody.loadData(body, "text/html", "UTF-8")

                if (news.galleryUrls.isNotEmpty()) {
                    binding.svNewsImages.visibility = View.VISIBLE
                    // A new adapter is built on every emission, and the slider then advances
                    // automatically every 4 seconds.
                    imageSliderAdapter = ImageSliderAdapter(news.galleryUrls)
                    binding.svNewsImages.setSliderAdapter(imageSliderAdapter)
                    binding.svNewsImages.scrollTimeInSec = 4
                    binding.svNewsImages.isAutoCycle = true
                    binding.svNewsImages.startAutoCycle()
                } else {
                    binding.svNewsImages.visibility = View.GONE
                }
            }
            }
        })


    }
}
