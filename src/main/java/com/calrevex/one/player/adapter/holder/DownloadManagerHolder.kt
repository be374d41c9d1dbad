/*
 * Binds one row of the download list for a GameBean and keeps its controls in step with the
 * download state. bindData fills the static name and icon and wires the click listener, and
 * refreshProgressUI is called with a DownloadInfo to redraw. It branches on curState against the
 * DownloadManager singleton's STATE_ constants and fills the fields downloadSpeed, downloadDes and
 * timeInt. It then writes those fields to the text views once at the end. Taps on the round button
 * go to the inherited checkPermissionAndDownload, and taps on the more icon open a delete popup
 * that posts a DeleteTaskEvent.
 */
package com.calrevex.one.player.adapter.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.calrevex.one.basesdk.utils.DateUtils
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.event.DeleteTaskEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.popup.PopupDeleteGame
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.R

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

class DownloadManagerHolder(mActivity: Activity, itemView: View) :
    BaseDownloadHolder<GameBean>(mActivity, itemView), View.OnClickListener {
    /**
     * These two ids come from com.player.gamestation.R, while the other views below use the fully
     * qualified com.calrevex.one.player.R.
     */
    private val ivGameImg: ImageView = itemView.findViewById(R.id.iv_game_icon)
    private val tvGameName: TextView = itemView.findViewById(R.id.tv_game_name)
    private val tvDesc: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_desc)
    private val tvDownloadSpeed: TextView =
        itemView.findViewById(com.calrevex.one.player.R.id.tv_download_speed)
    private val tvDownloadTime: TextView =
        itemView.findViewById(com.calrevex.one.player.R.id.tv_download_time)
    private val tvDownloadedExplain: TextView =
        itemView.findViewById(com.calrevex.one.player.R.id.tv_download_status_content_explain)
    private val ivMore: ImageView = itemView.findViewById(com.calrevex.one.player.R.id.iv_more)
    private val ivAttach: View = itemView.findViewById(com.calrevex.one.player.R.id.view_popup_attach)
    private val progressDownload: CirProgressButton =
        itemView.findViewById(com.calrevex.one.player.R.id.progress_down)
    override fun getGameBean(): GameBean {
        return mDataBean
    }

    /**
     * Remaining time shown as "剩余" plus DateUtils.secondToTime; only the downloading branch with a
     * non-zero speed updates it, so otherwise it keeps its last value.
     */
    var timeInt: Long = 0
    /**
     * Sets only what does not change with progress (name, rounded icon, listeners); per-state text
     * and visibility are left to refreshProgressUI.
     */
    override fun bindData() {
        tvGameName.text = mDataBean.gameName
        GlideUtils.loadRound(mDataBean.iconUrl, ivGameImg, 15)
        ivMore.setOnClickListener(this)
        progressDownload.setOnClickListener(this)
    }

    var decimalFormat = DecimalFormat("0.00") //构造方法的字符格式这里如果小数不足2位,会以0补足.

    /**
     * Kept between calls: the waiting and failed branches do not assign these, so the text views
     * show whatever the previous state left here.
     */
    var downloadSpeed: String = ""
    var downloadDes: String = ""
    /**
     * Each branch sets the button text and drawable and the visibility of the speed, time and
     * explanation rows; the three text writes after the chain apply to every state.
     */
    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        if (downloadInfo.curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("下载").invalidate()
            // Downloaded bytes divided by 1024*1024, with two decimals, are shown before the
            // game's own size string, e.g. 5242880 bytes gives "5.00/<gameSize>".
            val downloadedMb = String.format("%.2f", downloadInfo.progress.toFloat() / (1024 * 1024))
            downloadDes = downloadedMb + "/" + mDataBean.gameSize
            // Rounds half up: 512 of 1024 gives 50.0 + 0.5 = 50, and 1023 of 2048 gives 49.95 +
            // 0.5 = 50; with maxLength 0 and progress 0 the NaN result becomes 0 through toInt.
            val progress =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            downloadSpeed = "已下载${progress}%"
            // The "已下载n%" line is hidden until at least some progress rounds above zero.
            tvDownloadSpeed.setVisibility(if (progress <= 0) View.GONE else View.VISIBLE)
            tvDownloadTime.setVisibility(View.GONE)
            tvDownloadedExplain.setVisibility(View.GONE)
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
            progressDownload.setText("更新").invalidate()
            val downloadedMb = String.format("%.2f", downloadInfo.progress.toFloat() / (1024 * 1024))
            downloadDes = downloadedMb + "/" + mDataBean.gameSize
            val progress =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            downloadSpeed = "已下载${progress}%"
            tvDownloadSpeed.setVisibility(if (progress <= 0) View.GONE else View.VISIBLE)
            tvDownloadTime.setVisibility(View.GONE)
            tvDownloadedExplain.setVisibility(View.GONE)
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
            // Integer division by 1000: a speed of 2500000 gives 2500, which is over 1000 and is
            // shown as "2.50 MB/S"; a speed of 800000 gives "800 KB/S".
            var speedKb = downloadInfo.speed / 1000
            if (speedKb > 1000) {
                val dou = speedKb.toDouble() / 1000
                val format = decimalFormat.format(dou)
                downloadSpeed = "$format MB/S"
            } else {
                downloadSpeed = "$speedKb KB/S"
            }
            val format = String.format("%.2f", downloadInfo.progress.toFloat() / (1024 * 1024))
            downloadDes = format + "/" + mDataBean.gameSize
            // The speed check guards the division below; at zero speed the time row is hidden and
            // timeInt is left unchanged.
            if (downloadInfo.speed.toInt() != 0) {
                tvDownloadTime.setVisibility(View.VISIBLE)
                // Remaining bytes divided by speed, e.g. (10000000 - 4000000) / 2000000 = 3.
                val remainingBytes = downloadInfo.maxLength - downloadInfo.progress
                timeInt = (remainingBytes / downloadInfo.speed)
            } else {
                tvDownloadTime.setVisibility(View.GONE)
            }
            tvDownloadedExplain.setVisibility(View.GONE)
            tvDownloadSpeed.setVisibility(View.VISIBLE)
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r13)
            progressDownload.invalidate()
            val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setProgress(percent)
            progressDownload.invalidate()
            // The button label here is the ready-made progressStr from DownloadInfo rather than
            // the percent computed above.
            progressDownload.setText(downloadInfo.progressStr).invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
            // Paused keeps the partial fill on the progress drawable and offers "继续" to resume.
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r13)
            val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setText("继续").invalidate()
            progressDownload.setProgress(percent)
            progressDownload.invalidate()
            val downloadedMb = String.format("%.2f", downloadInfo.progress.toFloat() / (1024 * 1024))
            downloadDes = downloadedMb + "/" + mDataBean.gameSize
            val progress =
                (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            downloadSpeed = "已下载${progress}%"
            tvDownloadSpeed.setVisibility(View.VISIBLE)
            tvDownloadTime.setVisibility(View.GONE)
            tvDownloadedExplain.setVisibility(View.GONE)
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
            progressDownload.setText("等待").invalidate()
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r13)
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
            progressDownload.setText("重试").invalidate()
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("安装").invalidate()
            downloadDes = mDataBean.gameSize
            tvDownloadSpeed.setText("下载完成")
            tvDownloadTime.setVisibility(View.GONE)
            tvDownloadedExplain.setVisibility(View.VISIBLE)
            tvDownloadSpeed.setVisibility(View.GONE)
        } else if (downloadInfo.curState == DownloadManager.getInstance().STATE_INSTALLED) {
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("打开").invalidate()
            downloadDes = mDataBean.gameSize
            tvDownloadTime.setVisibility(View.GONE)
            tvDownloadedExplain.setVisibility(View.VISIBLE)
            tvDownloadSpeed.setVisibility(View.GONE)
        }
        // Applied after every branch, so the speed row always ends up holding the downloadSpeed
        // field.
        tvDownloadSpeed.setText(downloadSpeed)
        tvDownloadTime.text = "剩余" + DateUtils.secondToTime(timeInt)
        tvDesc.text = downloadDes
    }

    public override fun onClick(v: View?) {
        // A null view throws here; only the two ids below react, and other views do nothing.
        val id = v!!.id
        if (id == com.calrevex.one.player.R.id.iv_more) {
            showDeleteTaskPop()
        } else if (id == com.calrevex.one.player.R.id.progress_down) {
            checkPermissionAndDownload()
        }
    }

    /**
     * Shows a delete menu anchored to ivAttach with no dim background; choosing it only posts a
     * DeleteTaskEvent carrying this row's GameBean on the default EventBus.
     */
    private fun showDeleteTaskPop() {
        val builder = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(ivAttach) // 依附于锚点View显示
        builder.asCustom(
            PopupDeleteGame(mContext).setDeleteTxt("删除任务")
                .setOnListener(object : PopupDeleteGame.OnPopupItemClickListener {
                    override fun onPopupItemAllClick() {
                        EventBus.getDefault().post(DeleteTaskEvent(mDataBean))
                    }
                })
        ).show()
    }
}
