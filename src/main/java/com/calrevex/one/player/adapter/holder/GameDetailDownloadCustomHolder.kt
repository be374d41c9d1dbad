/*
 * Drives the single download button on a game detail page, coloured at runtime from hex strings
 * rather than fixed drawables. The page sets the source string and the two colours through the
 * setters, and refreshProgressUI reads them each time it redraws. So they must be set before the
 * first refresh, or empty strings are used. refreshProgressUI branches on curState against the
 * DownloadManager singleton's constants to pick the label, fill, progress and text colour. Every
 * tap calls the inherited checkPermissionAndDownload.
 */
package com.calrevex.one.player.adapter.holder

import android.app.Activity
import android.view.View

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.view.CirProgressButton

class GameDetailDownloadCustomHolder(
    mActivity: Activity,
    itemView: View
) : BaseDownloadHolder<GameBean>(mActivity, itemView), View.OnClickListener {
    private val criProgressButton: CirProgressButton = itemView.findViewById(R.id.cir_progress_btn_download)
    /**
     * Returned through getDownloadGameDetailFrom; it stays empty until setGameDetailSourceDownload
     * is called.
     */
    private var mGameDetailSourceDownload: String = ""
    /**
     * Hex colour strings passed to DrawableUtils; the essential colour is used as the solid fill
     * and the downloading colour is used only in the progress drawable while downloading or
     * paused.
     */
    private var mEssentialColor = ""
    private var mDownloadingColor = ""
    override fun getGameBean(): GameBean {
        return mDataBean
    }

    override fun getDownloadGameDetailFrom(): String {
        return mGameDetailSourceDownload
    }

    /**
     * Fixed value 4 returned for this holder regardless of the bound game.
     */
    override fun getDownloadFrom(): Int {
        return 4
    }

    public fun setGameDetailSourceDownload(gameDetailSourceDownload: String) {
        mGameDetailSourceDownload = gameDetailSourceDownload
    }

    public fun setEssentialColor(color: String) {
        mEssentialColor = color
    }

    fun setDownloadColor(color: String) {
        mDownloadingColor = color
    }

    /**
     * Only wires the click listener; the label and colours all come from refreshProgressUI.
     */
    override fun bindData() {
        criProgressButton.setOnClickListener(this)
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        if (downloadInfo.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
            // The not-downloaded label includes the game size, e.g. "下载(<gameSize>)".
            criProgressButton
                .setText("下载(" + mDataBean.gameSize + ")")
                .invalidate()
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
            // Rounded percent: 0 of 1000 gives 0 + 0.5 = 0, so the label is "更新"; 300 of 1000
            // gives 30, so an update already in progress reads "继续下载".
            val progressStr =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            criProgressButton
                .setText(
                    if (progressStr <= 0) {
                        "更新"
                    } else {
                        "继续下载"
                    }
                )
                .invalidate()
            criProgressButton.setProgress(progressStr).invalidate()
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
            criProgressButton.setProgressDrawable(
                DrawableUtils.setProgressDrawable(
                    mEssentialColor,
                    mDownloadingColor
                )
            )
            // Rounded half up, e.g. 405 of 1000 gives 40.5 + 0.5 = 41.
            val progressStr =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            criProgressButton
                .setText(downloadInfo.progressStr)
                .invalidate()
            criProgressButton.setProgress(progressStr).invalidate()
            // Above 40 percent the text uses the white resource and the hex colour is cleared; at
            // 40 or less it uses the essential hex colour with resource 0. Each pair resets the
            // other so that only one colour source is active.
            if (progressStr > 40) {
                criProgressButton.setTextColor(R.color.white).invalidate()
                criProgressButton.setTextColorHex("").invalidate()
            } else {
                criProgressButton.setTextColorHex(mEssentialColor).invalidate()
                criProgressButton.setTextColor(0).invalidate()
            }
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
            criProgressButton.setProgressDrawable(
                DrawableUtils.setProgressDrawable(
                    mEssentialColor,
                    mDownloadingColor
                )
            )
            val progress =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            // Paused keeps the two-colour progress drawable and the fill level, with a fixed
            // resume label.
            criProgressButton
                .setText("继续下载")
                .invalidate()
            criProgressButton.setProgress(progress).invalidate()
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
            criProgressButton
                .setText("等待中...")
                .invalidate()
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
            criProgressButton
                .setText("重试下载")
                .invalidate()
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            // The hex text colour is cleared here; in the other solid-fill branches only the
            // resource colour is set.
            criProgressButton.setTextColor(R.color.public_white).invalidate()
            criProgressButton.setTextColorHex("").invalidate()
            criProgressButton.setText("安装").invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_INSTALLED) {
            criProgressButton.setProgressDrawable(
                DrawableUtils.getCustomColorDrawable(
                    mEssentialColor,
                    22
                )
            )
            criProgressButton.setText("打开").invalidate()
            criProgressButton.setTextColor(R.color.public_white).invalidate()
        }
    }

    /**
     * The view argument is ignored, since the progress button is the only view given this
     * listener.
     */
    public override fun onClick(v: View?) {
        checkPermissionAndDownload()
    }
}
