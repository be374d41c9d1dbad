/*
 * Shows a centered update dialog for the version in an UpdateBean and drives its download through
 * the shared FileDownloadManager. onCreate binds the views, registers this popup's download
 * listener and builds the DownloadInfo, so it must run before the update button can start or
 * install anything. Download callbacks then switch the dialog between downloading, install-ready
 * and retry states, and mIsDownloading tracks whether a transfer is running. The cancel button
 * dismisses the dialog and reports that flag to the DownloadingListener.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.basesdk.R
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.manage.FileDownloadManager
import debug.support.app.android.log.LogUtils

/**
 * 应用更新弹窗
 */
class PopupUpdateVersion(
    context: Context,
    val mUpdateBean: UpdateBean,
    var mIsDownloading: Boolean
) : CenterPopupView(context),
    View.OnClickListener {

    /**
     * Optional; if it is never set, cancel clicks only dismiss.
     */
    var mDownloadingListener: DownloadingListener? = null
    private var mTvCancel: TextView? = null
    private var mTvUpdate: TextView? = null
    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null
    private var viewLineVer: View? = null
    private var mProgress: ProgressBar? = null
    /**
     * Read only in onCreate, so it must be set before the popup is shown to hide the cancel button
     * and divider.
     */
    private var mIsForceUpdate: Boolean = false
    /**
     * Assigned in onCreate and replaced in onComplete; the install branch of onClick reads it, so
     * it must not be reached before onCreate.
     */
    private lateinit var mDownloadInfo: DownloadInfo

    /**
     * Returns this so it can be chained with setForceUpdate.
     */
    fun setDownloadingListener(downloadingListener: DownloadingListener): PopupUpdateVersion {
        mDownloadingListener = downloadingListener
        return this
    }

    fun setForceUpdate(isForce: Boolean): PopupUpdateVersion {
        mIsForceUpdate = isForce
        return this
    }


    override fun getImplLayoutId(): Int {
        return com.calrevex.one.player.R.layout.popup_update_version
    }

    override fun onCreate() {
        super.onCreate()
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvUpdate = findViewById(com.calrevex.one.player.R.id.tv_update)
        mTvTitle = findViewById(R.id.tv_title)
        mTvContent = findViewById(R.id.tv_content)
        viewLineVer = findViewById(com.calrevex.one.player.R.id.view_line_ver)
        mProgress = findViewById(com.calrevex.one.player.R.id.pb_update_progress)
        mTvCancel?.setOnClickListener(this)
        mTvUpdate?.setOnClickListener(this)
        mTvCancel?.visibility = if (mIsForceUpdate) View.GONE else View.VISIBLE
        viewLineVer?.visibility = if (mIsForceUpdate) View.GONE else View.VISIBLE

        mTvTitle?.text = String.format(StringUtils.getString(com.calrevex.one.player.R.string.check_new_version), mUpdateBean.versionName)
        mTvContent?.text = mUpdateBean.updateContent

        // Registered before the DownloadInfo is built so that callbacks from a download started by
        // this popup update its views.
        FileDownloadManager.instance.setOnDownloadListener(onDownloadListener);
        mDownloadInfo = FileDownloadManager.instance.createDownloadInfo(mUpdateBean)

        // Restores the downloading look when the dialog is reopened while a transfer is still
        // running.
        if (mIsDownloading) {
            mProgress?.visibility = View.VISIBLE
            mTvUpdate?.isEnabled = false
            mTvCancel?.text = "后台下载"
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                dismiss()
                // Passes whether a download was running at the moment of the click.
                mDownloadingListener?.onCancel(mIsDownloading)
            }
            com.calrevex.one.player.R.id.tv_update -> {
                // The label picks the action: "立即更新" starts a download, and any other text, such
                // as "立即安装" set by onComplete, installs; onError resets the label to "立即更新" so a
                // retry downloads again.
                if (mTvUpdate?.text == "立即更新") {
                    downloadApk()
                } else {
                    FileDownloadManager.instance.doInstallApk(mDownloadInfo)
                }
            }
        }
    }

    fun downloadApk() {
        FileDownloadManager.instance.download(mDownloadInfo);
    }

    interface DownloadingListener {
        /**
         * 点击取消按钮
         */
        fun onCancel(isDownloading: Boolean)
    }

    /**
     * 下载监听
     */
    private val onDownloadListener = object :
        FileDownloadManager.OnDownloadListener {
        override fun onStart() {
            LogUtils.debug("-------开始下载------")
            mIsDownloading = true
            mProgress?.visibility = View.VISIBLE
            mTvUpdate?.isEnabled = false
            mTvCancel?.text = "后台下载"
            // 关闭弹窗信息中的两个关闭开关
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = false
        }

        override fun onProgress(downloadInfo: DownloadInfo) {
            // Rounds to the nearest whole percent, e.g. 512 of 2048 bytes gives 25.0 + 0.5, which
            // truncates to 25.
            val progress = (downloadInfo.progress.toDouble() * 100.0 / downloadInfo.maxLength.toDouble() + 0.5f).toInt()
            LogUtils.debug("==== progress -- $progress ====")
            mProgress?.progress = progress
        }

        override fun onEnd() {
            // Posted to the main looper with a 100 ms delay, so the view changes run on the main
            // thread whichever thread reports the event.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                mProgress?.visibility = View.GONE
                mIsDownloading = false
            }, 100)
        }

        override fun onComplete(downloadInfo: DownloadInfo) {
            LogUtils.debug("-------下载完成------")
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Keeps the DownloadInfo from the manager so a later install uses the completed
                // download.
                mDownloadInfo = downloadInfo
                mTvCancel?.text = "下次再说"
                mTvUpdate?.text = "立即安装"
                mTvUpdate?.isEnabled = true
                mProgress?.visibility = View.VISIBLE
                mProgress?.progress = 100
                mIsDownloading = false
            }, 100)
        }

        override fun onError(downloadInfo: DownloadInfo?, e: Exception) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Shows the exception message, which may be null.
                ToastUtils.show(e.message)
                mTvCancel?.text = "下次再说"
                mTvUpdate?.text = "立即更新"
                mTvUpdate?.isEnabled = true
                mIsDownloading = false
                LogUtils.debug("------- 下载失败 -- ${e.message} ------")
            }, 100)
        }
    }
}
