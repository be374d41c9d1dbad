/*
 * Binds a game list row: rounded icon, name, optional zone name and open time, welfare and
 * price-protect markers, discount, up to two plain tags and up to three colored welfare tags, plus
 * a CirProgressButton for downloading. Taps on the row and on the button both go to the item click
 * listener, and a button tap then also starts the inherited checkPermissionAndDownload.
 * refreshProgressUI maps each DownloadManager state onto the button's short label, fill and
 * drawable. Ids come from two R classes, the imported com.player.gamestation.R and the fully named
 * com.calrevex.one.player.R, so each lookup must name the class that owns its id.
 */
package com.calrevex.one.player.adapter.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareTag
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.DrawableUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton
import com.player.gamestation.R

class VagueGameDetailHolder(mActivity: Activity, itemView: View) : BaseDownloadHolder<GameBean>(mActivity, itemView),
    View.OnClickListener {

    val ivIcon: ImageView = itemView.findViewById(R.id.iv_game_icon)
    val ll: ConstraintLayout = itemView.findViewById(R.id.root_layout)
    val tvName: TextView = itemView.findViewById(R.id.tv_game_name)
    val tvDiscount: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_discount)
    val llLabel: LinearLayout = itemView.findViewById(R.id.ll_label)
    val llWelfareLabel: LinearLayout = itemView.findViewById(R.id.ll_welfare_label)
    val progressDownload: CirProgressButton = itemView.findViewById(com.calrevex.one.player.R.id.progress_down)
    val tvGameZoneName: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_game_zone_name)
    val tvGameZoneTime: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_game_zone_time)
    val tvPriceProtect: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_price_protect)
    val tvWelfareTag: TextView = itemView.findViewById(com.calrevex.one.player.R.id.tv_welfare_tag)

    override fun bindData() {
        GlideUtils.loadRound(mDataBean.iconUrl, ivIcon, 15)
        tvName.text = mDataBean.gameName
        if (mDataBean.gameZone != null) {
            tvGameZoneName.visibility = View.VISIBLE
            tvGameZoneTime.visibility = View.VISIBLE
            tvGameZoneName.text = mDataBean.gameZone!!.zoneNameF
            // Replaces the VISIBLE just set with whatever zoneNameIsVisible returns, so the zone
            // name can stay hidden while the open time shows.
            tvGameZoneName.visibility = mDataBean.gameZone!!.zoneNameIsVisible()
            // Zone time width ignores the discount label width, passed as zero, unlike
            // the name width below.
            tvGameZoneTime.maxWidth =  mDataBean.getItemGameNameMaxWidth(discountLabelWidth = 0)
            tvGameZoneTime.text = mDataBean.gameZone!!.openServiceTimeF
        } else {
            // Without a zone both zone views are hidden, so a later bind of these views does not
            // keep an earlier game's zone text.
            tvGameZoneName.visibility = View.GONE
            tvGameZoneTime.visibility = View.GONE
        }
        tvName.maxWidth = mDataBean.getItemGameNameMaxWidth()
        tvWelfareTag.visibility = if (mDataBean.bt) View.VISIBLE else View.GONE
        // Only priceStatus 1 shows the price-protect label; every other value hides it.
        tvPriceProtect.visibility = if (mDataBean.priceStatus == 1) View.VISIBLE else View.GONE

        tvDiscount.text = mDataBean.discountF
        tvDiscount.visibility = if (mDataBean.isDiscountVisible) View.VISIBLE else View.GONE
        val tagArr = mDataBean.tagArray
        initLabel(llLabel, tagArr)
        val welfareTagArray = mDataBean.welfareTagArray
        initWelfareLabel(llWelfareLabel, welfareTagArray)
        // The row and the button share this holder as listener; onClick tells them apart by view
        // id.
        ll.setOnClickListener(this)
        progressDownload.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v!!.id, mPosition, mDataBean)
        }
        // The listener is told first; only a tap on the download button then starts the permission
        // check and download, while a row tap ends after the listener.
        if (v!!.id == com.calrevex.one.player.R.id.progress_down) {
            checkPermissionAndDownload()
        }
    }

    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        // Cleared before the null check, so a null array leaves the row empty instead of keeping
        // tags added by an earlier bind.
        llLabel.removeAllViews()
        if (tagArr == null) return
        // At most two tags show: ["A", "B", "C"] yields TextViews "A" and " | B", which read as A
        // | B side by side.
        val tagCount = if (tagArr.size > 2) 2 else tagArr.size
        for (index in 0 until tagCount) {
            val tvTag = TextView(mActivity)
            val tag = tagArr[index]
            if (index == 0) tvTag.text = tag else tvTag.text = " | $tag"
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            tvTag.textSize = 11f
            tvTag.setTextColor(ColorUtils.getColor(com.calrevex.one.player.R.color.public_A0A0A0))
            tvTag.layoutParams = layoutParams
            llLabel.addView(tvTag)
        }
    }

    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        llLabel.removeAllViews()
        if (tagArr == null) return
        // At most three welfare tags show; any beyond the third are dropped.
        val count = if (tagArr.size > 3) 3 else tagArr.size
        for (index in 0 until count) {
            val tvTag = TextView(mActivity)
            val tag = tagArr[index]
            tvTag.text = tag.name
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            // The first tag gets no left margin and later ones get 3dp; every tag gets 3dp on the
            // right, so neighbours sit 6dp apart.
            layoutParams.setMargins(dp(if (index == 0) 0 else 3), 0, dp(3), 0)
            tvTag.textSize = 10f
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each tag.color must be a valid color string; the same value also colors the stroked
            // background.
            tvTag.setTextColor(Color.parseColor(tag.color))
            tvTag.background = DrawableUtils.getStrokedDrawable(tag.color)
            tvTag.setPadding(dp(4), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
            tvTag.layoutParams = layoutParams
            llLabel.addView(tvTag)
        }
    }

    override fun getGameBean(): GameBean {
        return mDataBean
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        val state = downloadInfo.curState
        if (state == DownloadManager.getInstance().STATE_UNDOWNLOAD) { //未下载
            // Resets to the plain drawable, so a button that last showed the progress drawable
            // goes back to the idle look.
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("下载").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_HAS_UPDATE) { //可更新
            // Uses the same nearest-percent rounding as the other branches (335 of 1000 gives 34),
            // but here the result only picks between the update and resume labels; the fill is not
            // set.
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setText(if (progress <= 0) "更新" else "继续").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADING) { //下载中
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r13).invalidate()
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            // The fill is set before the label, and the label is downloadInfo.progressStr as
            // provided.
            progressDownload.setProgress(progress).invalidate()
            progressDownload.setText(downloadInfo.progressStr).invalidate()
        } else if (state == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) { //下载暂停
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.progress_btn_r13)
            val progress = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
            progressDownload.setText("继续").invalidate()
            progressDownload.setProgress(progress).invalidate()
        } else if (state == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) { //等待下载
            progressDownload.setText("等待").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADFAILED) { //下载失败
            progressDownload.setText("重试").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_DOWNLOADED) { //下载完成
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("安装").invalidate()
        } else if (state == DownloadManager.getInstance().STATE_INSTALLED) { //已安装
            progressDownload.setProgressDrawable(com.calrevex.one.player.R.drawable.shape_download_bg_r13)
            progressDownload.setText("打开").invalidate()
        }
    }

    override fun getDownloadFrom(): Int {
        // Fixed code handed to the base class; GameDetailDownloadHolder returns 4.
        return 3
    }
}
