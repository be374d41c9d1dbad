/*
 * Runnable that first records the download-finish analytics event for the task's game, then passes
 * the same DownloadInfo to the manager's doInstallApk.
 */
package com.calrevex.one.player.manage

import com.blankj.utilcode.util.Utils
import com.player.gamestation.umeng.utils.UmengEventUtils

internal class DownloadManagerDownloadTaskRunClosure2 (private val task: DownloadManager.DownloadTask) : Runnable {

    override fun run() {
        //下载完成后，调起sdk 下载完成上报
        val context = Utils.getApp()
        // gameBean!! throws when the info has no game, so neither the report nor the install runs.
        UmengEventUtils.DownloadEvent.um_GameDownload_Finish(
            context, "游戏名称",task.downloadInfo.gameBean!!.gameName
        )
        task.manager.doInstallApk(task.downloadInfo)

    }

}
