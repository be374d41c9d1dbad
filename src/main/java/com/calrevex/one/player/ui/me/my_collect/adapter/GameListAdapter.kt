/*
 * Binds collected-game rows in a paged list (LoadMoreModule) and turns each row's circular button
 * into a live download control. convert fills the static fields, wires a click to the holder's
 * permission-checked download, and installs a listener that maps each download state to the
 * button's label, drawable and progress. It then asks the holder to bind its download data.
 * Holders are built with the adapter's data list and are registered with DownloadManager only
 * while attached to the window, so off-screen rows get no progress callbacks.
 */
package com.calrevex.one.player.ui.me.my_collect.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton

class GameListAdapter(val mActivity: Activity) :
    BaseQuickAdapter<GameBean, GameListHolder>(R.layout.item_my_collect), LoadMoreModule {

    override fun convert(holder: GameListHolder, item: GameBean) {
        val ivGameIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(com.player.gamestation.R.id.tv_game_name)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvDownloadSize = holder.getView<TextView>(R.id.tv_download_size)
        tvGameName.maxWidth = item.getItemGameNameMaxWidth()
        tvGameName.text = item.gameName
        tvDesc.text = item.title
        tvDownloadSize.text = item.gameSize
        GlideUtils.loadRound(item.iconUrl, ivGameIcon)

        val progressDown = holder.getView<CirProgressButton>(R.id.progress_down)

        // 给下载按钮添加点击事件
        progressDown.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                holder.checkPermissionAndDownload()
            }

        })

        // 下载进度更新的回调
        holder.setOnRefreshDownloadListener(object :GameListHolder.OnRefreshDownloadListener{
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                val state = downloadInfo.curState
                if (state == DownloadManager.instance.STATE_UNDOWNLOAD){

                    progressDown.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDown.setText("下载").invalidate()

                }else if (state == DownloadManager.instance.STATE_HAS_UPDATE){

                    // Rounds to the nearest whole percent: progress 335 of maxLength 1000 gives
                    // 33.5 + 0.5 = 34.0, hence 34, while 334 gives 33.4 + 0.5 = 33.9, hence 33.
                    val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    // A rounded percent of 0 (under 0.5% fetched) picks the update label; anything
                    // higher picks the resume label.
                    val progressStr = if (percent <= 0) "更新" else "继续"
                    progressDown.setText(progressStr).invalidate()
                    progressDown.setProgress(percent).invalidate()

                }else if (state == DownloadManager.instance.STATE_DOWNLOADING){

                    progressDown.setProgressDrawable(R.drawable.progress_btn_r13).invalidate()
                    val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDown.setProgress(percent).invalidate()
                    progressDown.setText(downloadInfo.progressStr).invalidate()


                }else if (state == DownloadManager.instance.STATE_PAUSEDOWNLOAD){

                    progressDown.setProgressDrawable(R.drawable.progress_btn_r13)
                    val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDown.setText("继续").invalidate()
                    progressDown.setProgress(percent).invalidate()

                }else if (state == DownloadManager.instance.STATE_WAITINGDOWNLOAD){
                    progressDown.setText("等待").invalidate()

                }else if (state == DownloadManager.instance.STATE_DOWNLOADFAILED){
                    progressDown.setText("重试").invalidate()

                }else if (state == DownloadManager.instance.STATE_DOWNLOADED){
                    progressDown.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDown.setText("安装").invalidate()

                }else if (state == DownloadManager.instance.STATE_INSTALLED){
                    progressDown.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDown.setText("打开").invalidate()

                }
            }
        })
        // Called after the listener is set, so any refresh it triggers already reaches this row's
        // button.
        holder.bindDownloadData()
    }

    override fun createBaseViewHolder(view: View): GameListHolder {
        return GameListHolder(mActivity,view,data)
    }

    /**
     * Attach and detach come in pairs, so each holder is an observer only while it is on screen.
     * Without the detach, a recycled holder would keep receiving updates.
     */
    override fun onViewAttachedToWindow(holder: GameListHolder) {
        DownloadManager.instance.addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: GameListHolder) {
        DownloadManager.instance.deleteObserver(holder)
    }
}
