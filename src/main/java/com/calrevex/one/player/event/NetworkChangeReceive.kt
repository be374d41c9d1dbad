package com.calrevex.one.player.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.player.manage.DownloadManager
import org.greenrobot.eventbus.EventBus

/**
 * Registered by MainActivity for connectivity changes. When the device comes onto Wi-Fi and the
 * "auto download on Wi-Fi" setting is on (default on), every download the user parked in the
 * Wi-Fi list (STATE_AUTO_PAUSEDOWNLOAD) is started again and a WifiDownloadEvent is posted for it.
 */
class NetworkChangeReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        val isWifi = info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        if (!isWifi || !SPUtils.getInstance().getBoolean("setting_wifi_environment_auto_download", true)) return
        val manager = DownloadManager.instance
        for (downloadInfo in manager.mCacheDownloadInfoMap.values.toList()) {
            if (downloadInfo.curState == manager.STATE_AUTO_PAUSEDOWNLOAD) {
                manager.downLoad(downloadInfo)
                EventBus.getDefault().post(WifiDownloadEvent(downloadInfo, true))
            }
        }
    }
}
