/*
 * loadImageSync opens the address twice: first to read only the picture's bounds, then to decode
 * it with a power-of-two sample size chosen from those bounds. Any failure to open the address
 * returns null.
 */
package com.calrevex.one.player.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.io.InputStream
import java.net.URL

/**
 * Image loader handed to the customer-service SDK: decodes a picture from a file, content or web
 * address, scaled down to about the asked size.
 */
class GlideImageLoader(context: Context) : UnicornImageLoader {
    private val context = context.applicationContext

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (open(uri) ?: return null).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles the sample while one more halving still leaves both sides at least the asked
        // size, e.g. 4000x3000 asked at 900x700 gives 4 (1000x750); a width or height of 0 or less
        // keeps full size.
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return open(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * Web addresses are read over the network, content and file URIs through the content resolver,
     * and anything else as a file path.
     */
    private fun open(uri: String): InputStream? = try {
        when {
            uri.startsWith("http://") || uri.startsWith("https://") -> URL(uri).openStream()
            uri.startsWith("content://") || uri.startsWith("file://") -> context.contentResolver.openInputStream(Uri.parse(uri))
            else -> java.io.FileInputStream(uri)
        }
    } catch (e: Exception) {
        null
    }
}
