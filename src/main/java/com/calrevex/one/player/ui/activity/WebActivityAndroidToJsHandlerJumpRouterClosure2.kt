/*
 * Runnable that hides the tv_right TextView of the AndroidToJs activity with GONE, which also
 * frees its layout space.
 */
package com.calrevex.one.player.ui.activity

import android.view.View
import android.widget.TextView

import com.calrevex.one.player.R

internal class WebActivityAndroidToJsHandlerJumpRouterClosure2(val js: WebActivity.AndroidToJs) : Runnable {
    override fun run() {
        js.activity.findViewById<TextView>(R.id.tv_right).visibility = View.GONE
    }
}
