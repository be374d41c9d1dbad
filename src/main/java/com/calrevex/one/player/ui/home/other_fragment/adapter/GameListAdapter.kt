/*
 * Binds each GameBean row of a load-more list: name, icon, discount, zone details, text tags,
 * colored welfare tags and a download button whose label and progress follow the download state.
 * On each bind the adapter gives the GameListHolder a listener that maps DownloadInfo states onto
 * the button. A holder is registered with the DownloadManager singleton while it is attached to
 * the window and removed on detach, so only attached rows get progress updates. Holders look up
 * their game in the adapter's own data list. The topic title from setTopicTitle lives in a
 * file-level variable that all holders read.
 */
package com.calrevex.one.player.ui.home.other_fragment.adapter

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
        // The first row gets a 10dp top margin and every other row 5dp. Layout params that are not
        // margin params are left alone.
        if(getItemPosition(item) == 0) (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 10.dp
        else (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 5.dp

        val ivGameIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(com.player.gamestation.R.id.tv_game_name)
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount)
        val llLabel = holder.getView<LinearLayout>(com.player.gamestation.R.id.ll_label)
        val llWelfareLabel = holder.getView<LinearLayout>(com.player.gamestation.R.id.ll_welfare_label)
        val tvGameZoneName = holder.getView<TextView>(R.id.tv_game_zone_name)
        val tvGameZoneTime = holder.getView<TextView>(R.id.tv_game_zone_time)
        val tvPriceProtect = holder.getView<TextView>(R.id.tv_price_protect)
        val tvWelfareTag = holder.getView<TextView>(R.id.tv_welfare_tag)


        tvGameName.maxWidth = item.getItemGameNameMaxWidth()
        // The zone rows show only when the game has a zone. zoneNameIsVisible then decides the
        // name's visibility again, so the time can show without the name.
        item.gameZone?.run {
            tvGameZoneName.visibility = View.VISIBLE
            tvGameZoneTime.visibility = View.VISIBLE

            tvGameZoneName.text = zoneNameF
            tvGameZoneName.visibility = zoneNameIsVisible()

            tvGameZoneTime.maxWidth = item.getItemGameNameMaxWidth(0, 0, 0, 0, 0, 0, 0, 0)
            tvGameZoneTime.text = openServiceTimeF
        } ?: kotlin.run {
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

        val progressDownload = holder.getView<CirProgressButton>(R.id.progress_down)
        // Both listeners are set again on every bind, so a recycled holder acts for the row it now
        // shows.
        progressDownload.setOnClickListener(View.OnClickListener { holder.checkPermissionAndDownload() })
        holder.setOnRefreshDownloadListener(object : GameListHolder.OnRefreshDownloadListener{
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                val s = downloadInfo.curState
                // The state is checked against the DownloadManager constants one by one. A state
                // that matches none of them leaves the button unchanged.
                if (s == DownloadManager.getInstance().STATE_UNDOWNLOAD) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("下载").invalidate()
                } else if (s == DownloadManager.getInstance().STATE_HAS_UPDATE) {
                    // Progress as a percent, rounded to the nearest whole number. For example, 512
                    // of 1024 gives 50.0 + 0.5 = 50.5, which truncates to 50. Also, 1023 of 1024
                    // gives about 100.4, which truncates to 100.
                    val intValue =
                        (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    // With an update available, zero progress shows the update label and any
                    // progress shows the continue label.
                    progressDownload.setText(if (intValue <= 0) "更新" else "继续").invalidate()
                    progressDownload.setProgress(intValue).invalidate()
                } else if (s == DownloadManager.getInstance().STATE_DOWNLOADING) {
                    progressDownload.setProgressDrawable(R.drawable.progress_btn_r13).invalidate()
                    val intValue2 =
                        (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDownload.setProgress(intValue2).invalidate()
                    progressDownload.setText(downloadInfo.progressStr).invalidate()
                } else if (s == DownloadManager.getInstance().STATE_PAUSEDOWNLOAD) {
                    progressDownload.setProgressDrawable(R.drawable.progress_btn_r13)
                    val intValue3 =
                        (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                    progressDownload.setText("继续").invalidate()
                    progressDownload.setProgress(intValue3).invalidate()
                } else if (s == DownloadManager.getInstance().STATE_WAITINGDOWNLOAD) {
                    // The waiting and failed states change only the label and keep the drawable
                    // and progress the button last had.
                    progressDownload.setText("等待").invalidate()
                } else if (s == DownloadManager.getInstance().STATE_DOWNLOADFAILED) {
                    progressDownload.setText("重试").invalidate()
                } else if (s == DownloadManager.getInstance().STATE_DOWNLOADED) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("安装").invalidate()
                } else if (s == DownloadManager.getInstance().STATE_INSTALLED) {
                    progressDownload.setProgressDrawable(R.drawable.shape_download_bg_r13)
                    progressDownload.setText("打开").invalidate()
                }
            }
        })

        // This runs after the refresh listener is set, so that listener is already in place for
        // whatever the holder's download binding reports.
        holder.bindDownloadData()
    }




    /**
     * Shows at most the first two tags, and the second gets a separator prefix: [RPG, Online,
     * Free] gives "RPG" and " | Online". Old views are removed first because the layout is
     * recycled, and a null array leaves it empty.
     */
    private fun initLabel(llLabel: LinearLayout, tagArr: Array<String>?) {
        llLabel.removeAllViews()
        if (null == tagArr) return
        val count = if (tagArr.size <= 2) tagArr.size else 2
        for (i in 0 until count) {
            val textView = TextView(mActivity)
            val tag = tagArr[i]
            if (i == 0) {
                textView.text = tag
            } else {
                textView.text = " | $tag"
            }
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            textView.setTextSize(11f)
            textView.setTextColor(ColorUtils.getColor(R.color.public_A0A0A0))
            textView.layoutParams = layoutParams
            llLabel.addView(textView)
        }
    }

    /**
     * Shows up to three welfare tags. Each tag's color string sets both its text color and its
     * stroked border. The first tag has no left margin, and later ones have 3dp on each side.
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
     */
    private fun initWelfareLabel(llLabel: LinearLayout, tagArr: Array<WelfareTag>?) {
        llLabel.removeAllViews()
        if (null == tagArr) return
        val count = if (tagArr.size > 3) 3 else tagArr.size
        for (i in 0 until count) {
            val textView = TextView(mActivity)
            val welfareTag = tagArr[i]
            textView.text = welfareTag.name
            val layoutParams = LinearLayout.LayoutParams(wrap_content, wrap_content)
            layoutParams.setMargins(if (i == 0) 0.dp else 3.dp, 0, 3.dp, 0)
            textView.setTextSize(10f)
            textView.setTextColor(Color.parseColor(welfareTag.color))
            textView.background = DrawableUtils.getStrokedDrawable(welfareTag.color)
            textView.setPadding(4.dp, SizeUtils.dp2px(1.5f), SizeUtils.dp2px(4.0f), SizeUtils.dp2px(1.5f))
            textView.layoutParams = layoutParams
            llLabel.addView(textView)
        }
    }

    /**
     * Passes the adapter's live data list, so each holder reads its game from the same list the
     * adapter displays.
     */
    override fun createBaseViewHolder(view: View): GameListHolder {
        return GameListHolder(mActivity, view, data)
    }

    /**
     * Attached holders start receiving download progress from the shared DownloadManager.
     */
    override fun onViewAttachedToWindow(holder: GameListHolder) {
        DownloadManager.getInstance().addObserver(holder)
    }

    /**
     * Removing the holder on detach stops the manager from updating rows that are off screen.
     */
    override fun onViewDetachedFromWindow(holder: GameListHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }

    /**
     * Writes the file-level mTopicTitle that every GameListHolder reads. The latest call therefore
     * applies to the holders of every GameListAdapter instance.
     */
    fun setTopicTitle(topicTitle: String) {
        mTopicTitle = topicTitle
    }
}

// Topic title reported by the holders as the download source of the items
internal var mTopicTitle: String = ""
