/*
 * Lists limit-time discount games in a load-more list, each row with a circular progress button
 * that follows the game's download state. convert fills the row's texts, tags, discount and icon.
 * It then gives the LimitTimeActHolder a listener that turns each DownloadInfo state into a button
 * look, and finally calls bindDownloadData. Holders read their GameBean by position from the
 * adapter's data list, and they are registered with the DownloadManager only while attached to the
 * window.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.wrap_content
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.view.CirProgressButton

class LimitTimeActAdapter(val mActivity: Activity) : BaseQuickAdapter<GameBean, LimitTimeActHolder>(R.layout.item_game_list_limit_discount), LoadMoreModule {

    /**
     * Runs on every bind, including for recycled holders, so each margin, visibility and listener
     * below is written on both branches rather than only when it changes.
     */
    override fun convert(holder: LimitTimeActHolder, item: GameBean) {
        val rootLayout = holder.getView<ConstraintLayout>(R.id.root_layout)
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvGift = holder.getView<TextView>(R.id.tv_gift)
        val tvCoupon = holder.getView<TextView>(R.id.tv_coupon)
        val layoutDiscount = holder.getView<TextView>(R.id.tv_real_discount)
        val tvOldDiscount = holder.getView<TextView>(R.id.tv_old_discount)

        val ivGamePorperty = holder.getView<ImageView>(R.id.iv_game_status)

        // Extra bottom spacing only for the last item
        if (holder.layoutPosition == data.size - 1) {
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 20.dp()
        } else {
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0.dp()
        }

        layoutDiscount.text = item.realDiscountF
        // The old discount gets a strikethrough span and sits next to the real discount set above.
        SpanUtils.with(tvOldDiscount).append(item.oldDiscountF).setStrikethrough().create()

        // Hidden tags still receive their text below; only visibility decides whether they show.
        tvGift.visibility = if (item.isGiftVisible) View.VISIBLE else View.GONE
        tvCoupon.visibility = if (item.isCouponVisible) View.VISIBLE else View.GONE

        GlideUtils.loadRound(item.iconUrl, ivGameIcon, 15)

        tvGameName.text = item.gameName
        tvGift.text = item.giftStr
        tvCoupon.text = item.couponStr

        // When both tags are GONE, the name's top margin and the discount's bottom margin become
        // 13dp instead of 3dp. Both branches write both values because a recycled row may still
        // hold the other case's margins.
        if (!item.isGiftVisible && !item.isCouponVisible) {
            (tvGameName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 13.dp()
            (layoutDiscount.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 13.dp()
        } else {
            (tvGameName.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 3.dp()
            (layoutDiscount.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 3.dp()
        }

        // A propertyIcon of 0 means no status badge; any other value is used directly as a
        // drawable resource id.
        if (item.propertyIcon == 0) {
            ivGamePorperty.visibility = View.GONE
        } else {
            ivGamePorperty.visibility = View.VISIBLE
            ivGamePorperty.setImageResource(item.propertyIcon)
        }

        val progressLayout = holder.getView<CirProgressButton>(R.id.progress_down)

        progressLayout.setOnClickListener {
            holder.checkPermissionAndDownload()
        }

        // Each bind replaces the holder's single listener, so the closure always updates the
        // progressLayout of the row now bound. The holder invokes it from refreshProgressUI.
        holder.setOnRefreshDownloadListener(object : LimitTimeActHolder.OnRefreshDownloadListener {
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                val curState = downloadInfo.curState
                when {
                    // The state is compared one constant at a time; a state matching none of them
                    // leaves the button unchanged.
                    curState == DownloadManager.getInstance().STATE_UNDOWNLOAD -> {

                        progressLayout.apply {
                            setProgressDrawable(R.drawable.shape_download_bg_r13)
                            setText("下载")
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_HAS_UPDATE -> {
                        // Rounds to the nearest percent: progress 2 of maxLength 3 gives 66.67 +
                        // 0.5 = 67.17, truncated to 67. A percent of 0 or less picks one label,
                        // and any positive percent picks the label the paused state also uses.
                        val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                        progressLayout.apply {
                            setText(if (percent <= 0) "更新" else "继续")
                            invalidate()
                            setProgress(percent)
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_DOWNLOADING -> {
                        progressLayout.apply {
                            // While downloading, the button switches to the progress drawable and
                            // shows progressStr from the DownloadInfo instead of a fixed label.
                            setProgressDrawable(R.drawable.progress_btn_r13)
                            invalidate()
                            val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                            setProgress(percent)
                            invalidate()
                            setText(downloadInfo.progressStr)
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD -> {
                        progressLayout.apply {
                            // Paused keeps the progress drawable and the filled percent, so the
                            // bar still shows how far the download got.
                            setProgressDrawable(R.drawable.progress_btn_r13)
                            val percent = (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                            setText("继续")
                            invalidate()
                            setProgress(percent)
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD -> {
                        progressLayout.apply {
                            setText("等待")
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_DOWNLOADFAILED -> {
                        progressLayout.apply {
                            setText("重试")
                            invalidate()
                        }
                    }
                    // The finished and installed states return to the plain background drawable
                    // that the not-downloaded state uses.
                    curState == DownloadManager.getInstance().STATE_DOWNLOADED -> {
                        progressLayout.apply {
                            setProgressDrawable(R.drawable.shape_download_bg_r13)
                            setText("安装")
                            invalidate()
                        }
                    }
                    curState == DownloadManager.getInstance().STATE_INSTALLED -> {
                        progressLayout.apply {
                            setProgressDrawable(R.drawable.shape_download_bg_r13)
                            setText("打开")
                            invalidate()
                        }
                    }
                }
            }
        })

        // Called last, so if it pushes the current download state to the holder, the listener
        // above is already in place.
        holder.bindDownloadData()
    }

    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        llLabel.removeAllViews()
        if (tagArr == null) {
            return
        }
        tagArr.forEachIndexed { index, tag ->
            val tvLabel = TextView(mActivity)
            // Labels are cut to at most four characters
            if (tag.length >= 4) {
                tvLabel.setText(tag.substring(0, 4))
            } else {
                tvLabel.setText(tag)
            }
            val marginLayoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            marginLayoutParams.setMargins(SizeUtils.dp2px((if (index == 0) 0F else 3F)), SizeUtils.dp2px(0F), SizeUtils.dp2px(3F), 0)

            tvLabel.setTextSize(11f)
            tvLabel.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            tvLabel.setBackgroundResource(R.drawable.shape_detail_label_bg)
            tvLabel.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(6f), SizeUtils.dp2px(1.5f))
            tvLabel.setLayoutParams(marginLayoutParams)
            llLabel.addView(tvLabel)
        }
    }

    /**
     * The holder gets the adapter's data list, so getGameBean indexes the same list that convert
     * binds from.
     */
    override fun createBaseViewHolder(view: View): LimitTimeActHolder {
        return LimitTimeActHolder(mActivity, view, data)
    }

    /**
     * Holders are added as observers on attach and removed on detach, so only rows on screen
     * receive download updates. convert never registers a holder.
     */
    override fun onViewAttachedToWindow(holder: LimitTimeActHolder) {
        DownloadManager.getInstance().addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: LimitTimeActHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }
}
