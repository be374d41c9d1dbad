/*
 * Builds the wait dialog's view in code inside the Builder. A vertical, centered LinearLayout on a
 * translucent black rounded background holds a 40dp spinner with a message TextView below it.
 * setMessage shows the text, or hides the view when the text is null or empty.
 * setCancelable(false) keeps back and outside taps from closing the dialog.
 */
package com.calrevex.one.player.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calrevex.one.basesdk.base.BaseDialog
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.wrap_content

/**
 * The "please wait" dialog: a spinner over an optional message on a dark rounded card, which the
 * user cannot dismiss; the caller dismisses it when the work ends.
 */
class WaitDialog private constructor() {

    class Builder(context: Context) : BaseDialog.Builder<WaitDialog.Builder>(context) {
        /**
         * Hidden until setMessage gives non-empty text, so a dialog without a message shows only
         * the spinner, centered in the 110dp minimum card.
         */
        private val mMessageView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            visibility = View.GONE
        }

        init {
            val card = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                minimumWidth = dp(110)
                minimumHeight = dp(110)
                setPadding(dp(20), dp(20), dp(20), dp(20))
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#B3000000"))
                    cornerRadius = dp(8).toFloat()
                }
                addView(ProgressBar(context), LinearLayout.LayoutParams(dp(40), dp(40)))
                addView(mMessageView, LinearLayout.LayoutParams(wrap_content, wrap_content).apply { topMargin = dp(12) })
            }
            setContentView(card)
            setCancelable(false)
        }

        fun setMessage(message: CharSequence?): Builder {
            mMessageView.text = message
            // Passing null or an empty text after a message hides the view again.
            mMessageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }
    }
}
