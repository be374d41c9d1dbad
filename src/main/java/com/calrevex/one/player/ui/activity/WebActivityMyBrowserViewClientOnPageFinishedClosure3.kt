/*
 * Runs when a LitePal query for stored AppInfo rows finishes. It builds the package list and
 * evaluates getApp in the activity's browserView.
 */
package com.calrevex.one.player.ui.activity

import android.webkit.ValueCallback

import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.AppInfo
import com.calrevex.one.player.view.BrowserView

import org.litepal.crud.callback.FindMultiCallback

/**
 * Passes the comma-separated package names of the stored apps to the page's getApp().
 */
internal class WebActivityMyBrowserViewClientOnPageFinishedClosure3(val client: WebActivity.MyBrowserViewClient) : FindMultiCallback<AppInfo> {
    override fun onFinish(appList: List<AppInfo>) {
        val pkgList = StringBuilder()
        for (app in appList) {
            // Each name is followed by a comma, so apps a and b give "a,b," and an empty result
            // gives an empty string.
            pkgList.append(app.appPackageName).append(",")
        }
        val browserView = client.activity.findViewById<BrowserView>(R.id.browserView)
        // The list is inserted inside double quotes, and the value the page returns is only
        // logged.
        browserView.evaluateJavascript(
            "javascript:getApp(\"$pkgList\")",
            ValueCallback<String> { KLog.i("===== js返回的结果  $it =====") }
        )
    }
}
