package com.fennora.basic.controller

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.previewlibrary.loader.IZoomMediaLoader

/**
 * Loads the images of the picture preview with Glide.
 */
class GlideImageLoader : IZoomMediaLoader {

    override fun displayImage(imageView: ImageView, path: String) {
        // Glide.with(imageView) ties the load to the view's host, so the load stops when that host
        // is destroyed.
        Glide.with(imageView).load(path).into(imageView)
    }
}
