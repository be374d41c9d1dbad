/*
 * Drives the download button on a game detail screen from download state. bindData only wires the
 * CirProgressButton's click to the inherited checkPermissionAndDownload, so the button's label and
 * fill come only from refreshProgressUI. That method maps each DownloadManager state to a label, a
 * fill percentage and sometimes a drawable. The holder also hands the base class the bound
 * GameBean, a fixed source code and a detail-source string set from outside.
 */
package com.calrevex.one.player.adapter.holder

import android.app.Activity
import android.view.View

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.view.CirProgressButton

class GameDetailDownloadHolder(mActivity: Activity, itemView: View) : BaseDownloadHolder<GameBean>(mActivity, itemView),
    View.OnClickListener {
    private val criProgressButton: CirProgressButton = itemView.findViewById(R.id.cir_progress_btn_download)
    /**
     * Returned as-is by getDownloadGameDetailFrom; it keeps its empty default until
     * setGameDetailSourceDownload is called, and the last value set wins.
     */
    private var mGameDetailSourceDownload: String = ""
    override fun bindData() {
        criProgressButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Any click on the button goes straight to the inherited checkPermissionAndDownload; the
        // clicked view is not inspected.
        checkPermissionAndDownload()
    }

    override fun getDownloadFrom(): Int {
        // Fixed code handed to the base class; VagueGameDetailHolder returns 3 for its own rows.
        return 4
    }

    override fun getDownloadGameDetailFrom(): String {
        return mGameDetailSourceDownload
    }

    override fun getGameBean(): GameBean {
        return mDataBean
    }

    fun setGameDetailSourceDownload(gameDetailSourceDownload: String) {
        this.mGameDetailSourceDownload = gameDetailSourceDownload
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        // Each branch compares against a state constant on the DownloadManager singleton; a state
        // that matches none leaves the button as it was.
        val state = downloadInfo.curState
        if (state == DownloadManager.getInstance().STATE_UNDOWNLOAD) { //未下载
            criProgressButton.setText("下载(" + mDataBean.gameSize + ")").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_HAS_UPDATE) { //可更新
            // Rounds to the nearest whole percent: progress 335 of maxLength 1000 gives 33.5 + 0.5
            // = 34.0, so 34, while 333 gives 33.8, so 33. A zero maxLength makes the double
            // division NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            // A rounded progress of 0 shows the update label; anything above it offers to resume
            // the partial download.
            criProgressButton.setText(if (progress <= 0) "更新" else "继续下载").invalidate()
            criProgressButton.setProgress(progress).invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADING) { //下载中
            criProgressButton.setProgressDrawable(R.drawable.progress_btn_r22)
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            criProgressButton.setText(downloadInfo.progressStr).invalidate()
            criProgressButton.setProgress(progress).invalidate()
        } else if (state == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) { //下载暂停
            criProgressButton.setProgressDrawable(R.drawable.progress_btn_r22)
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            criProgressButton.setText("继续下载").invalidate()
            criProgressButton.setProgress(progress).invalidate()
        } else if (state == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) { //等待下载
            criProgressButton.setText("等待中...").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADFAILED) { //下载失败
            criProgressButton.setText("重试下载").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADED) { //下载完成
            criProgressButton.setProgressDrawable(R.drawable.shape_download_bg_r22)
            criProgressButton.setText("安装").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_INSTALLED) { //已安装
            criProgressButton.setProgressDrawable(R.drawable.shape_download_bg_r22)
            criProgressButton.setText("打开").invalidate()
        }
    }
}
