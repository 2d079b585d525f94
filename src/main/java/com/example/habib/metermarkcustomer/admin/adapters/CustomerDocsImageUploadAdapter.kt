/*
 * Shows uploaded or pending document images in a grid of titled rows. An image with a local path
 * is loaded from that file and gets a delete icon. An image without one is loaded from its URL,
 * with no delete icon. Taps on the image or the delete icon pass the image's title to the
 * callbacks set through setClickListener and setDeletedListener.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.modelClass.ImgDocDetails
import com.squareup.picasso.Picasso
import java.io.File

class CustomerDocsImageUploadAdapter(private val context: Context, private var images:List<ImgDocDetails>): RecyclerView.Adapter<CustomerDocsImageUploadAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * These lateinit callbacks are read when an image or delete icon is tapped, so both setters
     * must be called before the user can tap.
     */
    private lateinit var onClickedListener: (String?) -> (Unit)
    private lateinit var onDeletedListener: (String?) -> (Unit)
    private lateinit var preferences: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = inflater.inflate(R.layout.row_docs_images, parent, false)
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tVImageName.text = images[position].title

        // A null or empty localPath means the image is remote: it loads from url and the delete
        // icon is hidden. Otherwise it loads the local file and the icon is shown.
        if (images[position].localPath.isNullOrEmpty()) {
            holder.iVDeleteImage.visibility = View.GONE
            // fit() scales the image to the ImageView's size, and the same placeholder drawable is
            // shown while loading and on failure.
            Picasso.get().load(images[position].url).fit().placeholder(R.drawable.ic_baseline_placeholder_24).error(R.drawable.ic_baseline_placeholder_24).into(holder.iVImage)
        } else {
            holder.iVDeleteImage.visibility = View.VISIBLE
            Picasso.get().load(File(images[position].localPath.toString())).fit().placeholder(R.drawable.ic_baseline_placeholder_24).error(R.drawable.ic_baseline_placeholder_24).into(holder.iVImage)
        }

        holder.iVImage.setOnClickListener {
            // If the title is null, neither callback is called.
            images[position].title?.let { it1 -> onClickedListener.invoke(it1) }
        }

        holder.iVDeleteImage.setOnClickListener {
            images[position].title?.let { it1 -> onDeletedListener.invoke(it1) }
        }
    }

    fun setClickListener(onClicked: (String?) -> (Unit)) {
        this.onClickedListener = onClicked
    }
    fun setDeletedListener(onDeleted: (String?) -> (Unit)) {
        this.onDeletedListener = onDeleted
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Finds the title, image and delete-icon views once, when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tVImageName: TextView = itemView.findViewById(R.id.tVImageName)
        var iVImage: ImageView = itemView.findViewById(R.id.iVImage)
        var iVDeleteImage: ImageView = itemView.findViewById(R.id.iVDeleteImage)
    }
}
