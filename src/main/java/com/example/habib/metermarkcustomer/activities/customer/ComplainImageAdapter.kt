/*
 * Shows complaint image thumbnails from either remote URLs or local file paths. In selection mode
 * each row shows a delete button that passes its position to a listener set with
 * setOnDeleteListener. submitList replaces the whole list and redraws every row.
 */
package com.example.habib.metermarkcustomer.activities.customer

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.example.habib.metermarkcustomer.databinding.RowComplainImageBinding
import com.squareup.picasso.Picasso
import java.io.File

class ComplainImageAdapter(private val forSelection: Boolean = true) :
    RecyclerView.Adapter<ComplainImageAdapter.ImageViewHolder>() {

    /**
     * The delete button is hidden once, when the holder is created. A holder is only ever created
     * by the adapter that owns it, so the button stays hidden for that adapter's rows.
     */
    class ImageViewHolder(val binding: RowComplainImageBinding, forSelection: Boolean = true) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (!forSelection) binding.btnDelete.visibility = View.GONE
        }
    }

    private val images = mutableListOf<String>()
    private var onDelete: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = RowComplainImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding, forSelection)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imgPath = images[position]
        // A path starting with "http" is loaded as a URI. Any other path is read as a local file,
        // for example "/x/img.jpg" becomes a file URI. A width of 0 with a height of 100dp keeps
        // the image's aspect ratio.
        Picasso.get()
            .load(if (imgPath.startsWith("http")) Uri.parse(imgPath) else Uri.fromFile(File(imgPath)))
            .error(R.drawable.ic_baseline_placeholder_24)
            .resize(0, AppUtils.getDp(100))
            .into(holder.binding.ivComplain)
        if (forSelection) {
            holder.binding.btnDelete.setOnClickListener {
                // The position is captured at bind time. submitList rebinds every row, so captured
                // positions stay in step with the images list.
                onDelete?.invoke(position)
            }
        }
    }

    override fun getItemCount() = images.size

    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        this.onDelete = onDelete
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't show until submitList is called again.
     */
    fun submitList(list: List<String>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }
}
