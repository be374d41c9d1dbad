package com.calrevex.one.player.utils

import android.widget.TextView
import com.calrevex.one.player.dsl.dp

/**
 * Puts the drawable [resId], [sizeDp] square, on the side of [textView] that already holds a
 * compound drawable (from its layout), or on the start side when none does.
 */
fun setTextDrawable(textView: TextView, resId: Int, sizeDp: Int) {
    val drawable = textView.context.resources.getDrawable(resId, textView.context.theme).mutate()
    drawable.setBounds(0, 0, dp(sizeDp), dp(sizeDp))
    val drawables = textView.compoundDrawablesRelative
    val side = drawables.indexOfFirst { it != null }.let { if (it < 0) 0 else it }
    drawables[side] = drawable
    textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}

/** Same as [setTextDrawable], with the drawable tinted [color]. */
fun setTextDrawableTint(textView: TextView, resId: Int, sizeDp: Int, color: Int) {
    setTextDrawable(textView, resId, sizeDp)
    textView.compoundDrawablesRelative.firstOrNull { it != null }?.setTint(color)
}

@JvmName("setTextDrawableOf")
fun TextView.setTextDrawable(resId: Int, sizeDp: Int) {
    setTextDrawable(this, resId, sizeDp)
}

@JvmName("setTextDrawableTintOf")
fun TextView.setTextDrawableTint(resId: Int, sizeDp: Int, color: Int) {
    setTextDrawableTint(this, resId, sizeDp, color)
}
