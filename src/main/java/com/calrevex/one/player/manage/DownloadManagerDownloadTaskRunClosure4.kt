/*
 * Runnable that builds a new DownloadInfo from the task's game, marks it isException and starts
 * the download again through the manager.
 */
package com.calrevex.one.player.manage

internal class DownloadManagerDownloadTaskRunClosure4 (private val task: DownloadManager.DownloadTask) : Runnable {

    override fun run() {
        task.apply {
            val downLoadInfo = manager.createDownLoadInfo(task.downloadInfo.gameBean!!)?.apply {
               isException = true
            }
            // Throws if createDownLoadInfo returned null, so no download starts.
            manager.downLoad(downLoadInfo!!)
        }
    }

}
