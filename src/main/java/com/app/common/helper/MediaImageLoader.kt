/*
 * Implements the preview library's image loader with a plain Glide load of the path into the
 * ImageView, using Glide's default caching and sizing.
 */
package com.app.common.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.previewlibrary.loader.IZoomMediaLoader

/**
 * Loads the images of the picture preview with Glide.
 */
class MediaImageLoader : IZoomMediaLoader {
    override fun displayImage(context: Context, path: String, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }
}
