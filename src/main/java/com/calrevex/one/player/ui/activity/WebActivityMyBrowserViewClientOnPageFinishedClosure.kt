/*
 * Stateless callback that logs whatever value the page's JavaScript evaluation returns, including
 * null.
 */
package com.calrevex.one.player.ui.activity

import android.webkit.ValueCallback

import com.calrevex.one.basesdk.utils.KLog

internal object WebActivityMyBrowserViewClientOnPageFinishedClosure : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        KLog.i("js返回的结果 - $value")
    }
}
