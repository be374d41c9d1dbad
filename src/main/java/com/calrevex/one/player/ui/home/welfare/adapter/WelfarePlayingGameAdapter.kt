/*
 * Binds each game row in the welfare list: it loads the icon and name, builds a nested
 * GameWelfareAdapter of that game's gifts and coupons, and sends claim, copy and detail clicks to
 * WelfarePlayingGameModel, CopyUtils or EventBus. A per-row button switches between the partial
 * and the full welfare list, and the expanded flag is stored on the WelfareBean itself so it
 * survives rebinding. Download state flows from DownloadManager to holders registered while
 * attached, then through the refresh listener set in convert, and ends up on the row's
 * CirProgressButton.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.entity.Welfares
import com.calrevex.one.player.event.StartFragmentEvent
import com.calrevex.one.player.manage.DownloadManager
import com.calrevex.one.player.ui.game_detail.welfare.GiftDetailFragment
import com.calrevex.one.player.ui.home.welfare.WelfarePlayingGameModel
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.ui.popup.PopupGetCoupon
import com.calrevex.one.player.utils.CopyUtils
import com.calrevex.one.player.utils.GlideUtils
import com.calrevex.one.player.utils.setTextDrawable
import com.calrevex.one.player.view.CirProgressButton

import me.yokeyword.fragmentation.ISupportFragment

import org.greenrobot.eventbus.EventBus

/**
 * Implements LoadMoreModule so the quick adapter supplies its load-more support for this list.
 */
class WelfarePlayingGameAdapter(val mActivity: Activity,val mModel:WelfarePlayingGameModel) : BaseQuickAdapter<WelfareBean, WelfarePlayingGameHolder>(R.layout.item_welfare_gift), LoadMoreModule
{

    // Called after a tap on the expand/collapse button, with the flag value from before the
    // toggle.
    private var mListener: OnShowMoreClickListener? = null

    override fun convert(holder: WelfarePlayingGameHolder, item: WelfareBean) {
        val rootLayout  = holder.getView<ConstraintLayout>(R.id.root_layout)
        val ivGameIcon  = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName  = holder.getView<TextView>(R.id.tv_game_name)
        val tvWelfareNum  = holder.getView<TextView>(R.id.tv_welfare_num)
        val rvWelfareGift  = holder.getView<RecyclerView>(R.id.rv_welfare_gift)
        val tvAllWelfare  = holder.getView<TextView>(R.id.tv_all_welfare)
        val progressDown  = holder.getView<CirProgressButton>(R.id.progress_down)
        GlideUtils.loadRound(item.iconUrl,ivGameIcon,15)
        tvGameName.text = item.gameName
        tvWelfareNum.text = item.welfareNum
        // The "all welfare" button appears only when the bean says the list is long enough to
        // trim.
        tvAllWelfare.visibility = if(item.welfareIsShouldShowMore)View.VISIBLE else View.GONE
        // A fresh nested adapter is built on every bind; the !! throws if welfares is null.
        val adapter = GameWelfareAdapter().also {
            it.setWelfareList(item.welfares!!)
        }
        RvHelper.setRvLinearVertical(rvWelfareGift,adapter)
        adapter.addChildClickViewIds(R.id.tv_get_gift)
        // The expanded state chooses the full list; the collapsed state chooses
        // portionWelfaresData.
        adapter.setList(if (item.welfareIsShowMore) item.welfares else item.portionWelfaresData)

        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_get_gift -> {
                    var welfare = adapter.data[position] as Welfares
                    // Status 1 sends a claim request; type 1 goes through the coupon path and any
                    // other type through the gift path. Each path installs its model callback
                    // before the request so the result comes back to this row.
                    if(welfare.status == 1){
                        when(welfare.type){
                            1 -> {
                                mModel.setOnGetCouponUpdateListener(object : WelfarePlayingGameModel.OnGetCouponUpdateListener{
                                    override fun onUpdateListener(coupon: Welfares) {
                                        welfare = coupon
                                        XPopup.Builder(mActivity).asCustom(PopupGetCoupon(mActivity)).show()
                                        // BaseQuickAdapter counts header views in item positions,
                                        // so the data index is shifted by headerLayoutCount.
                                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                                    }
                                })
                                // Passes both the outer row position and the inner item position
                                // so the model can locate the claimed entry.
                                mModel.getCoupon(welfare.id,holder.layoutPosition,position)
                            }
                            else -> {
                                mModel.setOnGetGiftUpdateListener(object : WelfarePlayingGameModel.OnGetGiftUpdateListener{
                                    override fun onUpdateListener(gift: Welfares) {
                                        welfare = gift
                                        XPopup.Builder(mActivity).asCustom(PopupCopyGiftCode(mActivity,welfare.giftCode)).show()
                                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                                    }
                                })
                                mModel.getGift(welfare.id,holder.layoutPosition,position)
                            }
                        }
                    }else{
                        // For any other status, only status 10 with type 2 copies the existing
                        // gift code; every other combination does nothing.
                        if(welfare.status == 10 && welfare.type == 2){
                            CopyUtils.copy(mActivity, welfare.giftCode)
                        }
                    }
                }
            }
        }
        // Tapping an item opens the gift detail screen only for type 2, and it does so by posting
        // a StartFragmentEvent rather than navigating directly.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val welfares = quickAdapter.data[position] as Welfares
            if (welfares.type ==2){
                EventBus.getDefault().post(StartFragmentEvent(GiftDetailFragment.newInstance(welfares.id,position) as ISupportFragment, false, "welfare"))
            }
        }

        // A visible expand button sits below the list, so the bottom padding drops from 20dp to 0.
        if (item.welfareIsShouldShowMore){
            rootLayout.setPadding(dp(12),dp(16),dp(12),0)
        }else{
            rootLayout.setPadding(dp(12),dp(16),dp(12),dp(20))
        }
        // Remains 0 when the button is hidden, but then the button cannot be clicked.
        var welfareMoreSize = 0
        if (tvAllWelfare.visibility == View.VISIBLE){
            welfareMoreSize = item.welfareCnt
            updateShowMoreText(tvAllWelfare,welfareMoreSize, if (item.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE)
        }
        tvAllWelfare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the flag before flipping it: when collapsed (false) it shows the collapse
                // label and loads the full list, and when expanded it does the reverse.
                updateShowMoreText(tvAllWelfare,welfareMoreSize,if(!item.welfareIsShowMore) CLOSE_MORE_STATE else SHOW_MORE_STATE)
                if (item.welfareIsShowMore){
                    adapter.setList(item.portionWelfaresData)
                }else{
                    adapter.setList(item.welfares)
                }
                // The listener receives the old flag, because the flip happens on the next line.
                mListener?.onShowMoreClick(item.welfareIsShowMore,holder.layoutPosition)
                item.welfareIsShowMore = !item.welfareIsShowMore
            }
        })

        progressDown.setOnClickListener {
            holder.checkPermissionAndDownload()
        }
        // Installed on every bind, so download updates for a recycled holder draw onto the button
        // of the row currently bound to it.
        holder.setOnRefreshDownloadListener(object : WelfarePlayingGameHolder.OnRefreshDownloadListener {
            override fun onRefreshDownloadUI(downloadInfo: DownloadInfo) {
                when (downloadInfo.curState) {
                    DownloadManager.getInstance().STATE_UNDOWNLOAD -> {
                        progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                        progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                        progressDown.setText("下载").invalidate()
                    }
                    DownloadManager.getInstance().STATE_HAS_UPDATE ->{
                        val percent =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                        // Any partial progress means the update was already under way, so the
                        // label reads "继续" (continue) instead of "更新" (update).
                        progressDown.setText(
                            if (percent > 0) {
                                "继续"
                            } else "更新"
                        ).invalidate()
                        progressDown.setTextColor(if (percent > 0) R.color.public_1E1E1E else R.color.text_welfare_down_default_color).invalidate()
                        progressDown.setProgress(percent).invalidate()
                    }
                    DownloadManager.getInstance().STATE_DOWNLOADING -> {
                        progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13).invalidate()
                        val percent =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                        progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                        progressDown.setProgress(percent).invalidate()
                        progressDown.setText(downloadInfo.progressStr).invalidate()
                    }
                    DownloadManager.getInstance().STATE_PAUSEDOWNLOAD -> {
                        progressDown.setProgressDrawable(R.drawable.progress_btn_welfare_r13)
                        val percent =
                            (downloadInfo.progress * 100.0 / downloadInfo.maxLength + 0.5f).toInt()
                        progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                        progressDown.setText("继续").invalidate()
                        progressDown.setProgress(percent).invalidate()
                    }
                    // The waiting and failed states change only the text and colour, so they keep
                    // the previous drawable and progress.
                    DownloadManager.getInstance().STATE_WAITINGDOWNLOAD ->{
                        progressDown.setText("等待").invalidate()
                        progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                    }
                    DownloadManager.getInstance().STATE_DOWNLOADFAILED ->{
                        progressDown.setText("重试").invalidate()
                        progressDown.setTextColor(R.color.public_1E1E1E).invalidate()
                    }
                    DownloadManager.getInstance().STATE_DOWNLOADED -> {
                        progressDown.setProgressDrawable(R.drawable.shape_download_welfare_finish_bg_r13)
                        progressDown.setText("安装").invalidate()
                        progressDown.setTextColor(R.color.public_white).invalidate()
                    }
                    DownloadManager.getInstance().STATE_INSTALLED -> {
                        progressDown.setProgressDrawable(R.drawable.shape_download_welfare_bg_r13)
                        progressDown.setText("打开").invalidate()
                        progressDown.setTextColor(R.color.text_welfare_down_default_color).invalidate()
                    }
                    else -> {
                    }
                }
            }
        })
        // Runs after the refresh listener above is set, so any refresh it triggers through the
        // holder lands on this row's button.
        holder.bindDownloadData()
    }


    fun setOnShowMoreClickListener(listener: OnShowMoreClickListener)
    {
        mListener = listener
    }

    // SHOW_MORE_STATE shows the item count with an expand icon; any other state shows the collapse
    // label and icon.
    fun updateShowMoreText(textView: TextView, size: Int, state: Int) {
        if (state == SHOW_MORE_STATE) {
            textView.text = "全部福利($size)"
            setTextDrawable(textView, R.mipmap.icon_expand,12)
        } else {
            textView.text = "收起"
            setTextDrawable(textView, R.mipmap.icon_collapsed,12)
        }
    }


    // Gives each holder the adapter's own data list, so it can look up its bean by position.
    override fun createBaseViewHolder(view: View): WelfarePlayingGameHolder {
        return WelfarePlayingGameHolder(mActivity, view, data)
    }

    // Holders receive DownloadManager updates only while attached; detaching below unregisters
    // them so off-screen rows stop being redrawn.
    override fun onViewAttachedToWindow(holder: WelfarePlayingGameHolder) {
        DownloadManager.getInstance().addObserver(holder)
    }

    override fun onViewDetachedFromWindow(holder: WelfarePlayingGameHolder) {
        DownloadManager.getInstance().deleteObserver(holder)
    }

    interface OnShowMoreClickListener {
        fun onShowMoreClick(isShowMore: Boolean, position: Int)
    }

    companion object{

        /**
         * Values for the state argument of updateShowMoreText.
         */
        const val SHOW_MORE_STATE = 0

        const val CLOSE_MORE_STATE = 1


    }
}
