/*
 * Updates one CirProgressButton from a download's state as a
 * GameDownloadHolder.OnRefreshDownloadListener. onRefreshDownloadUI reads downloadInfo.curState
 * and walks an if/else chain over the state constants of DownloadManager.getInstance(). Depending
 * on the state, it sets the background drawable, the label and a rounded percent. Every setText or
 * setProgress is followed by invalidate() on the returned object to request a redraw. States
 * outside the chain produce no change.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.view.CirProgressButton

class GameListMultiAdapterConvertClosure5(private val progressDownload: CirProgressButton) :
    GameDownloadHolder.OnRefreshDownloadListener {
    /**
     * Only the first matching branch runs, so the order of the comparisons decides which branch
     * handles a given state.
     */
    override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
        val curState = downloadInfo.curState
        if (curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
            progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
            progressDownload.setText("下载")
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
            // Rounding works as follows: progress 999 of maxLength 1000 gives 99.9 + 0.5 = 100.4,
            // so p is 100. Progress 4 of 1000 gives 0.9, so p is 0 and the label reads "更新".
            val p = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload
                .setText(if (p <= 0) "更新" else "继续")
                .invalidate()
            progressDownload .setProgress(p)
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
            // In the downloading and paused states the button uses progress_btn_r13. In the
            // not-downloaded, downloaded and installed states it uses shape_download_bg_r13. The
            // update branch keeps whichever drawable was already set.
            progressDownload.setProgressDrawable(R.drawable.progress_btn_r13)
                .invalidate()
            val p = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setProgress(p)
                .invalidate()
            progressDownload .setText(downloadInfo.getProgressStr())
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
            progressDownload.setProgressDrawable(R.drawable.progress_btn_r13)
            val p = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload .setText("继续")
                .invalidate()
            progressDownload.setProgress(p)
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
            // Waiting and failed set text alone; progress and drawable carry over from the prior
            // state.
            progressDownload.setText("等待")
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
            progressDownload.setText("重试")
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
            progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
            progressDownload
                .setText("安装")
                .invalidate()
        } else if (curState == DownloadManager.getInstance().STATE_INSTALLED) {
            progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
            progressDownload.setText("打开")
                .invalidate()
        }
    }
}
