/*
 * Walks the application-wide download cache, refreshes each entry's state through DownloadManager,
 * and notifies its observers of the result. Entries whose refreshed state is STATE_UNDOWNLOAD are
 * dropped from the cache.
 */
package com.calrevex.one.player.utils

import android.text.TextUtils
import com.calrevex.one.player.MyApplication
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.manage.DownloadManager

object DownloadUpdateUtils {
    fun updateDownloadState() {
        val mCacheFile: MutableMap<String?, DownloadInfo> = MyApplication.getInstance().mCacheFile
        val infoIterator: MutableIterator<String?> = mCacheFile.keys.iterator()
        while (infoIterator.hasNext()) {
            val infoId: String? = infoIterator.next()
            // Null or empty keys are skipped and stay in the map.
            if (!TextUtils.isEmpty(infoId)) {
                // A key mapped to null is also skipped and not removed.
                var info: DownloadInfo = mCacheFile.get(infoId) ?: continue
                info = DownloadManager.getInstance().updateDownloadState(info)
                DownloadManager.getInstance().notifyObservers(info)
                if (info.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                    // Removing through the iterator rather than the map avoids a
                    // ConcurrentModificationException in the middle of the loop.
                    infoIterator.remove()
                }
            }
        }
    }
}
