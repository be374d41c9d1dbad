/*
 * Binds GameBean rows into list items: top margin, name, zone info, up to two tags, up to three
 * coloured welfare labels, icon, discount and a download button. For each bind, convert installs a
 * listener on the holder that turns a DownloadInfo state into the button's label, drawable and
 * progress. The holder calls that listener when download progress is refreshed. A holder is
 * registered as a DownloadManager observer only while its view is attached to the window. Each
 * holder gets the adapter's data list so it can find the bean at its current position.
 */
package com.calrevex.one.player.ui.home.more.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareTag
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton

class GameListAdapter(val mActivity : Activity)
    : BaseQuickAdapter<GameBean, GameListHolder>(R.layout.item_game_list_other), LoadMoreModule {

    override fun convert(holder: GameListHolder, item: GameBean) {
        // Rows are recycled, so the margin is set on every bind: 18dp for the first item and 5dp
        // for every other item.
        if (getItemPosition(item) == 0) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(18)
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(5)
        }
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount)
        val llLabel = holder.getView<LinearLayout>(R.id.ll_label)
        val llWelfareLabel = holder.getView<LinearLayout>(R.id.ll_welfare_label)
        val tvGameZoneName = holder.getView<TextView>(R.id.tv_game_zone_name)
        val tvGameZoneTime = holder.getView<TextView>(R.id.tv_game_zone_time)
        val tvPriceProtect = holder.getView<TextView>(R.id.tv_price_protect)
        val tvWelfareTag = holder.getView<TextView>(R.id.tv_welfare_tag)

        tvGameName.maxWidth = item.getItemGameNameMaxWidth()

        // Both zone views are made visible first. The zone name's final visibility then comes from
        // zoneNameIsVisible.
        if (item.gameZone != null) {
            tvGameZoneName.visibility = View.VISIBLE
            tvGameZoneTime.visibility = View.VISIBLE

            tvGameZoneName.text = item.gameZone!!.zoneNameF
            tvGameZoneName.visibility = item.gameZone!!.zoneNameIsVisible()

            tvGameZoneTime.maxWidth = item.getItemGameNameMaxWidth(0, 0, 0, 0, 0, 0, 0, 0)
            tvGameZoneTime.text = item.gameZone!!.openServiceTimeF
        } else {
            tvGameZoneName.visibility = View.GONE
            tvGameZoneTime.visibility = View.GONE
        }
        tvWelfareTag.visibility = if (item.bt) View.VISIBLE else View.GONE
        tvPriceProtect.visibility = if (item.priceStatus == 1) View.VISIBLE else View.GONE
        initLabel(llLabel, item.tagArray)
        initWelfareLabel(llWelfareLabel, item.welfareTagArray)
        GlideUtils.loadRound(item.iconUrl, ivGameIcon, 15)
        tvGameName.text = item.gameName
        tvDiscount.text = item.discountF
        tvDiscount.visibility = if (item.isDiscountVisible) View.VISIBLE else View.GONE

        val btnDownload = holder.getView<CirProgressButton>(R.id.progress_down)
        // Reassigned on every bind, so a click always acts on the holder's current position.
        btnDownload.setOnClickListener {
            holder.checkPermissionAndDownload()
        }
        // Replaces any listener from an earlier bind, so download updates repaint only the button
        // of the row currently shown.
        holder.setOnRefreshDownloadListener(object : GameListHolder.OnRefreshDownloadListener {
            public override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                val state = downloadInfo.curState
                if (state == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                    btnDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    btnDownload.setText("下载").invalidate()
                } else if (state == DownloadManager.getInstance().STATE_HAS_UPDATE) {
                    // Percent is rounded half up; for example, progress 1234 of maxLength 5000
                    // gives 24.68 + 0.5, which truncates to 25. A progress of 0 or less picks the
                    // update label. Any other progress picks the same continue label used for a
                    // paused download.
                    val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    btnDownload.setText(if (progress <= 0) "更新" else "继续").invalidate()
                    btnDownload.setProgress(progress).invalidate()
                } else if (state == DownloadManager.getInstance().STATE_DOWNLOADING) {
                    btnDownload.setProgressDrawable(R.drawable.progress_btn_r13).invalidate()
                    val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    btnDownload.setProgress(progress).invalidate()
                    btnDownload.setText(downloadInfo.progressStr).invalidate()
                } else if (state == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
                    btnDownload.setProgressDrawable(R.drawable.progress_btn_r13)
                    val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    btnDownload.setText("继续").invalidate()
                    btnDownload.setProgress(progress).invalidate()
                } else if (state == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                    // The waiting and failed states change only the text. The drawable and
                    // progress from the previous state stay as they were.
                    btnDownload.setText("等待").invalidate()
                } else if (state == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
                    btnDownload.setText("重试").invalidate()
                } else if (state == DownloadManager.getInstance().STATE_DOWNLOADED) {
                    btnDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    btnDownload.setText("安装").invalidate()
                } else if (state == DownloadManager.getInstance().STATE_INSTALLED) {
                    btnDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    btnDownload.setText("打开").invalidate()
                }
            }
        })
        holder.bindDownloadData()
    }

    //游戏标签
    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        llLabel.removeAllViews()
        if (tagArr == null) return
        val length = if (tagArr.size > 2) 2 else tagArr.size
        var textView: TextView
        var tv: String
        for (i in 0 until length) {
            textView = TextView(mActivity)
            tv = tagArr[i]
            if (i == 0) {
                textView.text = tv
            } else {
                textView.text = " | $tv" //分割符号
            }
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            textView.textSize = 11f
            textView.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            textView.layoutParams = layoutParams
            llLabel.addView(textView)
        }
    }

    //福利标签
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        llLabel.removeAllViews()
        if (tagArr == null) return
        val length = if (tagArr.size > 3) 3 else tagArr.size

        var textView: TextView
        var tv: WelfareTag
        for (i in 0 until length) {
            textView = TextView(mActivity)
            tv = tagArr[i]
            textView.text = tv.name
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            if (i == 0) {
                layoutParams.setMargins(dp(0), 0, dp(3), 0)
            } else {
                layoutParams.setMargins(dp(3), 0, dp(3), 0)
            }
            textView.textSize = 10f
            textView.setTextColor(Color.parseColor(tv.color))
            textView.background = DrawableUtils.getStrokedDrawable(tv.color)
            textView.setPadding(dp(4), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
            textView.layoutParams = layoutParams
            llLabel.addView(textView)
        }
    }

    /**
     * Passes the adapter's own data list, so the holder resolves its bean from the same rows that
     * are displayed.
     */
    override fun createBaseViewHolder(view: View): GameListHolder {
        return GameListHolder(mActivity, view, data)
    }

    override fun onViewAttachedToWindow(holder: GameListHolder) {
        // Only attached rows receive download notifications. Detaching removes the holder again,
        // so off-screen views are not repainted.
        DownloadManager.getInstance().addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: GameListHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }
}
