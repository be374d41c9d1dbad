/*
 * Adapts a DownloadTask to the DownloadInfo.Action callback, so each call forwards the given info
 * to the task manager's notifyObservers.
 */
package com.calrevex.one.player.manage

import com.calrevex.one.player.entity.DownloadInfo

class DownloadManagerDownloadTaskRunClosure internal constructor(private val task: DownloadManager.DownloadTask) : DownloadInfo.Action {
    override fun call(downloadInfo: DownloadInfo) {
        task.manager.notifyObservers(downloadInfo)
    }

}
