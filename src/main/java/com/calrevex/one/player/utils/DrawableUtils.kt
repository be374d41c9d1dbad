/*
 * Builds rounded background drawables from color strings: solid, two-color gradient, solid with an
 * alpha percentage, outline only, and a two-layer progress-bar drawable. Radii and stroke widths
 * are given in dp and converted with dp or dp2px. Every color goes through Color.parseColor, which
 * throws IllegalArgumentException for a string it cannot parse.
 */
package com.calrevex.one.player.utils

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.noober.background.drawable.DrawableCreator
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.dp2px

object DrawableUtils {
    fun getCustomColorDrawable(
        color: String,
        radius: Int = 0
    ): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(dp(radius).toFloat())
            .setSolidColor(Color.parseColor(color.trim()))
            .build()
    }

    fun getGradientColorDrawable(
        startColor: String,
        endColor: String,
        radius: Int = 0
    ): Drawable {
        return DrawableCreator.Builder()
            .setGradientAngle(0)
            .setCornersRadius(dp(radius).toFloat())
            .setGradientRadius(dp(radius).toFloat())
            .setGradientColor(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
            .build()
    }

    fun getCustomColorAlphaDrawable(
        essentialColor: String,
        radius: Int = 0,
        alpha: Int = 0
    ): Drawable {
        // The alpha is a 0–100 percentage scaled to 0–255 with integer division. For example, 50
        // gives 127, which becomes "7f", and "#FF0000" becomes "#7fFF0000". The input must be
        // "#RRGGBB", because substring(1) keeps everything after the hash.
        val ftl = alpha * 255 / 100
        // alpha percentage as a two-digit hex prefix: #AARRGGBB
        val afc = "#" + Integer.toHexString(ftl).padStart(2, '0') + essentialColor.trim().substring(1)
        return DrawableCreator.Builder()
            .setCornersRadius(dp(radius).toFloat())
            .setSolidColor(Color.parseColor(afc))
            .build()
    }

    fun getStrokedDrawable(
        color: String = "#FFFFFF",
        radius: Int = 2,
        strokeWidth: Float = 0.75f
    ): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(dp(radius).toFloat())
            .setStrokeWidth(dp2px(strokeWidth).toFloat())
            .setStrokeColor(Color.parseColor(color.trim()))
            .build()
    }

    /**
     * Layer 0 is a downloadColor shape registered as the ProgressBar background. Layer 1 is an
     * essentialColor shape wrapped in a ClipDrawable and registered as the progress layer, so
     * essentialColor fills from the start edge as progress grows.
     */
    fun setProgressDrawable(essentialColor: String, downloadColor: String): Drawable {
        val progressDrawable = DrawableCreator.Builder()
            .setCornersRadius(dp(22).toFloat())
            .setSolidColor(Color.parseColor(downloadColor.trim()))
            .build()
        val background = GradientDrawable()
        background.setCornerRadius(dp(22).toFloat())
        background.setColor(Color.parseColor(essentialColor.trim()))

        // A ProgressBar sets this clip's level from 0 to 10000 as progress changes. At 5000, only
        // the start half of the background shape is drawn.
        val clipDrawable = ClipDrawable(
            background,
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )
        val layerDrawable = LayerDrawable(
            arrayOf(progressDrawable, clipDrawable)
        )
        // A ProgressBar looks up its layers by these two ids; without them it would not know which
        // layer to clip.
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.progress)
        return layerDrawable
    }
}
