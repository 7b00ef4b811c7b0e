/*
 * Thin Glide wrappers for common image styles: rounded corners, plain, blurred and circular. Every
 * loader except the blur one returns early on a null or empty URL, which leaves the view's current
 * image in place and skips any placeholder. Each request is tied to the view's context or the view
 * itself, so Glide manages its lifecycle.
 */
package app.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valdato.modulebase.utils.tools.BlurTransformation
import com.valdato.modulecommon.R

object ImageLoader {

    /**
     * radius is passed to RoundTransform after a fitCenter. The banner image serves as both
     * placeholder and error image, and the request gets high priority with automatic disk caching.
     */
    fun loadCircleImage(view: ImageView, url: String?, radius: Int) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val options = RequestOptions().fitCenter()
                .placeholder(R.mipmap.icon_app_banner)
                .error(R.mipmap.icon_app_banner)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(RoundTransform(radius))
        Glide.with(view.context)
                .load(url)
                .apply(options)
                .into(view)
    }

    fun loadImage(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Default options: no placeholder, error image or transformation.
        val options = RequestOptions()

        Glide.with(view.context)
                .load(url)
                .apply(options)
                .into(view)

    }


    /**
     * The URL is not checked for emptiness here, unlike the other loaders.
     */
    fun loadImageBlur(view: ImageView, url: String) {
        // Glide.with(view) ties the request to the view's own lifecycle rather than to its
        // context.
        Glide.with(view)
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(view.context)))
                .into(view)
    }


    fun loadImageCircle(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Crops to a circle, shows the default header image while loading, and shows plain white
        // if the load fails.
        val requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.icon_header_default)
                .error(ColorDrawable(Color.WHITE))
                .fallback(ColorDrawable(Color.RED))

        Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .into(view)
    }


}
