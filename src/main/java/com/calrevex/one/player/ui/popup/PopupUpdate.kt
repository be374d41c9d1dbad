/*
 * A centered popup that lists update notes and drives one progress button through downloading and
 * then installing an app update. On creation it splits the notes into the adapter, registers a
 * listener with the shared FileDownloadManager and builds the DownloadInfo that both the download
 * and the install paths use. The listener callbacks change the button text and progress and set
 * mIsDownloading and mIsDownloadFinish. The click handler reads mIsDownloadFinish to choose
 * between starting the download and installing.
 */
package com.calrevex.one.player.ui.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.UpdateBean
import com.calrevex.one.player.manage.FileDownloadManager
import com.calrevex.one.player.ui.popup.adapter.UpdateContentAdapter
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.R

/**
 * If mIsDownloading is passed as true, initView shows the button disabled. It stays disabled until
 * onComplete or onError enables it again.
 */
class PopupUpdate(context: Context, val mUpdateBean: UpdateBean, var mIsDownloading: Boolean) : CenterPopupView(context), View.OnClickListener {

    private lateinit var ivClose: ImageView

    private lateinit var rvUpdateContent: RecyclerView
    private lateinit var mProgress: CirProgressButton
    private var mIsForceUpdate: Boolean = false
    private lateinit var mAdapter: UpdateContentAdapter

    /**
     * Only onComplete sets this to true, and onClick reads it to decide whether the button
     * installs or downloads.
     */
    private var mIsDownloadFinish = false

    /**
     * Assigned at the end of initView and replaced by the completed info in onComplete, so onError
     * and the click handler always have a value once the popup is created.
     */
    private lateinit var mDownloadInfo: DownloadInfo

    var mDownloadingListener: DownloadingListener? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        rvUpdateContent = findViewById(com.calrevex.one.player.R.id.rv_update_content)
        mProgress = findViewById(R.id.progress_bar)

        mAdapter = UpdateContentAdapter(object : OnItemClickListener {
            override fun onItemClick(position: Int, viewType: Int, vararg args: Any?) {
                // Update notes are not clickable
            }
        })
        RvHelper.setRvLinearVertical(rvUpdateContent, mAdapter)
        mProgress.setText("立即更新").invalidate()
        mProgress.visibility = View.VISIBLE
        // The flag is read only once here, so setForceUpdate has to be called before the popup is
        // created for the close icon to be hidden.
        ivClose.visibility = if (mIsForceUpdate) View.INVISIBLE else View.VISIBLE
        ivClose.setOnClickListener(this)
        mProgress.setOnClickListener(this)

        initData()

        FileDownloadManager.instance.setOnDownloadListener(object : FileDownloadManager.OnDownloadListener {
            override fun onStart() {
                KLog.e("-------开始下载------")
                mIsDownloading = true
                mProgress.visibility = View.VISIBLE
                mProgress.isEnabled = false
                // While a download runs, the popup cannot be dismissed by an outside touch or the
                // back key. No shown callback turns this back on.
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isDismissOnBackPressed = false
                mIsDownloadFinish = false
            }

            override fun onProgress(downloadInfo: DownloadInfo) {
                mIsDownloadFinish = false
                // Rounds to the nearest whole percent. For example, progress 512 of maxLength 1024
                // gives 50.0 + 0.5 = 50.5, which truncates to 50.
                val progress: Int = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                // The value is a whole number, so the text always ends in ".00", as in "50.00%".
                val format: String = String.format("%.2f", progress.toFloat())
                KLog.e("==== progress -- $progress ====")
                Handler(Looper.getMainLooper()).postDelayed({
                    mProgress.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r22)
                    mProgress.setProgress(progress).invalidate()
                    mProgress.setText("$format%").invalidate()
                }, 0)
            }

            override fun onComplete(downloadInfo: DownloadInfo) {
                KLog.e("-------下载完成------")
                mIsDownloadFinish = true
                // The UI update runs 100 ms later on the main thread. Until then mIsDownloading is
                // still true, while mIsDownloadFinish is already true.
                Handler(Looper.getMainLooper()).postDelayed({
                    mDownloadInfo = downloadInfo
                    mProgress.setText("立即安装").invalidate()
                    mProgress.isEnabled = true
                    mProgress.visibility = View.VISIBLE
                    mProgress.setProgress(100).invalidate()
                    mIsDownloading = false
                }, 100)
            }

            override fun onError(downloadInfo: DownloadInfo?, e: Exception) {
                Handler(Looper.getMainLooper()).postDelayed({
                    mIsDownloadFinish = false
                    ToastUtils.show("下载失败")
                    mProgress.setText("立即更新").invalidate()
                    mProgress.setProgress(100).invalidate()
                    mProgress.isEnabled = true
                    mIsDownloading = false
                    // Clears the progress on the info that the next click passes to download.
                    mDownloadInfo.progress = 0
                    FileDownloadManager.instance.deleteDownloadFile(downloadInfo)
                    KLog.e("------- 下载失败 -- ${e.message} ------")
                }, 100)
            }

            override fun onEnd() {
                Handler(Looper.getMainLooper()).postDelayed({
                    mIsDownloading = false
                },100)
            }
        })
        // If the manager cannot build a DownloadInfo for this update, this throws and popup
        // creation fails.
        val downloadInfo: DownloadInfo = FileDownloadManager.instance.createDownloadInfo(mUpdateBean) ?: throw NullPointerException()
        mDownloadInfo = downloadInfo
        if (mIsDownloading) {
            mProgress.visibility = View.VISIBLE
            mProgress.isEnabled = false
        }
    }

    private fun initData() {
        val updateContent: String = mUpdateBean.updateContent
        val stringList: MutableList<String> = ArrayList()
        // Empty pieces are dropped, so "a||b|" gives the two items "a" and "b".
        for (s: String in updateContent.split("|")) {
            if (s.isNotEmpty()) stringList.add(s)
        }
        mAdapter.setDataList(stringList)
    }

    override fun getMaxWidth(): Int = (ScreenUtils.getScreenWidth() * 0.7).toInt()

    override fun getMaxHeight(): Int {
        val width = ScreenUtils.getAppScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // Portrait when the height exceeds the width, e.g. 1920 over 1080.
        val isPortrait = height > width
        // The height cap is 60% of the screen height in portrait and 70% in landscape. For
        // example, a 1080 by 1920 screen gives 1152.
        return if (isPortrait) (height * 0.6).toInt() else (height * 0.7).toInt()
    }

    fun setForceUpdate(isForce: Boolean): PopupUpdate {
        mIsForceUpdate = isForce
        return this
    }

    private fun downloadApk() {
        FileDownloadManager.instance.download(mDownloadInfo)
    }

    fun setDownloadingListener(downloadingListener: DownloadingListener): PopupUpdate {
        mDownloadingListener = downloadingListener
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
                // The caller is told whether a download is still in progress after the popup
                // closes.
                mDownloadingListener?.onDownloading(mIsDownloading)
            }
            R.id.progress_bar -> {
                // After a finished download the same button installs the stored info. Otherwise,
                // including after an error, it starts the download again.
                if (mIsDownloadFinish) {
                    FileDownloadManager.instance.doInstallApk(mDownloadInfo)
                } else downloadApk()
            }
        }
    }

    override fun getImplLayoutId(): Int = com.calrevex.one.player.R.layout.popup_update

    interface DownloadingListener {
        fun onDownloading(isDownloading: Boolean)
    }
}
