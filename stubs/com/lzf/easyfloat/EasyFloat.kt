// Stand-in for EasyFloat: a draggable floating view over the current activity that sticks to a screen edge.
package com.lzf.easyfloat

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "EasyFloat:default"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        /** Removes the float shown over the activity. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(activity: Activity? = null, tag: String? = null) {
            val decor = activity?.window?.decorView as? ViewGroup ?: return
            decor.findViewWithTag<View>(tag ?: DEFAULT_TAG)?.let { decor.removeView(it) }
        }
    }

    class Builder(private val activity: Activity) {
        private var sidePattern = SidePattern.DEFAULT
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var animator: Animator? = null
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private val callbacks = FloatCallbacks()

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** An animation run on the float when it appears; null shows it at once. */
        fun setAnimator(animator: Animator?) = apply { this.animator = animator }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            callbacks.Builder().builder()
        }

        fun show() {
            val decor = activity.window?.decorView as? ViewGroup ?: return
            dismiss(activity)
            val float = FloatView(activity, sidePattern, callbacks)
            float.tag = DEFAULT_TAG
            val content = LayoutInflater.from(activity).inflate(layoutId, float, false)
            float.addView(content)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START
            )
            float.visibility = View.INVISIBLE
            decor.addView(float, params)
            invokeView?.invoke(content)
            float.post {
                val hg = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                val vg = gravity and Gravity.VERTICAL_GRAVITY_MASK
                val x = when {
                    hg == Gravity.CENTER_HORIZONTAL -> (decor.width - float.width) / 2 + offsetX
                    hg == Gravity.END || hg == Gravity.RIGHT -> decor.width - float.width + offsetX
                    else -> offsetX
                }
                val y = when (vg) {
                    Gravity.CENTER_VERTICAL -> (decor.height - float.height) / 2 + offsetY
                    Gravity.BOTTOM -> decor.height - float.height + offsetY
                    else -> offsetY
                }
                float.moveTo(x, y)
                float.stick()
                float.visibility = View.VISIBLE
                animator?.let {
                    it.setTarget(float)
                    it.start()
                }
            }
        }
    }

    /** Holds the float's layout; a touch that moves past the slop drags it instead of clicking. */
    private class FloatView(
        context: Context,
        private val sidePattern: SidePattern,
        private val callbacks: FloatCallbacks
    ) : FrameLayout(context) {

        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var startLeft = 0
        private var startTop = 0
        private var dragging = false

        fun moveTo(x: Int, y: Int) {
            val parent = parent as? ViewGroup ?: return
            val lp = layoutParams as FrameLayout.LayoutParams
            lp.leftMargin = x.coerceIn(0, (parent.width - width).coerceAtLeast(0))
            lp.topMargin = y.coerceIn(0, (parent.height - height).coerceAtLeast(0))
            layoutParams = lp
        }

        /** Puts the float on the edge its pattern asks for. */
        fun stick() {
            val parent = parent as? ViewGroup ?: return
            val lp = layoutParams as FrameLayout.LayoutParams
            val right = parent.width - width
            val x = when (sidePattern) {
                SidePattern.LEFT, SidePattern.RESULT_LEFT -> 0
                SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> right
                SidePattern.RESULT_HORIZONTAL -> if (lp.leftMargin + width / 2 < parent.width / 2) 0 else right
                else -> lp.leftMargin
            }
            moveTo(x, lp.topMargin)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    val lp = layoutParams as FrameLayout.LayoutParams
                    startLeft = lp.leftMargin
                    startTop = lp.topMargin
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (Math.abs(ev.rawX - downX) > slop || Math.abs(ev.rawY - downY) > slop) {
                    dragging = true
                }
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> return onInterceptTouchEvent(event) || true
                MotionEvent.ACTION_MOVE -> {
                    dragging = true
                    val x = if (sidePattern == SidePattern.LEFT || sidePattern == SidePattern.RIGHT) startLeft
                    else startLeft + (event.rawX - downX).toInt()
                    moveTo(x, startTop + (event.rawY - downY).toInt())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    // The float jumps straight to its edge after a drag here, while EasyFloat
                    // slides it there with an animation.
                    stick()
                    post { callbacks.dragEnd?.invoke(this) }
                }
            }
            return true
        }
    }
}
