/*
 * Glide calls transform with the loaded bitmap. It cuts the largest centred square, paints that
 * square through a shader as a filled circle into a pooled bitmap of the same size, then strokes
 * the ring just inside the circle's edge. The disk cache key includes the border in pixels and its
 * colour, so images with different rings are cached apart.
 */
package com.calrevex.one.player.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Crops a bitmap to a centred circle and draws a ring of [borderWidth] dp in [borderColor] around it.
 */
class GlideCircleTransform(context: Context, borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    /**
     * Converts dp to pixels with the screen density, e.g. 2 dp at density 3 gives 6 px.
     */
    private val borderPx: Float = borderWidth * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        // A 300x200 bitmap gives size 200, x 50 and y 0, so the middle 200-pixel square is kept.
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, size, size)
        // The output is as large as the square, not outWidth by outHeight.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (borderPx > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.color = borderColor
            border.strokeWidth = borderPx
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap: with r 100 and a 6 px border the path sits at 97
            // and the ring covers 94 to 100.
            canvas.drawCircle(r, r, r - borderPx / 2, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("${javaClass.name}$borderPx$borderColor".toByteArray(Charsets.UTF_8))
    }
}
