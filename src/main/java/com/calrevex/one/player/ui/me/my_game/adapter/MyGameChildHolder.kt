/*
 * Binds one GameBean into a my-game row and reacts to its clicks and to download state. bindData
 * fills in the name, title and rounded icon, hides the menu button for the played list, and makes
 * this holder the click listener for the row, the menu button and the progress button. onClick
 * sends row taps to the item listener, opens one of three anchored popups depending on
 * adapterType, or starts checkPermissionAndDownload. refreshProgressUI maps a DownloadInfo state
 * onto the progress button, and on the installed list it can rewrite that state to STATE_INSTALLED
 * and push it back to DownloadManager.
 */
package com.calrevex.one.player.ui.me.my_game.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.BaseDownloadHolder
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.popup.PopupDeleteGame
import com.calrevex.one.player.ui.popup.PopupOpenOrDeleteGame
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.umeng.utils.UmengEventUtils

/**
 * 描述：我的游戏列表ViewHolder
 */
class MyGameChildHolder(
    val activity: Activity,
    val adapterType: Int,
    itemView: View
) : BaseDownloadHolder<GameBean>(activity, itemView),
    View.OnClickListener {
    private val rlRoot: RelativeLayout = itemView.findViewById(R.id.rl_root)
    /**
     * These two ids come from com.player.gamestation.R, not this module's R, but are looked up in
     * the same row view.
     */
    private val tvGameName: TextView = itemView.findViewById(com.player.gamestation.R.id.tv_game_name)
    private val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
    private val ivGameImg: ImageView = itemView.findViewById(com.player.gamestation.R.id.iv_game_icon)
    private val ivMore: ImageView = itemView.findViewById(R.id.iv_more)
    /**
     * Anchor view for all three popups through atView, so each popup opens next to it.
     */
    private val ivAttach: View = itemView.findViewById(R.id.view_popup_attach)
    private val progressDownload: CirProgressButton = itemView.findViewById(R.id.progress_down)

    override fun getGameBean(): GameBean {
        return mDataBean
    }

    override fun bindData() {
        tvGameName.text = mDataBean.gameName
        tvDesc.text = mDataBean.title
        GlideUtils.loadRound(mDataBean.iconUrl, ivGameImg)
        // Hidden only for TYPE_HAVE_PLAYED; installed and update rows, and any other adapterType,
        // keep the menu button.
        ivMore.visibility =
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_PLAYED)
                View.GONE
            else View.VISIBLE

        // Listeners are reassigned on every bind, and since they point at this holder, onClick
        // reads mDataBean and mPosition as they are at click time.
        rlRoot.setOnClickListener(this)
        ivMore.setOnClickListener(this)
        progressDownload.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_root -> {
                // Forwards the view id, position and bean; with no listener set, the safe call
                // does nothing.
                mOnItemClickListener?.onItemClick(v.id, mPosition, mDataBean)
            }
            R.id.iv_more -> {
                // Menu choice by list type: installed rows get uninstall only, update rows get
                // open or uninstall, and every other type gets the open-or-install and delete menu
                // labelled by isInstalled.
                when (adapterType) {
                    MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL -> {
                        // 已安装
                        showUninstallPop()
                    }
                    MyGameChildAdapter.Companion.TYPE_HAVE_UPDATE -> {
                        // 有更新
                        showOpenAndUninstallPop()
                    }
                    else -> {
                        // 已玩过
                        showOpenOrInstallAndDeletePop(mDataBean.isInstalled)
                    }
                }
            }
            R.id.progress_down -> {
                // The flag is true only on the installed list and is set immediately before
                // checkPermissionAndDownload is called.
                setIsMyGameInstalled(adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL)
                checkPermissionAndDownload()
                // 友盟埋点
                UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGameOpen(
                    mActivity,
                    "游戏名称", mDataBean.gameName
                )
            }
        }
    }

    /**
     * 弹出游戏卸载popup
     */
    private fun showUninstallPop() {
        // Each of the three popups uses the same builder setup: scale-and-fade from the top right,
        // no dimmed background, anchored at ivAttach.
        XPopup.Builder(itemView.getContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .hasShadowBg(false)
            .atView(ivAttach)
            .asCustom(
                PopupDeleteGame(
                    itemView.getContext()
                )
                    .setOnListener(object : PopupDeleteGame.OnPopupItemClickListener {
                        // Logs the uninstall event first, then passes packageName to
                        // AppUtils.uninstallApp, which asks the system to remove the app.
                        override fun onPopupItemAllClick() {
                            // 友盟埋点
                            UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGameUninstall(
                                mActivity,
                                mDataBean.gameName
                            )
                            AppUtils.uninstallApp(mDataBean.packageName)
                        }
                    })
            )
            .show()
    }

    /**
     * 弹出游戏打开和卸载popup
     */
    private fun showOpenAndUninstallPop() {
        // Same PopupOpenOrDeleteGame as the played-list menu, but with its default item texts.
        // Open launches the package and delete uninstalls it, and unlike showUninstallPop, no
        // analytics event is sent.
        XPopup.Builder(itemView.getContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .hasShadowBg(false)
            .atView(ivAttach)
            .asCustom(
                PopupOpenOrDeleteGame(
                    itemView.getContext()
                )
                    .setOnListener(object : PopupOpenOrDeleteGame.OnPopupItemClickListener {
                        override fun onPopupOpenItemAllClick() {
                            AppUtils.launchApp(mDataBean.packageName)
                        }

                        override fun onPopupDeleteItemAllClick() {
                            AppUtils.uninstallApp(mDataBean.packageName)
                        }

                    })
            )
            .show()
    }

    /**
     * 弹出游戏打开和安装和卸载popup
     */
    private fun showOpenOrInstallAndDeletePop(appIsInstall: Boolean) {
        // The first item reads 打开游戏 when appIsInstall is true and 安装游戏 when it is false; the
        // second always reads 删除游戏. Each callback shows a toast with fixed text.
        XPopup.Builder(itemView.getContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .hasShadowBg(false)
            .atView(ivAttach)
            .asCustom(
                PopupOpenOrDeleteGame(
                    itemView.getContext()
                )
                    .setOpenOrInstallText(if (appIsInstall) "打开游戏" else "安装游戏")
                    .setDeleteText("删除游戏")
                    .setOnListener(object : PopupOpenOrDeleteGame.OnPopupItemClickListener {
                        override fun onPopupOpenItemAllClick() {
                            ToastUtils.show("打开游戏")
                        }

                        override fun onPopupDeleteItemAllClick() {
                            ToastUtils.show("卸载游戏")
                        }

                    })
            )
            .show()
    }

    /**
     * States are tested in order against DownloadManager constants, and a state matching none
     * leaves the button untouched. For TYPE_HAVE_INSTALL, every branch except STATE_UNDOWNLOAD
     * shows 打开. The update, paused, waiting, failed and downloaded branches also rewrite curState
     * to STATE_INSTALLED and save it through updateDownloadState, while the downloading branch
     * changes only the label.
     */
    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        val state = downloadInfo.curState
        // Not downloaded: plain background drawable and the label 下载, for every list type.
        if (state == DownloadManager.instance.STATE_UNDOWNLOAD) { // 未下载
            progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
            progressDownload.setText("下载").invalidate()
        } else if (state == DownloadManager.instance.STATE_HAS_UPDATE) { // 有更新
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                progressDownload.setText("打开").invalidate()
                // curState is changed on the passed-in object itself, so the caller's DownloadInfo
                // also reads STATE_INSTALLED afterwards.
                downloadInfo.curState = DownloadManager.instance.STATE_INSTALLED
                DownloadManager.instance.updateDownloadState(downloadInfo)
            } else if (DownloadManager.instance.mCacheDownloadInfoMap
                    .containsKey(downloadInfo.packageName)
            ) {
                // The label is 继续 when mCacheDownloadInfoMap holds the package name, and 更新
                // otherwise.
                progressDownload.setText("继续").invalidate()
            } else {
                progressDownload.setText("更新").invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_DOWNLOADING) { // 下载中
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                // Downloading on the installed list changes only the label; curState is left as it
                // is.
                progressDownload.setText("打开").invalidate()
            } else {
                progressDownload.setProgressDrawable(R.drawable.progress_btn_r13).invalidate()
                // Rounds to the nearest percent: a progress of 335 out of a maxLength of 1000
                // gives 33.5 + 0.5 = 34.0, so 34, while 334 gives 33.9, so 33.
                val percent: Int =
                    (100.0 * downloadInfo.progress.toDouble() / downloadInfo.maxLength
                        .toDouble() + 0.5f).toInt()
                progressDownload.setProgress(percent).invalidate()
                // The label shows progressStr from DownloadInfo, not the computed percent.
                progressDownload.setText(downloadInfo.progressStr).invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_PAUSEDOWNLOAD) { // 暂停
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                progressDownload.setText("打开").invalidate()
                downloadInfo.curState = DownloadManager.instance.STATE_INSTALLED
                DownloadManager.instance.updateDownloadState(downloadInfo)
            } else {
                progressDownload.setProgressDrawable(R.drawable.progress_btn_r13)
                // Uses the same rounding as the downloading branch, so a paused bar shows the
                // stored progress under the label 继续.
                val percent: Int =
                    (100.0 * downloadInfo.progress.toDouble() / downloadInfo.maxLength
                        .toDouble() + 0.5f).toInt()
                progressDownload.setText("继续").invalidate()
                progressDownload.setProgress(percent).invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_WAITINGDOWNLOAD) { // 等待
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                progressDownload.setText("打开").invalidate()
                downloadInfo.curState = DownloadManager.instance.STATE_INSTALLED
                DownloadManager.instance.updateDownloadState(downloadInfo)
            } else {
                // Other lists show 等待, and the drawable and progress are left as they were.
                progressDownload.setText("等待").invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_DOWNLOADFAILED) { // 下载失败
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                progressDownload.setText("打开").invalidate()
                downloadInfo.curState = DownloadManager.instance.STATE_INSTALLED
                DownloadManager.instance.updateDownloadState(downloadInfo)
            } else {
                progressDownload.setText("重试").invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_DOWNLOADED) { // 下载完成
            if (adapterType == MyGameChildAdapter.Companion.TYPE_HAVE_INSTALL) { //安装状态
                progressDownload.setText("打开").invalidate()
                downloadInfo.curState = DownloadManager.instance.STATE_INSTALLED
                DownloadManager.instance.updateDownloadState(downloadInfo)
            } else {
                // Switches back to the plain background drawable used for 下载 and 打开, with the
                // label 安装.
                progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                progressDownload.setText("安装").invalidate()
            }
        } else if (state == DownloadManager.instance.STATE_INSTALLED) { // 安装
            // Installed: plain background and 打开 for every list type, with no state change.
            progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
            progressDownload.setText("打开").invalidate()
        }
    }
}
