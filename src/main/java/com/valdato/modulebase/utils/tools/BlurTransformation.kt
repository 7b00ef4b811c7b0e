/*
 * Shrinks the source by sampling, runs a box blur of the given radius over the small bitmap's ARGB
 * pixels, writes the result back and scales it up to the source size. Working on the small copy
 * cuts the work by sampling squared and widens the visible blur by the same factor. radius and
 * sampling feed the cache key, equals and hashCode.
 */
package com.valdato.modulebase.utils.tools

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A Glide transformation that blurs an image: it scales the image down and back up, then averages
 * each pixel with its neighbours (a box blur).
 */
class BlurTransformation(context: Context, private val radius: Int = 8, private val sampling: Int = 4) :
        BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division with a floor of 1; e.g. 1000x600 at sampling 4 becomes 250x150, and a
        // 3-pixel-wide image still gets width 1.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurred = IntArray(pixels.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (dy in -radius..radius) {
                    val yy = y + dy
                    // Neighbours outside the image are skipped, so edge pixels average fewer
                    // samples instead of reading out of bounds.
                    if (yy < 0 || yy >= height) continue
                    for (dx in -radius..radius) {
                        val xx = x + dx
                        if (xx < 0 || xx >= width) continue
                        val c = pixels[yy * width + xx]
                        // ushr keeps alpha unsigned; shr would make it negative for opaque pixels.
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                    }
                }
                // n is at least 1 because the centre pixel always counts; away from the edges,
                // radius 8 averages 17 x 17 = 289 pixels per channel.
                blurred[y * width + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        small.setPixels(blurred, 0, width, 0, 0, width, height)
        // The bilinear upscale smooths the block edges of the small bitmap.
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$radius$sampling".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
            other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = "BlurTransformation$radius$sampling".hashCode()
}
