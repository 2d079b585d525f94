/*
 * Binds each News entry to a card row showing its header, a remotely loaded image and an
 * HTML-formatted message. The adapter keeps a reference to the caller's list rather than a copy,
 * so callers must notify it after changing that list. Tapping a card starts NewsDetailsActivity
 * with the item's id.
 */
package com.example.habib.metermarkcustomer.activities.news

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import com.squareup.picasso.Picasso

class NewsAdapter(
    private val context: Context, private val newsList: List<News>
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_news_new_ui, parent, false)
        return NewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val news = newsList[position]
        holder.tVNewsTitle.text = news.header
        // The launcher icon fills the image slot both while the picture loads and if loading
        // fails.
        Picasso.get()
            .load(news.imageUrl)
            .placeholder(R.drawable.ic_launcher)
            .error(R.drawable.ic_launcher)
            .into(holder.iVNewsIcon)
        // API 24 and above use the overload with a mode flag, here compact; older devices fall
        // back to the single-argument overload, which takes no flag.
        holder.tVMessage.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(news.message, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(news.message)
        }
        holder.cVNews.setOnClickListener {
            // The context must be able to start activities; the details screen receives the item's
            // id under the key "id".
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra("id", news.id)
            context.startActivity(intent)
        }
    }

    /**
     * Looks up the four row views once per holder, so each bind reuses them instead of searching
     * the layout again.
     */
    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tVNewsTitle: TextView = view.findViewById(R.id.tVNewsTitle)
        var tVMessage: TextView = view.findViewById(R.id.tVMessage)
        var iVNewsIcon: ImageView = view.findViewById(R.id.iVNewsIcon)
        var cVNews: CardView = view.findViewById(R.id.cVNews)
    }
}
