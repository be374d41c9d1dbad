/*
 * Binds GameBean items into game list rows that show an icon, name, discount, zone info, up to two
 * tags and up to three welfare labels, plus a circular download button. Each convert call fills
 * the static views, then installs a new OnRefreshDownloadListener on the GameListHolder that turns
 * a DownloadInfo state into the button's text, drawable and progress. A holder is added as a
 * DownloadManager observer while its view is attached and removed when it is detached, so state
 * updates reach only on-screen rows. Holders are built in createBaseViewHolder and share the
 * adapter's data list, from which they look up their GameBean.
 */
package com.calrevex.one.player.ui.theme.adapter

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

class GameListAdapter(val mActivity: Activity) :
        BaseQuickAdapter<GameBean, GameListHolder>(R.layout.item_game_list_other), LoadMoreModule {

    override fun convert(holder: GameListHolder, item: GameBean) {
        // Rows are recycled, so both branches set topMargin: position 0 gets 10dp above it and
        // every other item gets 5dp. The safe cast skips layout params that have no margins.
        if(getItemPosition(item) == 0){
            holder.itemView.layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.topMargin = 10.dp
            }
        }else {
            holder.itemView.layoutParams.apply {
                (this as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp
            }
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

        if (item.gameZone != null) {
            tvGameZoneName.visibility = View.VISIBLE
            tvGameZoneTime.visibility = View.VISIBLE

            tvGameZoneName.text = item.gameZone!!.getZoneNameF()
            // The zone's own answer replaces the VISIBLE set just above, so the zone name can
            // still be hidden while the time row shows.
            tvGameZoneName.visibility = item.gameZone!!.zoneNameIsVisible()

            // Uses the same width helper as the name, but passes 0 for both optional widths.
            tvGameZoneTime.maxWidth = item.getItemGameNameMaxWidth(btWelfareWidth = 0, priceProtectedLabel = 0)
            tvGameZoneTime.text = item.gameZone!!.getOpenServiceTimeF()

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
        tvDiscount.text = item.getDiscountF()
        tvDiscount.visibility = if (item.isDiscountVisible) View.VISIBLE else View.GONE

        val progressDownload = holder.getView<CirProgressButton>(R.id.progress_down)
        // The click listener is set again on each bind, so a recycled button starts the download
        // check for the holder bound now. The holder finds its game through getGameBean.
        progressDownload.setOnClickListener {
            holder.checkPermissionAndDownload()
        }

        // Each bind creates a new listener that captures this bind's progressDownload and replaces
        // the previous listener on the holder. Branches compare curState with the DownloadManager
        // state constants; a state that matches none leaves the button unchanged.
        holder.setOnRefreshDownloadListener(object : GameListHolder.OnRefreshDownloadListener {
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                val curState = downloadInfo.curState
                if (curState == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("下载").invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_HAS_UPDATE) {
                    // Progress is scaled to a percentage, and 0.5 is added before toInt truncates,
                    // which rounds to the nearest value. For example, 333 of 1000 gives 33.8,
                    // which becomes 33, and 335 of 1000 gives 34.0, which becomes 34.
                    val realProgress =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    // With no progress the button shows the update label, and with any partial
                    // progress it shows the resume label. This branch keeps whatever drawable the
                    // button already had.
                    progressDownload.setText(if (realProgress <= 0) "更新" else "继续").invalidate()
                    progressDownload.setProgress(realProgress).invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADING) {
                    progressDownload.setProgressDrawable(R.drawable.progress_btn_r13).invalidate()
                    val realProgress =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDownload.setProgress(realProgress).invalidate()
                    progressDownload.setText(downloadInfo.progressStr).invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
                    progressDownload.setProgressDrawable(R.drawable.progress_btn_r13)
                    val realProgress =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDownload.setText("继续").invalidate()
                    progressDownload.setProgress(realProgress).invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                    // The waiting and failed states change only the text, so the drawable and
                    // progress stay as the last state left them.
                    progressDownload.setText("等待").invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
                    progressDownload.setText("重试").invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_DOWNLOADED) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("安装").invalidate()
                } else if (curState == DownloadManager.getInstance().STATE_INSTALLED) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("打开").invalidate()
                }
            }
        })

        // Called after the listener is installed, so any refreshProgressUI call that follows finds
        // this bind's listener.
        holder.bindDownloadData()
    }

    /**
     * Rebuilds the tag row. Old children are removed first because the layout is recycled, a null
     * array leaves the row empty, and at most the first two tags are added. The second tag gets a
     * " | " prefix, so ["RPG","Card","Idle"] shows "RPG" then " | Card", both in 11sp grey.
     */
    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        llLabel.removeAllViews()
        tagArr ?: return
        val lastPosition = if (tagArr.size > 2) 2 else tagArr.size
        for (i in 0 until lastPosition) {
            val tv = TextView(mActivity)
            val text = tagArr[i]
            if (i == 0) {
                tv.text = text
            } else {
                tv.text = " | $text"
            }
            val lp = LinearLayout.LayoutParams(wrap_content, wrap_content)

            tv.setTextSize(11f)
            tv.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            tv.layoutParams = lp
            llLabel.addView(tv)
        }
    }

    /**
     * Rebuilds the welfare row with at most three tags, each drawn in its own color as both text
     * and stroked outline. The first tag has no left margin and later ones have 3dp, with 3dp on
     * the right of every tag, so neighbouring tags sit 6dp apart.
     */
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        llLabel.removeAllViews()
        tagArr ?: return
        val lastPosition = if (tagArr.size > 3) 3 else tagArr.size
        for (i in 0 until lastPosition) {
            val tv = TextView(mActivity)
            val welfareTag = tagArr[i]
            tv.text = welfareTag.name
            val lp = LinearLayout.LayoutParams(wrap_content, wrap_content)

            lp.setMargins(if (i == 0) 0.dp else 3.dp, 0, 3.dp, 0)
            tv.setTextSize(10f)
            // Color.parseColor throws IllegalArgumentException when the tag's color string cannot
            // be parsed.
            tv.setTextColor(Color.parseColor(welfareTag.color))
            tv.background = DrawableUtils.getStrokedDrawable(welfareTag.color)
            tv.setPadding(4.dp, SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4f), SizeUtils.dp2px(1.5f))
            tv.layoutParams = lp
            llLabel.addView(tv)
        }
    }

    /**
     * Each holder receives the adapter's data list and reads its GameBean from it by layout
     * position.
     */
    override fun createBaseViewHolder(view: View): GameListHolder {
        return GameListHolder(mActivity, view, data)
    }

    override fun onViewAttachedToWindow(holder: GameListHolder) {
        DownloadManager.getInstance().addObserver(holder)
    }

    /**
     * Paired with addObserver above; without this removal, a detached holder would keep receiving
     * download updates.
     */
    override fun onViewDetachedFromWindow(holder: GameListHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }
}
