/*
 * Keeps one DownloadManager reachable across the app and makes sure the download service is
 * started first. getDownloadManager checks the running services and starts DownloadService if it
 * is absent. It then lazily caches DownloadManager.getInstance() in a companion field.
 */
package com.calrevex.one.player.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.calrevex.one.basesdk.utils.UIUtils
import com.calrevex.one.player.manage.DownloadManager

/**
 * 下载service
 */
class DownloadService : Service() {
    companion object {
        /**
         * This field is cached across calls and stays null until the first getDownloadManager
         * call.
         */
        private var DOWNLOAD_MANAGER: DownloadManager? = null

        fun getDownloadManager(): DownloadManager? {
            val context: Context = UIUtils.getContext()
            if (!isServiceRunning(context)) {
                context.startService(Intent(context, DownloadService::class.java))
            }
            if (DOWNLOAD_MANAGER == null) {
                DOWNLOAD_MANAGER = DownloadManager.getInstance()
            }
            return DOWNLOAD_MANAGER
        }

        fun isServiceRunning(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Scans every running service entry and matches on this service's class name; a null
            // or empty list counts as not running.
            val serviceList = am.getRunningServices(Int.MAX_VALUE)
            if (serviceList == null || serviceList.isEmpty()) return false
            val count = serviceList.size
            for (i in 0 until count) {
                if (serviceList[i].service.className == DownloadService::class.java.name) return true
            }
            return false
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
