/*
 * Supplies the auto image slider with one page per string in imageList and loads each page's image
 * with Picasso. getCount tells the slider how many pages there are, and position indexes straight
 * into the list.
 */
package com.example.habib.metermarkcustomer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.habib.metermarkcustomer.R
import com.smarteist.autoimageslider.SliderViewAdapter
import com.squareup.picasso.Picasso

class ImageSliderAdapter(private val imageList:List<String>) :
    SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH>() {
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_slider_image, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        // fit() waits until the ImageView has been measured and resizes the image to it;
        // centerCrop then fills that area and crops whatever extends past it.
        Picasso.get().load(imageList[position]).fit().centerCrop().into(viewHolder.imageView)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iVSliderItem)

    }
}
